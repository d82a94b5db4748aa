/*
 * Runs one step of a camera session's lifecycle, chosen by the action code: 0 opens the camera, 1
 * configures it and posts the preview size, 2 attaches the preview surface and starts the preview,
 * and any other value stops and releases everything. Each step reads and writes the CameraState
 * held by the owning CameraSession, so the steps only make sense in the order open, configure,
 * preview, close. Failures in the first three steps are posted to the session's handler as camera
 * errors and logged. The close step only logs failures, then marks the session closed and notifies
 * the handler.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.SurfaceHolder;

import net.tordario.wallet.R;

/**
 * Each instance is one queued command, and the action passed to the constructor alone decides
 * which branch run takes.
 */
public final class CameraCommand implements Runnable {
    public final CameraSession owner;
    public final int action;

    public CameraCommand(CameraSession session, int action) {
        this.action = action;
        this.owner = session;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                CameraSession openSession = this.owner;

                try {
                    CameraState openState = openSession.state;
                    Camera camera = null;
                    // selectCameraId turns the requested id into a usable one; -1 means none, so
                    // the camera stays null and the failure branch below runs.
                    int cameraId = UtilHelpers.selectCameraId(openState.settings.requestedCameraId);
                    if (cameraId != -1) {
                        camera = Camera.open(cameraId);
                    }

                    // Assigned even when null, which replaces whatever camera reference the state
                    // held before.
                    openState.camera = camera;
                    if (camera != null) {
                        // The id is selected again from the same setting rather than reusing
                        // cameraId, and a fresh CameraInfo is stored in the state before it is
                        // filled.
                        Camera.getCameraInfo(UtilHelpers.selectCameraId(openState.settings.requestedCameraId), openState.cameraInfo = new Camera.CameraInfo());
                    } else {
                        Dimension.fail("Failed to open camera");
                    }
                    return;
                } catch (Exception e) {
                    // Errors reach the session handler only if one is attached; they are logged in
                    // every case.
                    Handler handler = openSession.handler;
                    if (handler != null) {
                        handler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
                    }

                    Log.e("", "Failed to open camera", e);
                    return;
                }
            case 1:
                CameraSession configureSession = this.owner;
                CameraState configureState = configureSession.state;

                try {
                    // configure() fills the previewSize and rotation that the posted size below is
                    // derived from.
                    configureState.configure();
                    Handler handler = configureSession.handler;
                    if (handler != null) {
                        PreviewSize previewSize = configureState.previewSize;
                        // If configure left no preview size, null is posted as the size.
                        Object size = previewSize;
                        if (previewSize != null) {
                            int rotation = configureState.rotation;
                            if (rotation == -1) {
                                throw new IllegalStateException("Rotation not calculated yet. Call configure() first.");
                            }

                            // A rotated preview reports width and height swapped.
                            if (rotation % 180 != 0) {
                                // With rotation 90 and a 640x480 preview, 90 % 180 is 90, so the
                                // handler receives 480x640; rotations 0 and 180 pass the size
                                // through unchanged.
                                size = new PreviewSize(previewSize.height, previewSize.width);
                            }
                        }

                        handler.obtainMessage(R.id.zxing_prewiew_size_ready, size).sendToTarget();
                    }
                    return;
                } catch (Exception e) {
                    Handler handler = configureSession.handler;
                    if (handler != null) {
                        handler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
                    }

                    Log.e("", "Failed to configure camera", e);
                    return;
                }
            case 2:
                CameraSession previewSession = this.owner;
                CameraState previewState = previewSession.state;

                try {
                    // The target supplies either a SurfaceHolder or a SurfaceTexture, and the
                    // holder wins when both are set.
                    DatabaseFactory target = previewSession.target;
                    // If opening failed, camera is null and the call below throws, which lands in
                    // the catch and is reported as a preview failure.
                    Camera camera = previewState.camera;
                    SurfaceHolder holder = (SurfaceHolder)target.holder;
                    if (holder != null) {
                        camera.setPreviewDisplay(holder);
                    } else {
                        camera.setPreviewTexture((SurfaceTexture)target.texture);
                    }

                    previewState.startPreview();
                    return;
                } catch (Exception e) {
                    Handler handler = previewSession.handler;
                    if (handler != null) {
                        handler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
                    }

                    Log.e("", "Failed to start preview", e);
                    return;
                }
            default:
                // Reached for any action other than 0, 1 or 2. Teardown runs in reverse of setup:
                // stop the preview handle, drop the autofocus callback, stop the camera preview,
                // then release the camera.
                CameraSession closeSession;
                try {
                    closeSession = this.owner;
                    CameraState closeState = closeSession.state;
                    PreviewHandle preview = closeState.preview;
                    if (preview != null) {
                        preview.stop();
                        closeState.preview = null;
                    }

                    if (closeState.autoFocusCallback != null) {
                        closeState.autoFocusCallback = null;
                    }

                    Camera previewCamera = closeState.camera;
                    // stopPreview runs only while the previewing flag is set, and the flag and
                    // preview callback are cleared along with it.
                    if (previewCamera != null && closeState.previewing) {
                        previewCamera.stopPreview();
                        closeState.previewCallback.callback = null;
                        closeState.previewing = false;
                    }

                    // Reading the state through the owner again yields the same state object as
                    // closeState, so this releases the camera stopped above.
                    CameraState releaseState = this.owner.state;
                    Camera releaseCamera = releaseState.camera;
                    if (releaseCamera != null) {
                        releaseCamera.release();
                        releaseState.camera = null;
                    }
                } catch (Exception e) {
                    Log.e("", "Failed to close camera", e);
                }

                // These steps sit outside the try, so they run even when teardown threw: the
                // session is marked closed and the closed message is sent.
                closeSession = this.owner;
                closeSession.closed = true;
                closeSession.handler.sendEmptyMessage(R.id.zxing_camera_closed);
                ThreadHolder threadHolder = this.owner.threadHolder;
                // The holder's users share one thread through a reference count guarded by its
                // lock; the nested synchronized on the same lock is reentrant and takes nothing
                // new.
                synchronized(threadHolder.lock) {
                    // The camera thread is stopped once its last user has finished.
                    if (--threadHolder.refCount == 0) {
                        synchronized(threadHolder.lock) {
                            ((HandlerThread)threadHolder.thread).quit();
                            threadHolder.thread = null;
                            threadHolder.handler = null;
                        }
                    }
                    return;
                }
        }
    }
}
