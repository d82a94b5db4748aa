/*
 * Adapts a one-string callback into a call on a three-argument function, with kind choosing which
 * of the two string slots receives the value.
 */
package unnamed;

public final class StringCallback implements ActionFunction2 {
    public final int kind;
    public final int index;
    public final TriFunction callback;

    public StringCallback(TriFunction triFunction, int index, int kind) {
        this.kind = kind;
        this.callback = triFunction;
        this.index = index;
    }

    @Override // unnamed.ActionFunction2
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        TriFunction triFunction = this.callback;
        // For example kind 0, index 3 and "abc" call invoke(3, "abc", null); any other kind gives
        // invoke(3, null, "abc"). A null or non-String value throws before the call.
        switch (kind) {
            case 0:
                String it = (String) value;
                it.getClass();
                triFunction.invoke(index, it, null);
                return unit;
            default:
                String it2 = (String) value;
                it2.getClass();
                triFunction.invoke(index, null, it2);
                return unit;
        }
    }
}
