/*
 * Parses a tagged CBOR item into a list of script types plus a key, built through one of three
 * constructors: for an HdKeyInfo, a SeedPayload or an EncryptionBuilder holding an account index
 * and lists of EC and HD keys. parse walks the chain of tags from cborItem.tag through next and
 * collects the script types. It then uses those tags to choose between reading a multisig map and
 * reading a single key. The item itself is read as a JsonObject map, and nested items go to
 * HdKeyInfo.parse or SeedPayload.decodeFlaggedPayload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class TaggedKeyData extends BaseKeyData {
    /**
     * After parse, the script types run innermost first; the list passed to a constructor is
     * stored as given.
     */
    public final ArrayList tags;
    /**
     * Only the HdKeyInfo constructor sets this field; the other constructors leave it null.
     */
    public final HdKeyInfo hdKey;
    /**
     * Only the EncryptionBuilder constructor sets this field; the other constructors leave it
     * null.
     */
    public final EncryptionBuilder multiKeyInfo;

    public TaggedKeyData(ArrayList arrayList, HdKeyInfo hdKeyInfo) {
        this.tags = arrayList;
        this.hdKey = hdKeyInfo;
        this.multiKeyInfo = null;
    }

    /**
     * Throws IllegalArgumentException for any tag that is neither 303, 306, 308 nor a ScriptType
     * tag value, and ClassCastException if the item is not a JsonObject.
     */
    public static TaggedKeyData parse(CborItem cborItem) {
        boolean z = false;
        ArrayList arrayList = new ArrayList();
        LongTag longTag = cborItem.tag;
        // The tags form a linked chain, and the loop visits each one, outermost first, until next
        // is null.
        while (true) {
            long longValue = longTag.value;
            // every tag other than 303, 306 and 308 must name a script type
            if (!(longValue == 303 || longValue == 306 || longValue == 308)) {
                ScriptType[] values = ScriptType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    // All ScriptType values were checked without a match, so the tag is rejected.
                    if (i >= length) {
                        throw new IllegalArgumentException("Unknown tag value " + longValue);
                    }
                    ScriptType scriptType = values[i];
                    if (longValue == scriptType.tagValue) {
                        arrayList.add(scriptType);
                        break;
                    }
                    i++;
                }
            }
            LongTag longTag2 = longTag.next;
            if (longTag2 == null) {
                // Multisig is decided by the outermost script type, which sits at index 0 before
                // the reverse. Example: chain A, then B, then 303 collects [A, B], checks A, and
                // stores [B, A].
                if (arrayList.get(0) == ScriptType.MULTISIG || arrayList.get(0) == ScriptType.SORTED_MULTISIG) {
                    z = true;
                }
                Collections.reverse(arrayList);
                JsonObject jsonObject = (JsonObject) cborItem;
                if (z) {
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    // Every map key is cast to UnsignedField. Key 1 supplies the account index,
                    // which stays 0 when absent. Key 2 supplies items where tag 306 goes to
                    // ecKeys and tag 303 goes to hdKeys. Items with any other tag are skipped.
                    Iterator iterator = jsonObject.keys.iterator();
                    int i2 = 0;
                    while (iterator.hasNext()) {
                        CborItem cborItem2 = (CborItem) iterator.next();
                        NumericField numericField = (UnsignedField) cborItem2;
                        // A key of 1 sets the account index; if key 1 repeats, the last value
                        // wins.
                        if (numericField.value.intValue() == 1) {
                            i2 = ((UnsignedField) jsonObject.get(cborItem2)).value.intValue();
                        }
                        if (numericField.value.intValue() == 2) {
                            // Items under key 2 must be a ParsedSection, and each item's own tag
                            // decides which decoder reads it.
                            for (Object item : ((ParsedSection) jsonObject.get(cborItem2)).items) {
                                CborItem cborItem3 = (CborItem) item;
                                long longValue2 = cborItem3.tag.value;
                                if (longValue2 == 306) {
                                    arrayList2.add(SeedPayload.decodeFlaggedPayload(cborItem3));
                                } else if (longValue2 == 303) {
                                    arrayList3.add(HdKeyInfo.parse(cborItem3));
                                }
                            }
                        }
                    }
                    // A multisig item must carry at least one key of either kind. If throwIllegalArgument
                    // returns without throwing, the result is null.
                    if (arrayList2.isEmpty() && arrayList3.isEmpty()) {
                        CoroutineErrors.throwIllegalArgument("One or more of eckey or hdkey must be specified");
                        return null;
                    }
                    EncryptionBuilder encryptionBuilder = new EncryptionBuilder();
                    encryptionBuilder.accountIndex = i2;
                    encryptionBuilder.hdKeys = arrayList3;
                    encryptionBuilder.ecKeys = arrayList2;
                    return new TaggedKeyData(arrayList, encryptionBuilder);
                }
                // The single-key path branches on the first tag in the chain, cborItem.tag, not
                // the last one walked. Only 306 and 303 are accepted here, and any other value
                // throws IllegalStateException.
                long longValue3 = cborItem.tag.value;
                if (longValue3 == 306) {
                    return new TaggedKeyData(arrayList, SeedPayload.decodeFlaggedPayload(jsonObject));
                }
                if (longValue3 != 303) {
                    throw new IllegalStateException("Unknown tag for data item: " + ((Object) longValue3));
                }
                return new TaggedKeyData(arrayList, HdKeyInfo.parse(jsonObject));
            }
            longTag = longTag2;
        }
    }

    public TaggedKeyData(ArrayList arrayList, SeedPayload seedPayload) {
        this.tags = arrayList;
        this.hdKey = null;
        this.multiKeyInfo = null;
    }

    public TaggedKeyData(ArrayList arrayList, EncryptionBuilder encryptionBuilder) {
        this.tags = arrayList;
        this.hdKey = null;
        this.multiKeyInfo = encryptionBuilder;
    }
}
