package unnamed;

/** A camera output's mirror mode (OutputConfiguration.MIRROR_MODE_*). */
public final class MirrorMode {
    /** 0 AUTO, 1 NONE, 2 H, 3 V. */
    public final int value;

    public MirrorMode(int value) {
        this.value = value;
    }

    /** The mode's name, e.g. "MirrorMode(MIRROR_MODE_H)". */
    public static String describe(int value) {
        String name;
        switch (value) {
            case 0: name = "MIRROR_MODE_AUTO"; break;
            case 1: name = "MIRROR_MODE_NONE"; break;
            case 2: name = "MIRROR_MODE_H"; break;
            case 3: name = "MIRROR_MODE_V"; break;
            default: name = "UNKNOWN(" + value + ")"; break;
        }
        return "MirrorMode(" + name + ")";
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
