package unnamed;

/**
 * Added as a suppressed exception to a failure thrown during composition: its message lists the
 * composition stack (which composables were running). It has no Java stack of its own.
 */
public final class DiagnosticComposeException extends RuntimeException {
    public final CompositionTrace trace;

    public DiagnosticComposeException(CompositionTrace trace) {
        super(describe(trace), null, false, false);
        this.trace = trace;
    }

    private static String describe(CompositionTrace trace) {
        StringBuilder text = new StringBuilder("Composition stack when thrown:");
        for (Object frame : trace.a) {
            text.append("\n\tat ").append(frame);
        }
        return text.toString();
    }
}
