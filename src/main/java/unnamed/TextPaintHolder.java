/*
 * Holds a TextPaint whose text size is set to 10 when it is created. It also has a static
 * ThreadLocal slot that this class never fills itself.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {
    public static final ThreadLocal threadLocalCache = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public TextPaintHolder() {
        paint.setTextSize(10.0F);
    }
}
