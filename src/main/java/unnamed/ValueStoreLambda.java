package unnamed;

/**
 * Function that stores its argument into a state.
 *
 * Kinds 0 to 2 take an Integer and notify the owner first;
 * any other kind takes a Boolean and notifies the owner only when it is false.
 */
public final class ValueStoreLambda implements ActionFunction2 {
    public final int kind;
    public final Action owner;
    public final MutableStateHolder state;

    public ValueStoreLambda(int kind, Action owner, MutableStateHolder state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        int n = this.kind;
        switch (n) {
        // Kinds 0 to 2 behave alike: the owner runs before the store, so it still sees the old
        // value.
        case 0: {
            Integer number = (Integer)value;
            // A null argument throws here, before the owner runs or the state changes.
            number.getClass();
            this.owner.run();
            this.state.setValue(number);
            return Unit.INSTANCE;
        }
        case 1: {
            Integer number = (Integer)value;
            number.getClass();
            this.owner.run();
            this.state.setValue(number);
            return Unit.INSTANCE;
        }
        case 2: {
            Integer number = (Integer)value;
            number.getClass();
            this.owner.run();
            this.state.setValue(number);
            return Unit.INSTANCE;
        }
        default: {
            Boolean flag = (Boolean)value;
            // Unboxing a null Boolean throws before the state is written.
            boolean enabled = flag;
            this.state.setValue(flag);
            // The owner runs only for false, and after the new value is already stored.
            if (!enabled) {
                this.owner.run();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
