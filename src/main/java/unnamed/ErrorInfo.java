/*
 * Classifies an exception and records the time elapsed since a start point. Kind 2 covers
 * CameraMissingException or a WrappedException whose cause is RecognizedCauseException, kind 1
 * covers a wrapped IllegalArgumentException, and everything else gets 0.
 */
package unnamed;

import android.os.SystemClock;

public final class ErrorInfo {
    public Object cause;
    public long elapsedMillis;
    public int kind;

    public ErrorInfo() {
    }

    public ErrorInfo(long startMillis, Exception exception) {
        // startMillis must come from SystemClock.elapsedRealtime for the difference to be
        // meaningful.
        this.elapsedMillis = SystemClock.elapsedRealtime() - startMillis;
        if (exception instanceof CameraMissingException) {
            this.kind = 2;
            this.cause = exception;
            return;
        }
        if (exception instanceof WrappedException) {
            Throwable cause = exception.getCause();
            if (cause == null) {
                // A wrapper with no cause is stored and classified as itself.
                cause = exception;
            }
            this.cause = cause;
            if (cause instanceof RecognizedCauseException) {
                this.kind = 2;
                return;
            } else if (cause instanceof IllegalArgumentException) {
                this.kind = 1;
                return;
            } else {
                this.kind = 0;
                return;
            }
        }
        // An unwrapped IllegalArgumentException lands here too, so it gets kind 0, not 1.
        this.kind = 0;
        this.cause = exception;
    }
}
