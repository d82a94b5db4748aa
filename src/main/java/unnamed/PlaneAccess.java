package unnamed;

import java.nio.ByteBuffer;

/** One plane of a camera image. */
public interface PlaneAccess {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
}
