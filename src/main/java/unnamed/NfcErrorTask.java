/*
 * Runnable that reports an NFC failure into a message holder and clears a busy holder, in one of
 * two stages.
 */
package unnamed;

public final class NfcErrorTask implements Runnable {
   public final Exception failure;
   public final MutableStateHolder messageState;
   public final MutableStateHolder busyState;
   public final int stage;

   public NfcErrorTask(Exception failure, MutableStateHolder messageState, MutableStateHolder busyState, int stage) {
      this.stage = stage;
      this.failure = failure;
      this.messageState = messageState;
      this.busyState = busyState;
   }

   @Override
   public final void run() {
      int stage = this.stage;
      MutableStateHolder busy = this.busyState;
      MutableStateHolder message = this.messageState;
      Throwable error = this.failure;
      String errorMessage;
      switch (stage) {
         // Stage 0 always overwrites the message, using the exception's message or a fixed
         // transfer-failure text, then sets busy to null.
         case 0:
            errorMessage = error.getMessage();
            String text = "NFC transfer failed";
            if (errorMessage != null) {
               text = errorMessage;
            }

            message.setValue(text);
            busy.setValue(null);
            break;
         default:
            // Any other stage writes only when no message is set yet, so an earlier error text is
            // kept and busy is left as it is.
            if ((String) message.getValue() == null) {
               errorMessage = error.getMessage();
               String readText = "TAPSIGNER NFC read failed";
               if (errorMessage != null) {
                  readText = errorMessage;
               }

               message.setValue(readText);
               busy.setValue(null);
            }
            break;
      }

   }
}
