package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.pelrador.EsploraClient;
import org.pelrador.Psbt;

public abstract class StringUtils {
    // Maps a 1-based major type code to its zero-based index, INVALID giving -1.
    public static int cborIndexOffset(int i) {
        switch (i) {
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return 1;
            case 4:
                return 2;
            case 5:
                return 3;
            case 6:
                return 4;
            case 7:
                return 5;
            case 8:
                return 6;
            case 9:
                return 7;
            default:
                // Codes outside 1 to 9 throw NullPointerException through throw null.
                throw null;
        }
    }

    public static int combineHash(int i, int i2, int i3) {
        // Int arithmetic wraps silently on overflow. For example, (3 + 4) * 31 gives 217.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int combineHash4(int i, int i2, int i3, int i4) {
        return Ints.hashInt(i) + i2 + i3 + i4;
    }

    public static int combineHash5(int i, int i2, int i3, int i4, int i5) {
        return Mix.combine(i + i2 + i3, i4) + i5;
    }

    public static int combineObjectHash(TextStyle optionsHolder, int i, int i2) {
        return (optionsHolder.hashCode() + i) * i2;
    }

    /**
     * Stores the given accumulator and returns a new one for the next group.
     */
    public static Accumulator addAndCreate(ArrayList arrayList, Accumulator accumulator) {
        arrayList.add(accumulator);
        return new Accumulator();
    }

    public static AppTypography bindFlow(ComposeDefaults composeDefaults, float f, Composer composer, Composer composer2) {
        HexUtils.spacer(composer, Modifiers.height(composeDefaults, f));
        return DirectionResolver.typography(composer2);
    }

