package unnamed;

/** An enum whose constants carry the numbers they are stored under in a serialized key set. */
public interface NumberedEnum {
    int getNumber();
}
