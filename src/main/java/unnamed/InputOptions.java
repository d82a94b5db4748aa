package unnamed;

/** The input options of a use case (ImageInputOptions), under the name CaptureDefaults reads them. */
public interface InputOptions extends ImageInputOptions {
}
