package unnamed;

/** The receiver of a property reference that is bound to no object. */
public final class KotlinPackage {
    public static final KotlinPackage ROOT = new KotlinPackage();

    private KotlinPackage() {
    }
}
