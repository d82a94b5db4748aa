package unnamed;

/** Receives a SATSCARD slot's title together with its display label ("SATSCARD slot 1"). */
public interface SlotTitleCallback {
    void handle(String title, String label);
}
