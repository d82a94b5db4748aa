/*
 * Turns a decoded CBOR crypto-hdkey map into a key record and renders it as a descriptor key
 * expression. parse walks the map once and keeps the last value seen for each numeric key,
 * ignoring unknown ones. It rejects the record unless the key data is 33 bytes and the chain code
 * 32. keyExpression packs the fields into the 78-byte extended-key layout, encodes it with
 * Base58Check and wraps it in the origin and children paths.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A BC-UR crypto-hdkey (tag 303): an extended key with its chain code, the network it is for
 * (use-info), where it comes from (origin: the master key's fingerprint and the path to it) and
 * the path of the keys used below it (children).
 */
public final class HdKeyInfo {
    public final boolean isMaster;
    public final boolean isPrivate;
    public final byte[] keyData;
    public final byte[] chainCode;
    public final NetworkConfig useInfo;
    public final TailedPath origin;
    public final TailedPath children;
    public final byte[] parentFingerprint;

    public HdKeyInfo(boolean isMaster, boolean isPrivate, byte[] keyData, byte[] chainCode, NetworkConfig useInfo,
            TailedPath origin, TailedPath children, byte[] parentFingerprint) {
        this.isMaster = isMaster;
        this.isPrivate = isPrivate;
        this.keyData = keyData;
        this.chainCode = chainCode;
        this.useInfo = useInfo;
        this.origin = origin;
        this.children = children;
        this.parentFingerprint = parentFingerprint;
    }

    /** Reads the map's keys 1 to 8 (name and note are not kept); key data and chain code are required. */
    public static HdKeyInfo parse(CborItem item) {
        JsonObject map = (JsonObject) item;
        boolean isMaster = false;
        boolean isPrivate = false;
        byte[] keyData = null;
        byte[] chainCode = null;
        NetworkConfig useInfo = null;
        TailedPath origin = null;
        TailedPath children = null;
        byte[] parentFingerprint = null;
        // Keys are dispatched by their numeric value, so map order does not matter; a repeated key
        // overwrites the earlier value.
        for (Object key : map.keys) {
            CborItem value = map.get((CborItem) key);
            switch (((NumericField) key).value.intValue()) {
                case 1:
                    // CBOR simple value 21 is true; any other simple value, including false (20),
                    // leaves the flag false.
                    isMaster = ((CborSimpleValue) value).code == 21;
                    break;
                case 2:
                    isPrivate = ((CborSimpleValue) value).code == 21;
                    break;
                case 3:
                    keyData = ((ByteField) value).bytes;
                    break;
                case 4:
                    chainCode = ((ByteField) value).bytes;
                    break;
                case 5:
                    useInfo = NetworkConfig.parse(value);
                    break;
                case 6:
                    origin = TailedPath.parse(value);
                    break;
                case 7:
                    children = TailedPath.parse(value);
                    break;
                case 8:
                    // Key 8 arrives as a number and is turned into bytes; keyExpression copies
                    // only the first four of them.
                    parentFingerprint = CborPath.toBytes(((NumericField) value).value);
                    break;
                default:
                    break;
            }
        }
        // Checked after the loop because keys 3 and 4 may come in any order; a missing key leaves
        // its variable null and is rejected here too.
        if (keyData == null || keyData.length != 33 || chainCode == null || chainCode.length != 32) {
            throw new IllegalArgumentException("HD key needs 33 bytes of key data and a 32-byte chain code");
        }
        return new HdKeyInfo(isMaster, isPrivate, keyData, chainCode, useInfo, origin, children, parentFingerprint);
    }

    /**
     * The key as a descriptor writes it: "[fingerprint/path]" when its origin is known, the
     * extended key in Base58Check (xpub/xprv, tpub/tprv on a test network), then "/children" when
     * they are given.
     */
    public String keyExpression() {
        // Only networkId 1 counts as a test network; a missing use-info or any other id picks the
        // main-network versions.
        boolean testnet = useInfo != null && useInfo.networkId != null && useInfo.networkId == 1;
        int version = testnet ? (isPrivate ? 0x04358394 : 0x043587CF) : (isPrivate ? 0x0488ADE4 : 0x0488B21E);
        int depth = 0;
        int childNumber = 0;
        String originPath = origin == null ? null : origin.toPathString();
        // A master key keeps depth 0 and child number 0; otherwise depth is the origin path
        // length, e.g. origin 84'/0'/0' gives depth 3 and child number 0x80000000 from the
        // hardened last index 0.
        if (!isMaster && origin != null && !origin.paths.isEmpty()) {
            depth = origin.paths.size();
            KeyPathElement last = (KeyPathElement) origin.paths.get(origin.paths.size() - 1);
            if (last instanceof KeyPathElement.Index) {
                KeyPathElement.Index index = (KeyPathElement.Index) last;
                childNumber = index.index | (index.hardened ? 0x80000000 : 0);
            }
        }
        // 78 bytes: 4 version, 1 depth, 4 parent fingerprint (zeros when unknown), 4 child number,
        // 32 chain code and 33 key bytes.
        ByteBuffer data = ByteBuffer.allocate(78);
        data.putInt(version).put((byte) depth).put(parentFingerprint == null ? new byte[4] : parentFingerprint, 0, 4)
                .putInt(childNumber).put(chainCode);
        // A private key is written as a zero byte followed by bytes 1 to 32 of keyData, so it also
        // fills 33 bytes.
        if (isPrivate) {
            data.put((byte) 0).put(keyData, 1, 32);
        } else {
            data.put(keyData);
        }
        StringBuilder text = new StringBuilder();
        // The bracketed origin needs the source fingerprint; without it the origin path is left
        // out as well.
        if (origin != null && origin.tailBytes != null) {
            text.append('[').append(TapProtocol.toHex(origin.tailBytes));
            if (originPath != null) {
                text.append('/').append(originPath);
            }
            text.append(']');
        }
        text.append(TapProtocol.base58Check(data.array()));
        String childPath = children == null ? null : children.toPathString();
        if (childPath != null) {
            text.append('/').append(childPath);
        }
        return text.toString();
    }
}
