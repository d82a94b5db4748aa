package unnamed;

import java.util.HashMap;

/**
 * One instance per name for the life of the process, tied to the owner it was first asked for
 * (see UtilHelpers.obtainInstance).
 */
public final class NamedInstance {
    /** Every instance made so far, by name; guarded by its own lock. */
    public static final HashMap INSTANCES = new HashMap();

    /** The owner the instance was created for. */
    public final InstanceOwner owner;
    /** The name it is registered under. */
    public final String name;

    public NamedInstance(InstanceOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
