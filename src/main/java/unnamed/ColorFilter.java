package unnamed;

/** A colour filter applied to an image draw; it stands where a draw call takes its style. */
public class ColorFilter extends DrawStyle {
    public ColorFilter() {
    }
}
