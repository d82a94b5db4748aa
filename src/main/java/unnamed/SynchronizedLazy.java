/*
 * Computes a value once, on first request, by double-checked locking on itself. _value holds the
 * UNINITIALIZED marker until the initializer has run. After that the result is cached and the
 * initializer is dropped.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyValue, Serializable {
    public volatile Object _value;
    public Action initializer;
    public final Object lock;

    public SynchronizedLazy(Action action) {
        action.getClass();
        this.initializer = action;
        this._value = UninitializedValue.UNINITIALIZED;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this._value != UninitializedValue.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object obj2 = this._value;
        UninitializedValue uninitializedValue = UninitializedValue.UNINITIALIZED;
        if (obj2 != uninitializedValue) {
            return obj2;
        }
        // Re-reading under the lock ensures a single thread runs the initializer; threads that
        // were waiting see the stored value instead.
        synchronized (this.lock) {
            obj = this._value;
            if (obj == uninitializedValue) {
                Action action = this.initializer;
                action.getClass();
                // If invoke throws, _value stays UNINITIALIZED and the initializer is kept, so the
                // next call tries again.
                obj = action.invoke();
                this._value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Checks first so that toString never triggers initialization.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
