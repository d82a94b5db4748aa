/*
 * Releases a preview's SurfaceTexture and Surface once a result arrives, then lowers the preview's
 * count of live output surfaces and lets it release itself if ready. The frame listener is
 * detached first, so no frame callback reaches a texture that is being released.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class PreviewSurfaceCleanup implements ResultCallback {
    public final CameraPreview owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public PreviewSurfaceCleanup(CameraPreview owner, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object result) {
        SurfaceTexture texture = this.texture;
        texture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener)null);
        texture.release();
        this.surface.release();
        CameraPreview preview = this.owner;
        --preview.outputSurfaceCount;
        preview.releaseIfReady();
    }
}
