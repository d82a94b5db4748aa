package unnamed;

/** A colour space by name; the app draws in sRGB only. */
public final class ColorSpaceSpec {
    public final String name;

    public ColorSpaceSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
