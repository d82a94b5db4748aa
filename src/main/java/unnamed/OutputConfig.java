package unnamed;

import android.util.Size;

/**
 * One output of a camera stream's configuration: its image format and size. Each kind of output
 * says what its format type resolves to; a stream's outputs share one format (CameraStreamConfig).
 */
public abstract class OutputConfig {
    public final int format;
    public final Size size;

    public OutputConfig(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    public abstract AsyncResult getFormatType();
}
