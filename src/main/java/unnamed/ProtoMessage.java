package unnamed;

/** A protobuf message; its schema knows how to write it. */
public abstract class ProtoMessage {
    private int memoizedSize = -1;

    /** Encoded size by schema, computed once. */
    public int serializedSize(ProtoSchema schema) {
        if (memoizedSize < 0) {
            memoizedSize = schema.getSerializedSize(this);
        }
        return memoizedSize;
    }
}
