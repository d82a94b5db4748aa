package unnamed;

import java.util.Objects;

/**
 * Makers of observed states, and the default (structural) equality policy. An instance is a
 * remembered state initializer, chosen by kind: 28 makes a state holding Boolean false (a
 * password field's "shown" flag, hidden at first).
 */
public final class StateFactory implements Action {
    /** Which state invoke makes. */
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    /** A new state of this kind. */
    @Override
    public Object invoke() {
        if (kind == 28) {
            return createState(Boolean.FALSE);
        }
        throw new IllegalStateException("StateFactory kind " + kind);
    }

    /** The structural policy: values that are equal (by equals) count as the same. */
    public static final MutationPolicy DEFAULT_POLICY = new MutationPolicy() {
        @Override
        public boolean equivalent(Object a, Object b) {
            return Objects.equals(a, b);
        }

        @Override
        public String toString() {
            return "StructuralEqualityPolicy";
        }
    };

    /** A new observed, writable state holding the value. */
    public static MutableState createState(Object value) {
        return new MutableState(value, DEFAULT_POLICY);
    }

    /** A state computed by the calculation from the states it reads (see {@link DerivedCallback}). */
    public static DerivedCallback derive(Action calculation) {
        return new DerivedCallback(calculation, null);
    }
}
