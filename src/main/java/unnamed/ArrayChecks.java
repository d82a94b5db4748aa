package unnamed;

import java.util.NoSuchElementException;

/** Failures raised by array lookups. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /** Always throws NoSuchElementException with the message; never returns normally. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
