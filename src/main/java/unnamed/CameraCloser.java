/*
 * Handler that closes the image given as the constructor's second argument when handle runs.
 * handle ignores its input and closes the image the same way for every index.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CameraCloser implements ThrowingHandler {
    public final int index;
    public final CloseableImage imageProxy;

    public CameraCloser(CloseableImage imageProxy, CloseableImage image, int index)
    {
        this.index = index;
        this.imageProxy = image;
    }

    @Override
    public final void handle(HandlerInput input) throws Exception {
        if (this.index != 0) {
            int ignored = ImageProcessingUtil.a;
            this.imageProxy.close();
        } else {
            int ignored = ImageProcessingUtil.a;
            this.imageProxy.close();
        }
    }
}
