package unnamed;

/**
 * An owner that gives its view-model factory default extras.
 */
public interface HasDefaultExtras {
    CreationExtras defaultExtras();
}
