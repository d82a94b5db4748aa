/*
 * Interface whose default blend first computes a long from the three references through
 * computeMask, then passes it with them to render.
 */
package unnamed;

public interface ColorBlender {
    default Reference blend(Reference dst, Reference src, Reference mask) {
        return render(computeMask(dst, src, mask), dst, src, mask);
    }

    boolean isOpaque();

    long computeMask(Reference dst, Reference src, Reference mask);

    Reference render(long time, Reference dst, Reference src, Reference mask);

    Reference renderOverlay(long time, Reference dst, Reference src, Reference mask);
}
