package unnamed;

/** A use case's input image format (CameraX's ImageInputConfig). */
public interface InputFormatOptions {
    int getInputFormat();
}
