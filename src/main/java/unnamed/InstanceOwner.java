package unnamed;

/** The owner a {@link NamedInstance} is registered for; owners compare by equals. */
public interface InstanceOwner {
}
