/*
 * Holds a process-wide set of primitive constructors behind an AtomicReference: a registration
 * copies the current set, adds to the copy and publishes a new set, so readers of keysetRef see
 * either the old set or the new one.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
    public final AtomicReference keysetRef = new AtomicReference<>(new PrimitiveSet(new CurveConfig(27)));

    public PrimitiveRegistry() {
    }

    /**
     * synchronized keeps two registrations from copying the same old set and losing one of them.
     */
    public final synchronized void registerPrimitiveConstructor(PrimitiveConstructor primitiveConstructor) throws GeneralSecurityException {
        CurveConfig config = new CurveConfig((PrimitiveSet) this.keysetRef.get());
        HashMap constructors = (HashMap) config.constructors;
        PrimitiveConstructorIndex index = new PrimitiveConstructorIndex(primitiveConstructor.keyClass, RegisteredPrimitive.class);
        if (constructors.containsKey(index)) {
            PrimitiveConstructor existing = (PrimitiveConstructor) constructors.get(index);
            // Only the very instance already stored passes; any other object for the same key
            // class goes to throwWithSubject, even an equal one.
            if (!existing.equals(primitiveConstructor) || primitiveConstructor != existing) {
                CoroutineErrors.throwWithSubject(index, "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
            }
        } else {
            constructors.put(index, primitiveConstructor);
        }
        this.keysetRef.set(new PrimitiveSet(config));
    }
}
