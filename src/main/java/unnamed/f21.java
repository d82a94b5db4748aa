package unnamed;

/**
 * Added as a suppressed exception to a failure thrown during composition: its message lists the
 * composition stack (which composables were running). It has no Java stack of its own.
 */
public final class f21 extends RuntimeException {
    public final jm0 trace;

    public f21(jm0 trace) {
        super(describe(trace), null, false, false);
        this.trace = trace;
    }

    private static String describe(jm0 trace) {
        StringBuilder text = new StringBuilder("Composition stack when thrown:");
        for (Object frame : trace.a) {
            text.append("\n\tat ").append(frame);
        }
        return text.toString();
    }
}