    public static String buildLabel(int i, int i2, String str, String str2) {
        // For example, buildLabel(1, 2, "a", "b") gives "a1b2".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concat(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String concat(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * Returns the builder's whole content, not just the appended part. The builder keeps what was
     * appended.
     */
    public static String appendAndSnapshot(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Uses the runtime class, so a subclass yields its own simple name.
     */
    public static String clientSimpleName(EsploraClient client, String str) {
        return client.getClass().getSimpleName().concat(str);
    }

    public static String psbtSimpleName(Psbt psbt, String str) {
        return psbt.getClass().getSimpleName().concat(str);
    }

    /**
     * Writes the element count as a 4-byte int at the buffer position first. The caller then
     * writes the elements through the returned iterator. A null list or buffer throws before
     * anything is written.
     */
    public static Iterator writeSizeAndIterate(List list, ByteBuffer byteBuffer) {
        list.getClass();
        byteBuffer.getClass();
        byteBuffer.putInt(list.size());
        return list.iterator();
    }

    public static void checkAll(int i, int i2, int i3, int i4, int i5) {
        AppLogger.validate(i);
        AppLogger.validate(i2);
        AppLogger.validate(i3);
        AppLogger.validate(i4);
        AppLogger.validate(i5);
    }

    public static void emitAndFlush(int i, LazyLayoutKey lazyLayoutKey, Composer composer, boolean z) {
        lazyLayoutKey.invoke(composer, Integer.valueOf(i));
        composer.end(z);
    }

    /**
     * Stores (str, i) and (str2, i2). The int for the first key comes first in the argument list.
     */
    public static void putBoundedEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    public static void appendLong(long j, StringBuilder sb, String str) {
        sb.append((Object) ColorFactory.describe(j));
        sb.append(str);
    }

    public static void addLong(long j, ArrayList arrayList) {
        arrayList.add(new FloatEquality(j));
    }

    public static void applyOffsetAndBind(Composer composer, int i, ComposeDefaults composeDefaults, float f, Composer composer2) {
        composer.startGroup(i);
        HexUtils.spacer(composer2, Modifiers.height(composeDefaults, f));
    }

    public static void addTriple(Accumulator accumulator, Element element, Head head, Body body, Tail tail) {
        accumulator.add(element);
        accumulator.add(Triples.join(head, body, tail));
    }

    public static int sumHash(int i, int i2, int i3) {
        return Ints.hashIndex(i) + i2 + i3;
    }

    public static int combineHashWith(int i, int i2, int i3, int i4) {
        return Mix.combine(i + i2, i3) + i4;
    }

    /**
     * Uses the same 1-based codes as cborIndexOffset.
     */
    public static String majorTypeName(int i) {
        switch (i) {
            case 1:
                return "INVALID";
            case 2:
                return "UNSIGNED_INTEGER";
            case 3:
                return "NEGATIVE_INTEGER";
            case 4:
                return "BYTE_STRING";
            case 5:
                return "UNICODE_STRING";
            case 6:
                return "ARRAY";
            case 7:
                return "MAP";
            case 8:
                return "TAG";
            case 9:
                return "SPECIAL";
            default:
                // Unknown codes return the text "null", not a null reference.
                return "null";
        }
    }

    /** True when s is empty or holds only whitespace (isSpace). */
    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!isSpace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** s without leading and trailing whitespace (isSpace). */
    public static CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length();
        while (start < end && isSpace(s.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(start, end);
    }

    /** s without the trailing run of c (e.g. trimEnd("1.500", '0') gives "1.5"). */
    public static String trimEnd(String s, char c) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(0, end);
    }

    /** Whitespace as Kotlin counts it: Java whitespace or a Unicode space (no-break space too). */
    private static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** True when the text is null or has no characters. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Splits at every occurrence of any delimiter (literal text, no regex), keeping empty pieces,
     * like Kotlin's split: ("a::b", [":"]) gives ["a", "", "b"]. At each position the first
     * delimiter in the array that matches wins; empty delimiters are ignored.
     */
    public static List<String> split(CharSequence s, String[] delimiters) {
        String text = s.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int pos = 0;
        while (pos < text.length()) {
            String hit = null;
            for (String d : delimiters) {
                if (!d.isEmpty() && text.startsWith(d, pos)) {
                    hit = d;
                    break;
                }
            }
            if (hit != null) {
                parts.add(text.substring(start, pos));
                pos += hit.length();
                start = pos;
            } else {
                pos++;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** s without suffix at its end; s itself when it does not end with suffix. */
    public static String removeSuffix(String s, String suffix) {
        return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    /** Whether s contains the character c. */
    public static boolean containsChar(CharSequence s, char c) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c) {
                return true;
            }
        }
        return false;
    }
    /** The first n characters of s (all of s when shorter); n must not be negative. */
    public static String take(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }

    /** The last n characters of s (all of s when shorter); n must not be negative. */
    public static String takeLast(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        int length = s.length();
        return s.substring(length - Math.min(n, length));
    }

    /** The builder's text with value and then end appended (a data class's toString closing). */
    public static String closeWith(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** s without prefix at its start (s itself when it doesn't start with it). */
    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    /** The part of s before the first delimiter (all of s when there is none). */
    public static String substringBefore(String s, String delimiter) {
        int index = s.indexOf(delimiter);
        return index < 0 ? s : s.substring(0, index);
    }

    /** s cut into strings of size characters (the last one shorter when the length isn't a multiple). */
    public static java.util.ArrayList<String> chunked(int size, String s) {
        java.util.ArrayList<String> chunks = new java.util.ArrayList<>((s.length() + size - 1) / size);
        for (int i = 0; i < s.length(); i += size) {
            chunks.add(s.substring(i, Math.min(s.length(), i + size)));
        }
        return chunks;
    }

    /** A spacer of height dp below what the layout holds, then the theme's typography. */
    public static AppTypography spacerThenTypography(Modifier modifier, float height, Composer composer, Composer themeComposer) {
        HexUtils.spacer(composer, Modifiers.height(modifier, height));
        return DirectionResolver.typography(themeComposer);
    }
}
