/*
 * Packs several small callbacks into one class. The kind set at construction picks the branch of
 * invoke that runs, and first and second hold that branch's two captured objects, cast back to the
 * types the branch expects. Key branches read a wrapped KeyEvent and return whether it was
 * consumed. Index branches map a number to a list element. Other branches update shared state or
 * take a snapshot id under a global lock. If kind and the captured objects don't match, invoke
 * fails with ClassCastException.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class KeyEventHandler implements ActionFunction2 {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Always builds kind 3, the back-key dismiss handler; the boolean argument is not kept.
    */
   public KeyEventHandler(Completer completer, boolean ignored, MutableValue state) {
      this.kind = 3;
      this.first = completer;
      this.second = state;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      boolean handled = false;
      switch (kind) {
         case 0: {
            MutableValue state = (MutableValue) this.second;
            // State is forced to FALSE only when the check reports inactive, but the branch
            // answers FALSE either way.
            if (!((StateCheck) this.first).isActive()) {
               state.setValue(Boolean.FALSE);
            }
            return Boolean.FALSE;
         }
         case 1: {
            KeyEvent event = ((KeyEventWrapper) arg).event;
            // back key released while a selection is shown
            if (((InputFieldState) this.first).getHandleState() == HandleState.Selection && event.getKeyCode() == 4
                  && KeyEventHelpers.getType(event) == 1) {
               ((SelectionManager) this.second).deselect(null);
               handled = true;
            }
            // The event counts as consumed only when a selection was cleared; every other key
            // passes on.
            return handled;
         }
         case 2: {
            // The Number argument indexes the captured list, so an out-of-range index throws
            // IndexOutOfBoundsException from List.get.
            int index = ((Number) arg).intValue();
            return ((ItemContent) this.first).invoke(((List) this.second).get(index));
         }
         case 3: {
            KeyEvent event = ((KeyEventWrapper) arg).event;
            MutableValue state = (MutableValue) this.second;
            Completer completer = (Completer) this.first;
            if (KeyEventHelpers.getType(event) == 1) {
               long key = KeyEventHelpers.getKey(event);
               // Any of the three keys, or a code that maps to the navigate-back key, completes
               // the completer; other keys only reset the state.
               if (Keys.same(key, Keys.BACK) || Keys.same(key, Keys.ESCAPE) || Keys.same(key, Keys.CLOSE)
                     || Keys.same(AppLogger.keyFromCode(event.getKeyCode()), Keys.NAVIGATE_BACK)) {
                  completer.complete();
               }
            }
            // Every event resets the state to FALSE and returns FALSE, so this handler never marks
            // a key as consumed.
            Boolean result = Boolean.FALSE;
            state.setValue(result);
            return result;
         }
         case 4: {
            IdSet invalid = (IdSet) arg;
            long id;
            // The post-increment under the shared lock gives each caller a distinct id: with
            // nextId at 7 the caller gets 7 and leaves 8.
            synchronized (SnapshotRegistry.lock) {
               id = SnapshotRegistry.nextId++;
            }
            ActionFunction2 readObserver = (ActionFunction2) this.first;
            ActionFunction2 writeObserver = (ActionFunction2) this.second;
            return new ChildSnapshot(id, invalid, readObserver, writeObserver);
         }
         case 5: {
            WaiterRegistry registry = (WaiterRegistry) this.first;
            Object lock = registry.lock;
            Waiter waiter = (Waiter) this.second;
            // Removal holds the registry's own lock. ArrayList.remove drops only the first equal
            // entry and does nothing if the waiter is already gone.
            synchronized (lock) {
               ((ArrayList) registry.waiters).remove(waiter);
            }
            return Unit.INSTANCE;
         }
         case 6: {
            PendingWork work = (PendingWork) this.first;
            WorkHost host = (WorkHost) this.second;
            // The identity check clears current only if it still points at this work, so a newer
            // work installed meanwhile stays in place.
            if (work == host.current) {
               host.current = null;
            }
            return Unit.INSTANCE;
         }
         case 7: {
            int index = ((Number) arg).intValue();
            return ((ItemRenderer) this.first).invoke(((List) this.second).get(index));
         }
         case 8: {
            KeyEvent event = ((KeyEventWrapper) arg).event;
            FocusController focus = (FocusController) this.first;
            InputDevice device = event.getDevice();
            // key down from a D-pad device moves focus; the center key shows the keyboard
            if (device != null && (device.supportsSource(513) && ((!device.isVirtual()
                  || event.getSource() == 33554433) && (KeyEventHelpers.getType(event) == 2 && event.getSource() != 257)))) {
               if (KeyMatcher.matches(19, event)) {
                  // The focus controller's answer to each arrow move decides whether the event
                  // counts as handled.
                  handled = ((FocusControllerImpl) focus).moveFocus(5, true);
               } else if (KeyMatcher.matches(20, event)) {
                  handled = ((FocusControllerImpl) focus).moveFocus(6, true);
               } else if (KeyMatcher.matches(21, event)) {
                  handled = ((FocusControllerImpl) focus).moveFocus(3, true);
               } else if (KeyMatcher.matches(22, event)) {
                  handled = ((FocusControllerImpl) focus).moveFocus(4, true);
               } else if (KeyMatcher.matches(23, event)) {
                  KeyboardController keyboard = ((InputFieldState) this.second).keyboardController;
                  if (keyboard != null) {
                     ((DefaultKeyboardController) keyboard).show();
                  }
                  // The center key counts as handled even when no keyboard controller exists.
                  handled = true;
               }
            }
            return handled;
         }
         case 9: {
            ((ValueSink) this.first).accept(((ValueSource) this.second).current());
            return Unit.INSTANCE;
         }
         case 10: {
            int index = ((Number) arg).intValue();
            return ((ItemMapper) this.first).invoke(((List) this.second).get(index));
         }
         case 11: {
            SwipeDirection direction = (SwipeDirection) arg;
            // Only an end-to-start swipe records the captured item; other directions leave the
            // state unchanged.
            if (direction == SwipeDirection.EndToStart) {
               ((MutableValue) this.second).setValue((SwipeItem) this.first);
            }
            return Boolean.FALSE;
         }
         // Kind 10 and any kind above 11 take this same index-to-element path.
         default: {
            int index = ((Number) arg).intValue();
            return ((ItemMapper) this.first).invoke(((List) this.second).get(index));
         }
      }
   }

   public KeyEventHandler(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
