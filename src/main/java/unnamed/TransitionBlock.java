/*
 * Holds two unrelated callbacks in one class, and each constructor fixes kind to pick one. Kind 0
 * applies scale, alpha and pivot to a graphics scope from state holders. Kind 1 sets two sync
 * flags to true and then passes the received response to a result handler. The four Object fields
 * are cast back to the types the chosen constructor took, so each field only makes sense together
 * with kind.
 */
package unnamed;

public final class TransitionBlock implements ActionFunction2 {
    public final int kind;
    public final Object sourceA;
    public final Object sourceB;
    public final Object callback;
    public final boolean enabled;
    public final Object scope;

    /**
     * Builds the kind 1 variant. Here enabled and scope are passed through to the handler
     * unchanged.
     */
    public TransitionBlock(SyncState3 sourceA, SyncState3 sourceB, ResultHandler callback, boolean enabled, ResultScope scope) {
        this.kind = 1;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.callback = callback;
        this.enabled = enabled;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        boolean enabled = this.enabled;
        Object callback = this.callback;
        Object sourceB = this.sourceB;
        Object sourceA = this.sourceA;
        switch (kind) {
            case 0: {
                MutableState savedState = ((StateDelegate) sourceA).saved;
                LongStateValue stateB = (MutableState2) sourceB;
                LongStateValue valueA = (LongStateValue) callback;
                LongStateValue valueB = (LongStateValue) scope;
                GraphicsScope graphics = (GraphicsScope) o;
                float valueOne = 0.8f;
                float valueTwo = 1.0f;
                // When enabled, scale and alpha follow the saved state; otherwise the animated values are used.
                graphics.setScaleX(!enabled ? ((Number) valueA.getValue()).floatValue()
                        : ((Boolean) savedState.getValue()).booleanValue() ? 1.0f : 0.8f);
                // Worked values for this branch: enabled with saved true gives scale 1 on both
                // axes and alpha 1. Enabled with saved false gives scale 0.8 and alpha 0. When
                // disabled, both scales come from the callback field's state and alpha comes from
                // the scope field's state.
                if (!enabled) {
                    valueOne = ((Number) valueA.getValue()).floatValue();
                } else if ((Boolean) savedState.getValue()) {
                    valueOne = 1.0f;
                }
                graphics.setScaleY(valueOne);
                if (!enabled) {
                    valueTwo = ((Number) valueB.getValue()).floatValue();
                } else if (!(Boolean) savedState.getValue()) {
                    valueTwo = 0.0f;
                }
                graphics.setAlpha(valueTwo);
                // The pivot is always taken from the second source's packed value, whatever
                // enabled is.
                graphics.setPivot(((TransformPivot) stateB.getValue()).packedValue);
                return unit;
            }
            default: {
                SyncState3 stateA = (SyncState3) sourceA;
                SyncState3 stateB = (SyncState3) sourceB;
                ResultHandler callbackHolder = (ResultHandler) callback;
                ResultScope scopeHolder = (ResultScope) scope;
                Response response = (Response) o;
                response.getClass();
                // Both flags are set before the handler runs, so anything the handler triggers
                // already sees them as true. A null response throws at the getClass check before
                // either flag changes.
                stateA.value = true;
                stateB.value = true;
                callbackHolder.handle(response, enabled, scopeHolder);
                return unit;
            }
        }
    }

    /**
     * Builds the kind 0 variant. Here the callback and scope fields hold the scale and alpha
     * states, not a handler and a scope.
     */
    public TransitionBlock(boolean enabled, StateDelegate sourceA, MutableState2 sourceB, StateEntry callback, StateEntry scope) {
        this.kind = 0;
        this.enabled = enabled;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.callback = callback;
        this.scope = scope;
    }
}
