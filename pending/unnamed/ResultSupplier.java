/*
 * Supplies a ValueSource's current state on each call. Variant 0 casts it to FlingState and any
 * other variant casts it to Outcome. While the state is still a Pending marker, the call returns
 * null instead.
 */
package unnamed;

public final class ResultSupplier implements Action {
    public final int variant;
    public final ValueSource data;

    public ResultSupplier(ValueSource valueSource, int i) {
        this.variant = i;
        this.data = valueSource;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = null;
        ValueSource valueSource = this.data;
        switch (i) {
            case 0: {
                Object state = valueSource.currentState();
                return (FlingState) (!(state instanceof Pending) ? state : obj);
            }
            default: {
                Object state = valueSource.currentState();
                return (Outcome) (!(state instanceof Pending) ? state : obj);
            }
        }
    }
}
