package unnamed;

import java.util.List;

/** The steps of the sweep screen, in the order they are gone through. */
public enum SweepStep {
    /** The funds to sweep: a SATSCARD slot, seed words or a private key. */
    Source("Source"),
    /** The balance found on the source. */
    Discovery("Balance"),
    /** The address the funds go to. */
    Destination("Destination"),
    /** The fee rate, then signing and broadcasting. */
    Fee("Fee");

    /** All steps in order (Kotlin's entries). */
    public static final List<SweepStep> entries = List.of(values());

    /** The label shown by the step indicator. */
    public final String title;

    SweepStep(String title) {
        this.title = title;
    }
}
