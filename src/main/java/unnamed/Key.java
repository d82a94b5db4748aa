package unnamed;

/** A property reference (the property a delegated accessor stands for). */
public interface Key {
}
