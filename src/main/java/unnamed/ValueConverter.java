/*
 * Implements many one-argument conversions behind a single function type, picked by the variant.
 * Case 0 rebuilds a ChainConfig from a positional saved list, cases 1 and 4 rebuild flag pairs
 * from two-element lists, and several cases wrap an Integer or Long in a holder. Other cases pack
 * or unpack two floats in a long, format a byte as hex, test for null or for an error kind, or
 * demand authentication or set values on an AuthContext. The remaining cases close or destroy a
 * resource and return Unit. Nested values are restored through shared StateSaver decoders.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import net.tordario.wallet.data.local.entity.SavedSignerEntity;

import org.pelrador.DerivationPath;
import org.pelrador.Descriptor;
import org.pelrador.DescriptorSecretKey;

public final class ValueConverter implements ActionFunction2 {
    /**
     * Chooses the branch. Any value outside 0 to 28 takes the default branch, which closes a
     * Descriptor.
     */
    public final int variant;

    public ValueConverter(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Boolean bool = null;
        IntBox intBox = null;
        ScriptInfo scriptInfo = null;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // The saved list is positional. Indexes 0 and 11 are colors, and 1 and 7 go
                // through the color converter. Indexes 2 to 4, 8 to 10, 12 and 13 go through their
                // own decoders, 6 is a nullable String, and index 5 is not read. A null argument
                // throws NullPointerException here.
                obj.getClass();
                List list = (List) obj;
                Object obj2 = list.get(0);
                int initToken = ColorConstants.initToken;
                Boolean falseValue = Boolean.FALSE;
                TapsignerHelpers.equalsNullSafe(obj2, falseValue);
                ColorConstants color;
                // Boolean.FALSE maps to an unspecified color, and an Integer is parsed into a
                // color. A null leaves color null, so the getClass check below throws
                // NullPointerException.
                if (obj2 != null) {
                    if (TapsignerHelpers.equalsNullSafe(obj2, Boolean.FALSE)) {
                        color = new ColorConstants(ColorConstants.UNSPECIFIED);
                    } else {
                        color = new ColorConstants(ColorUtils.parseColorInt((Integer) obj2));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long j = color.packed;
                Object obj3 = list.get(1);
                Swatch[] swatches = ColorValue.swatches;
                ActionFunction2 decoder = ValueConverters.colorConverter.decoder;
                TapsignerHelpers.equalsNullSafe(obj3, falseValue);
                ColorValue colorValue;
                // Unlike the color at index 0, a FALSE here is passed to the decoder unchanged.
                // Only null is caught, by the getClass check that follows.
                if (obj3 != null) {
                    colorValue = (ColorValue) decoder.invoke(obj3);
                } else {
                    colorValue = null;
                }
                colorValue.getClass();
                long j2 = colorValue.value;
                Object obj4 = list.get(2);
                FontWeight defaultSecondary = FontWeight.BOLD;
                StateSaver secondaryConverter = ValueConverters.secondaryConverter;
                // Every optional entry follows one rule: Boolean.FALSE or null gives null, and
                // anything else goes through the matching decoder.
                FontWeight secondaryColor = TapsignerHelpers.equalsNullSafe(obj4, falseValue) || obj4 == null ? null : (FontWeight) ((ActionFunction2) secondaryConverter.decoder).invoke(obj4);
                Object obj5 = list.get(3);
                StateSaver outputConverter = ValueConverters.outputConverter;
                OutputType outputType = TapsignerHelpers.equalsNullSafe(obj5, falseValue) || obj5 == null ? null : (OutputType) ((ActionFunction2) outputConverter.decoder).invoke(obj5);
                Object obj6 = list.get(4);
                StateSaver scriptConverter = ValueConverters.scriptConverter;
                ScriptType scriptType = TapsignerHelpers.equalsNullSafe(obj6, falseValue) || obj6 == null ? null : (ScriptType) ((ActionFunction2) scriptConverter.decoder).invoke(obj6);
                Object obj7 = list.get(6);
                // A non-String value here throws ClassCastException.
                String str = obj7 != null ? (String) obj7 : null;
                Object obj8 = list.get(7);
                TapsignerHelpers.equalsNullSafe(obj8, falseValue);
                ColorValue colorValue2;
                if (obj8 != null) {
                    colorValue2 = (ColorValue) decoder.invoke(obj8);
                } else {
                    colorValue2 = null;
                }
                colorValue2.getClass();
                long j3 = colorValue2.value;
                Object obj9 = list.get(8);
                StateSaver utxoConverter = ValueConverters.utxoConverter;
                Utxo utxo = TapsignerHelpers.equalsNullSafe(obj9, falseValue) || obj9 == null ? null : (Utxo) ((ActionFunction2) utxoConverter.decoder).invoke(obj9);
                Object obj10 = list.get(9);
                StateSaver feeConverter = ValueConverters.feeConverter;
                FeeBucket feeBucket = TapsignerHelpers.equalsNullSafe(obj10, falseValue) || obj10 == null ? null : (FeeBucket) ((ActionFunction2) feeConverter.decoder).invoke(obj10);
                Object obj11 = list.get(10);
                AddressType defaultAddressType = AddressType.DEFAULT;
                StateSaver modeConverter = ValueConverters.modeConverter;
                AddressType addressType = TapsignerHelpers.equalsNullSafe(obj11, falseValue) || obj11 == null ? null : (AddressType) ((ActionFunction2) modeConverter.decoder).invoke(obj11);
                Object obj12 = list.get(11);
                TapsignerHelpers.equalsNullSafe(obj12, falseValue);
                ColorConstants background;
                if (obj12 != null) {
                    if (TapsignerHelpers.equalsNullSafe(obj12, Boolean.FALSE)) {
                        background = new ColorConstants(ColorConstants.UNSPECIFIED);
                    } else {
                        background = new ColorConstants(ColorUtils.parseColorInt((Integer) obj12));
                    }
                } else {
                    background = null;
                }
                background.getClass();
                long j4 = background.packed;
                Object obj13 = list.get(12);
                StateSaver timeConverter = ValueConverters.timeConverter;
                TimeSpan timeSpan = TapsignerHelpers.equalsNullSafe(obj13, falseValue) || obj13 == null ? null : (TimeSpan) ((ActionFunction2) timeConverter.decoder).invoke(obj13);
                Object obj14 = list.get(13);
                ScriptInfo defaultScriptInfo = ScriptInfo.DEFAULT;
                StateSaver scriptInfoConverter = ValueConverters.scriptInfoConverter;
                // FALSE or null at index 13 gives null here, because the fallback local is null.
                ScriptInfo scriptInfo2 = !TapsignerHelpers.equalsNullSafe(obj14, falseValue) && obj14 != null ? (ScriptInfo) ((ActionFunction2) scriptInfoConverter.decoder).invoke(obj14) : scriptInfo;
                // Values are passed in list order, with null in the slot after scriptType.
                return new ChainConfig(j, j2, secondaryColor, outputType, scriptType, null, str, j3, utxo, feeBucket, addressType, j4, timeSpan, scriptInfo2, 49184);
            }
            case 1: {
                obj.getClass();
                List list2 = (List) obj;
                // Index 0 must be a non-null Boolean, and index 1 must decode to an IntBox. A null
                // or FALSE at index 1 leaves intBox null, so its getClass check throws
                // NullPointerException.
                Object obj15 = list2.get(0);
                Boolean flag;
                if (obj15 != null) {
                    flag = (Boolean) obj15;
                } else {
                    flag = null;
                }
                flag.getClass();
                boolean booleanValue = flag;
                Object obj16 = list2.get(1);
                StateSaver fadeEntry = AnimationDefaults.fadeEntry;
                if (!TapsignerHelpers.equalsNullSafe(obj16, Boolean.FALSE) && obj16 != null) {
                    intBox = (IntBox) ((ActionFunction2) fadeEntry.decoder).invoke(obj16);
                }
                intBox.getClass();
                // The decoded int comes first and the flag second, the reverse of their list
                // order.
                return new IndexedFlag(intBox.value, booleanValue);
            }
            case 2:
                obj.getClass();
                return new IntBox((Integer) obj);
            case 3:
                obj.getClass();
                return new IntWrapper((Integer) obj);
            case 4: {
                obj.getClass();
                List list3 = (List) obj;
                // Same shape as case 1, except that index 0 decodes to a required ResultCode and
                // index 1 must be a non-null Boolean.
                Object obj17 = list3.get(0);
                StateSaver slideEntry = AnimationDefaults.slideEntry;
                ResultCode resultCode;
                if (TapsignerHelpers.equalsNullSafe(obj17, Boolean.FALSE) || obj17 == null) {
                    resultCode = null;
                } else {
                    resultCode = (ResultCode) ((ActionFunction2) slideEntry.decoder).invoke(obj17);
                }
                resultCode.getClass();
                int code = resultCode.value;
                Object obj18 = list3.get(1);
                if (obj18 != null) {
                    bool = (Boolean) obj18;
                }
                bool.getClass();
                return new FlaggedValue(code, bool.booleanValue());
            }
            case 5:
                obj.getClass();
                return new ResultCode((Integer) obj);
            case 6:
                return new IntKey((Integer) obj);
            case 7: {
                ErrorInfo errorInfo = (ErrorInfo) obj;
                // Returns true for null or for any kind other than 2, and false only for kind 2.
                return !(errorInfo != null && errorInfo.kind == 2 ? true : z);
            }
            case 8: {
                AuthContext authContext = (AuthContext) obj;
                authContext.getClass();
                // Cases 8 and 9 differ only in the reason string passed to requireAuth.
                AuthHelpers.requireAuth(authContext, "Require authentication to view seed phrase");
                return unit;
            }
            case 9: {
                AuthContext authContext2 = (AuthContext) obj;
                authContext2.getClass();
                AuthHelpers.requireAuth(authContext2, "Require authentication to send");
                return unit;
            }
            case 10:
                // Unlike cases 8 and 9, no reason string is given and the context is not
                // null-checked first.
                AuthHelpers.requireAuthLevel((AuthContext) obj, 3);
                return unit;
            case 11: {
                AuthContext authContext3 = (AuthContext) obj;
                Key[] keyArr = AuthHelpers.keys;
                // Unit is stored as a marker value under authKey.
                authContext3.put(StyleKeys.authKey, unit);
                return unit;
            }
            case 12: {
                PackedFloats packedFloats = (PackedFloats) obj;
                long j5 = packedFloats.value;
                // The mask clears the sign bit of each 32-bit half, so the sentinel test ignores
                // the signs of both floats.
                FloatPair floatPair;
                // the masked value equal to this constant marks an unspecified pair
                if ((0x7fffffff7fffffffL & j5) != 9205357640488583168L) {
                    // x comes from the high 32 bits and y from the low 32 bits, the same layout
                    // that case 13 writes.
                    float x = Float.intBitsToFloat((int) (j5 >> 32));
                    float y = Float.intBitsToFloat((int) (packedFloats.value & 0xffffffffL));
                    floatPair = new FloatPair(x, y);
                } else {
                    floatPair = FloatPairConstants.UNSPECIFIED;
                }
                return floatPair;
            }
            case 13: {
                FloatPair floatPair2 = (FloatPair) obj;
                float x2 = floatPair2.x;
                float y2 = floatPair2.y;
                // x goes in the high half and y in the low half. The 0xffffffffL mask stops y's
                // sign from spreading into x: y = -1.0f has bits 0xBF800000, which would widen to
                // 0xFFFFFFFFBF800000 without the mask.
                long packed = (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL;
                return new PackedFloats(packed);
            }
            case 14:
                return new TimestampCounter((Long) obj);
            case 15: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                b.byteValue();
                // Formats the byte as two lowercase hex digits. The formatter adds 256 to negative
                // bytes, so (byte) -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 16: {
                // Same formatting as case 15.
                Object[] args2 = new Object[1];
                Byte b2 = (Byte) obj;
                args2[0] = b2;
                b2.byteValue();
                return String.format("%02x", Arrays.copyOf(args2, 1));
            }
            case 17:
                // True only for a null argument.
                return obj == null ? true : z;
            // Cases 18 and 19 both close the ClientHolder and return Unit.
            case 18:
                ((ClientHolder) obj).close();
                return unit;
            case 19:
                ((ClientHolder) obj).close();
                return unit;
            case 20: {
                // Same formatting as case 15.
                Object[] args3 = new Object[1];
                Byte b3 = (Byte) obj;
                args3[0] = b3;
                b3.byteValue();
                return String.format("%02x", Arrays.copyOf(args3, 1));
            }
            case 21: {
                SavedSignerEntity entity = (SavedSignerEntity) obj;
                entity.getClass();
                // Returns the saved signer's id. A null entity throws NullPointerException at the
                // getClass check.
                return entity.getId();
            }
            case 22: {
                // Cases 22, 23 and 25 only cast the argument, so a wrong type throws
                // ClassCastException, and then return Unit.
                ServiceHandle serviceHandle = (ServiceHandle) obj;
                return unit;
            }
            case 23: {
                ReceiveHandle receiveHandle = (ReceiveHandle) obj;
                return unit;
            }
            case 24: {
                AuthContext authContext4 = (AuthContext) obj;
                Key[] keyArr2 = AuthHelpers.keys;
                PropertyKey sendKey = StyleKeys.sendKey;
                Key key = AuthHelpers.keys[5];
                // Stores Boolean.TRUE under sendKey on the given context.
                authContext4.put(sendKey, Boolean.TRUE);
                return unit;
            }
            case 25: {
                Session session = (Session) obj;
                return unit;
            }
            case 26: {
                DescriptorSecretKey secretKey = (DescriptorSecretKey) obj;
                secretKey.getClass();
                // Cases 26 and 27 call destroy, while case 28 and the default call close. Each
                // first throws NullPointerException on a null argument.
                secretKey.destroy();
                return unit;
            }
            case 27: {
                DerivationPath path = (DerivationPath) obj;
                path.getClass();
                path.destroy();
                return unit;
            }
            case 28: {
                Descriptor descriptor = (Descriptor) obj;
                descriptor.getClass();
                descriptor.close();
                return unit;
            }
            default: {
                Descriptor descriptor2 = (Descriptor) obj;
                descriptor2.getClass();
                descriptor2.close();
                return unit;
            }
        }
    }
}
