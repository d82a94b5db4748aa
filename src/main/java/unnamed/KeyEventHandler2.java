/*
 * Stoppable handler for Android key-down and key-up events, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler2 extends Stoppable {
   boolean dispatchKeyDown(KeyEvent event);

   boolean dispatchKeyUp(KeyEvent event);
}
