package unnamed;

import java.util.List;

/**
 * A list of strings that also keeps each element as it was stored (a string or raw bytes),
 * protobuf's lazy string list as {@link ReadOnlyStringList} offers it.
 */
public interface RawStringList {
    /** Adds an element given as raw bytes. */
    void addRaw(CodedInput bytes);

    /** A view of this list that refuses changes. */
    RawStringList getUnmodifiableView();

    /** The element at index exactly as stored. */
    Object getRawElement(int index);

    /** The elements as stored, in a list that refuses changes. */
    List asUnmodifiableList();
}
