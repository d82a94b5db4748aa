/*
 * Reshapes multi-line strings line by line: one routine indents every line by four spaces, and the
 * other two remove the shared leading whitespace or a leading '|' margin marker. The removal
 * routines split with StringUtils.lines, discard a blank first or last line, and join the kept
 * lines with CollectionUtilsKt.joinTo into a builder presized to the input length. The indent
 * routine instead walks a LineSplitIterator and writes its own newline separators. All three are
 * static and keep no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndentsKt extends ComposeTextUtils {
   /**
    * Non-blank lines gain a four-space prefix. Blank lines shorter than four characters become
    * exactly four spaces, and longer blank lines are left alone. If the iterator yields "a", ""
    * and "b", the result is "    a\n    \n    b".
    */
   public static String prependIndent(String text) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = new LineSplitIterator(text);
      int count = 0;
      while (iterator.hasNext()) {
         String line = (String) iterator.next();
         if (StringUtils.isBlank(line)) {
            if (line.length() < 4) {
               line = "    ";
            }
         } else {
            line = "    ".concat(line);
         }

         // The counter puts a newline before every line except the first, so no separator leads or
         // trails.
         if (++count > 1) {
            builder.append("\n");
         }

         ComposeTextUtils.appendElement(builder, line, null);
      }

      return builder.toString();
   }

   public static String trimIndent(String text) {
      List lines = StringUtils.lines(text);
      ArrayList nonBlankLines = new ArrayList<>();

      for (Object element : lines) {
         if (!StringUtils.isBlank((String) element)) {
            nonBlankLines.add(element);
         }
      }

      // Indents are measured only on non-blank lines, so empty spacer lines with short or zero
      // indent cannot shrink the common indent.
      ArrayList indents = new ArrayList<>(IterableUtils.collectionSizeOrDefault(nonBlankLines, 10));

      for (Object item : nonBlankLines) {
         String line = (String) item;
         int firstNonWhitespace = 0;

         while (true) {
            if (firstNonWhitespace >= line.length()) {
               firstNonWhitespace = -1;
               break;
            }

            if (!CharUtils.isWhitespace(line.charAt(firstNonWhitespace))) {
               break;
            }

            ++firstNonWhitespace;
         }

         indents.add(firstNonWhitespace == -1 ? line.length() : firstNonWhitespace);
      }

      Integer minIndent = (Integer) CollectionUtilsKt.minOrNull(indents);
      // With no non-blank lines, minOrNull yields null and nothing is removed. For "  a" and "
      // b" the minimum is 2, giving "a" and "  b".
      int minCommonIndent = minIndent != null ? minIndent : 0;
      int lastIndex = lines.size() - 1;
      ArrayList result = new ArrayList<>();
      int index = 0;

      for (Object item : lines) {
         int current = index++;
         // This guard fires only if the int counter has wrapped past Integer.MAX_VALUE.
         if (current < 0) {
            ButtonRow.throwIndexOverflow();
            throw null;
         }

         String line = (String) item;
         String trimmed = null;
         // A blank first or last line is dropped; every other line loses the common indent.
         if (current != 0 && current != lastIndex || !StringUtils.isBlank(line)) {
            if (minCommonIndent < 0) {
               ArgumentErrors.fail(MessageFormatter.format(minCommonIndent, "Requested character count ", " is less than zero."));
               return null;
            }

            // Clamping to the line length lets short whitespace-only inner lines become empty
            // instead of throwing from substring.
            trimmed = line.substring(Math.min(minCommonIndent, line.length()));
         }

         if (trimmed != null) {
            result.add(trimmed);
         }
      }

      StringBuilder builder = new StringBuilder(text.length());
      CollectionUtilsKt.joinTo(result, builder, null, 124);
      return builder.toString();
   }

   public static String trimMargin(String text) {
      if (!StringUtils.isBlank("|")) {
         List lines = StringUtils.lines(text);
         int lastIndex = lines.size() - 1;
         ArrayList result = new ArrayList<>();
         int index = 0;

         // For lines "", "  |foo", "bar" and "", the blank ends are dropped. "  |foo" becomes
         // "foo", and "bar", which lacks the marker, is kept unchanged.
         for (Object item : lines) {
            int current = index++;
            if (current < 0) {
               ButtonRow.throwIndexOverflow();
               throw null;
            }

            String line = (String) item;
            if (current != 0 && current != lastIndex || !StringUtils.isBlank(line)) {
               int firstNonWhitespace = 0;

               while (true) {
                  if (firstNonWhitespace >= line.length()) {
                     firstNonWhitespace = -1;
                     break;
                  }

                  if (!CharUtils.isWhitespace(line.charAt(firstNonWhitespace))) {
                     break;
                  }

                  ++firstNonWhitespace;
               }

               // Strip leading whitespace and the '|' margin marker when the line starts with it.
               String stripped = firstNonWhitespace == -1 || !line.startsWith("|", firstNonWhitespace)
                     ? null
                     : line.substring("|".length() + firstNonWhitespace);
               // Whitespace-only lines and lines without the marker keep their original text,
               // including any indentation.
               if (stripped != null) {
                  line = stripped;
               }
            } else {
               line = null;
            }

            if (line != null) {
               result.add(line);
            }
         }

         StringBuilder builder = new StringBuilder(text.length());
         CollectionUtilsKt.joinTo(result, builder, null, 124);
         return builder.toString();
      }

      ArgumentChecks.fail("marginPrefix must be non-blank string.");
      return null;
   }
}
