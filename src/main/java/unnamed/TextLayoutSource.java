/*
 * Exposes laid-out text's string, config, width, height and line offsets.
 */
package unnamed;

public interface TextLayoutSource {
   int getHeight();

   TextLayoutConfig getConfig();

   String getText();

   int getWidth();

   int getOffsetForLine(int line);
}
