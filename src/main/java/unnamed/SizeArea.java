package unnamed;

import android.util.Size;

/** The area of camera sizes. */
public final class SizeArea {
    private SizeArea() {
    }

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
