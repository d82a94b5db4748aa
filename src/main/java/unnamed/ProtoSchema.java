package unnamed;

/** Writes and sizes messages of one type. */
public interface ProtoSchema {
    /** Writes message's fields through writer. */
    void writeTo(ProtoMessage message, CompatWrapper writer);

    /** Number of bytes {@link #writeTo} writes for message. */
    int getSerializedSize(ProtoMessage message);
}
