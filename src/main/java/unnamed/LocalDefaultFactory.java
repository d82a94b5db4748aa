package unnamed;

/**
 * The default values of the colour scheme's composition locals, chosen by kind: 11 the light
 * colour scheme (AppColors), 16 the tonal elevation switch, on.
 */
public final class LocalDefaultFactory implements Action {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return AppColors.light();
            default:
                return Boolean.TRUE;
        }
    }
}
