package unnamed;

/** A key of a key set as a handle: compared and hashed as the key object it stands for. */
public class KeyHandle {
}
