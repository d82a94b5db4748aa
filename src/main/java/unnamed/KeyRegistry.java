package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The process-wide key registry: the registered key managers and the key templates by name.
 * TEMPLATES is guarded by the class lock.
 */
public final class KeyRegistry {
    /** The registered key managers, by type URL. */
    public static final AtomicReference REGISTRY = new AtomicReference(new HashMap());
    /** Key templates by name ({@link KeyTemplateSpec} values). */
    public static final Map TEMPLATES = new HashMap();

    private KeyRegistry() {
    }
}
