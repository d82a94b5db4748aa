/*
 * Two shared instances produce a new color factory on each call. Kind 0 (SYSTEM) builds one from a
 * fixed ARGB value, and any other kind (CONSTANT) uses ColorFactory.DEFAULT.
 */
package unnamed;

public final class TimeSource implements Action {
    public static final TimeSource SYSTEM = new TimeSource(0);
    public static final TimeSource CONSTANT = new TimeSource(1);

    public TimeSource(int i) {
        this.kind = i;
    }

    public final int kind;

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ColorFactory(ColorUtils.fromArgb(1308617531));
            default:
                return new ColorFactory(ColorFactory.DEFAULT);
        }
    }
}
