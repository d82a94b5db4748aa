package unnamed;

import java.util.List;

/**
 * Completion handler of a surface setup: when the setup failed or was cancelled, the surfaces it
 * had taken (their use counts) are given back.
 */
public final class SurfaceListener implements ActionFunction2 {
    public final List surfaces;
    public final int kind;

    public SurfaceListener(List surfaces, int kind) {
        this.surfaces = surfaces;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause != null) {
            for (Object surface : surfaces) {
                ((ManagedSurface) surface).decrementUseCount();
            }
        }
        return Unit.INSTANCE;
    }
}
