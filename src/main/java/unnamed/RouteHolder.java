package unnamed;

/** The animations of a navigation: start for the entering screen, end for the leaving one (0 for none). */
public final class RouteHolder {
    public int start;
    public int end;
}
