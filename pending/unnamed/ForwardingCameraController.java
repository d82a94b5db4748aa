/*
 * Wraps another Network3 and passes almost every call straight to it, changing only three answers.
 * Both config getters return the SessionConfig given at construction, and getCaptureState returns
 * a CapturedState built once from the delegate's state. The wrapper keeps no other state, so
 * listener, target, repeat and option changes act on the delegate directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ForwardingCameraController implements Network3 {
    public final Network3 delegate;
    public final SessionConfig sessionConfig;
    public final CapturedState capturedState;

    public ForwardingCameraController(Network3 delegate, SessionConfig sessionConfig) {
        this.delegate = delegate;
        this.sessionConfig = sessionConfig;
        CaptureOptions userOptions = sessionConfig.options;
        // The delegate's state is read first, then the session config's options are validated, and
        // only then is the wrapper state built; if validate throws, no object is created.
        CameraController currentState = delegate.getCaptureState();
        userOptions.validate();
        // Built once here; getCaptureState returns this same instance on every call.
        this.capturedState = new CapturedState(currentState);
    }

    @Override
    public final AsyncResult getTemplate() {
        return this.delegate.getTemplate();
    }

    @Override
    public final TextLayoutSource getConfig() {
        // Returns the wrapper's own session config, not the delegate's.
        return this.sessionConfig;
    }

    @Override
    public final CameraSurface getSurface() {
        return this.delegate.getSurface();
    }

    @Override
    public final void setRepeating(boolean willRepeat) {
        this.delegate.setRepeating(willRepeat);
    }

    @Override
    public final void setListener(CaptureCallback listener) {
        this.delegate.setListener(listener);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final boolean isRunning() {
        return this.delegate.isRunning();
    }

    @Override
    public final void addTargets(ArrayList targets) {
        this.delegate.addTargets(targets);
    }

    @Override
    public final void removeTargets(ArrayList targets) {
        this.delegate.removeTargets(targets);
    }

    @Override
    public final boolean isIdle() {
        return this.delegate.isIdle();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    @Override
    public final CaptureConfig getSessionConfig() {
        // The same object as getConfig, returned through a different interface type.
        return this.sessionConfig;
    }

    @Override
    public final void setCallback(CaptureCallback callback) {
        this.delegate.setCallback(callback);
    }

    @Override
    public final CameraController getCaptureState() {
        return this.capturedState;
    }

    @Override
    public final void addCallback(CaptureCallback callback) {
        this.delegate.addCallback(callback);
    }

    @Override
    public final CaptureOptions getCurrentConfig() {
        return this.delegate.getCurrentConfig();
    }

    @Override
    public final void removeCallback(CaptureCallback callback) {
        this.delegate.removeCallback(callback);
    }

    @Override
    public final void setOptions(CaptureOptions options) {
        this.delegate.setOptions(options);
    }
}
