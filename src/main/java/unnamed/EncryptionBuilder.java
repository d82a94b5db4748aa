package unnamed;

import java.util.ArrayList;

/**
 * Merged class. As a BC-UR decoder's result: type 1 with the decoded UrPayload in value. As a
 * multi-key of an output descriptor (TaggedKeyData): its threshold in accountIndex, its HD keys
 * (HdKeyInfo) in hdKeys and its EC keys (SeedPayload) in ecKeys.
 */
public final class EncryptionBuilder {
    public final int type;
    public final Object value;
    public int accountIndex;
    public ArrayList hdKeys;
    public ArrayList ecKeys;

    public EncryptionBuilder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public EncryptionBuilder() {
        this(0, null);
    }
}
