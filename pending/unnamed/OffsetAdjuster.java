/*
 * Maps a swipe state and a stored offset to a value, with the computation chosen by kind. Kind 0
 * sends the offset through the adjust function of the start or end side's handler, depending on
 * the state's ordinal, and wraps the result in a LongValue. Every other kind returns a
 * ResultValue. That value is the difference between where the current and target alignments place
 * the content, and it is computed only on the end side and only while the two alignments differ.
 * Both branches read the owner's side states at call time, so they reflect the latest handler and
 * alignments.
 */
package unnamed;

public final class OffsetAdjuster extends AbstractAction implements ActionFunction2 {
   /**
    * Selects the branch in invoke: 0 yields an adjusted offset, and any other value yields an
    * alignment delta.
    */
   public final int kind;
   public final OffsetOwner owner;
   /**
    * Serves as the starting offset in kind 0 and as the size passed to the handler and the
    * aligners in the other kinds.
    */
   public final long offset;

   public OffsetAdjuster(OffsetOwner owner, long offset, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object state) {
      Object result = null;
      OffsetOwner owner = this.owner;
      switch (this.kind) {
         case 0: {
            int ordinal = ((SwipeState) state).ordinal();
            long offset = this.offset;
            // For ordinal 1 both side checks are skipped, so the stored offset is returned
            // unchanged.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     CoroutineErrors.noWhenBranchMatched();
                     return result;
                  }
                  OffsetHandler handler = owner.endSide.state.handler;
                  if (handler != null) {
                     ActionFunction2 adjustFn = handler.adjustFn;
                     if (adjustFn != null) {
                        // A missing handler or adjust function leaves the offset as stored; for
                        // example, an adjust function that halves its input turns 200 into 100.
                        offset = ((LongValue) adjustFn.invoke(new LongValue(offset))).value;
                     }
                  }
               }
            } else {
               OffsetHandler handler = owner.startSide.state.handler;
               if (handler != null) {
                  ActionFunction2 adjustFn = handler.adjustFn;
                  if (adjustFn != null) {
                     offset = ((LongValue) adjustFn.invoke(new LongValue(offset))).value;
                  }
               }
            }
            result = new LongValue(offset);
            return result;
         }
         default: {
            SwipeState swipeState = (SwipeState) state;
            long delta;
            // The delta is 0 unless both alignments are present and not equal, which keeps the
            // result neutral once the content has reached its target alignment.
            if (owner.targetAlignment != null && owner.currentAlignment() != null
                  && !RuntimeChecks.areEqual(owner.targetAlignment, owner.currentAlignment())) {
               int ordinal = swipeState.ordinal();
               // Ordinals 0 and 1 both give a delta of 0; only the end side (ordinal 2) can
               // produce a nonzero shift.
               if (ordinal != 0 && ordinal != 1) {
                  if (ordinal != 2) {
                     CoroutineErrors.noWhenBranchMatched();
                     return result;
                  }
                  OffsetHandler handler = owner.endSide.state.handler;
                  if (handler != null) {
                     long size = this.offset;
                     long adjusted = ((LongValue) handler.adjustFn.invoke(new LongValue(size))).value;
                     Aligner current = owner.currentAlignment();
                     Direction direction = Direction.Ltr;
                     // Both aligners are evaluated with the same size, adjusted value and
                     // left-to-right direction, so only the alignment itself differs between the
                     // two positions.
                     long currentPosition = current.align(size, adjusted, direction);
                     Aligner target = owner.targetAlignment;
                     // The current position minus the target position; for example, 30 and 10 give
                     // a delta of 20.
                     delta = ResultValue.subtract(currentPosition, target.align(size, adjusted, direction));
                  } else {
                     delta = 0L;
                  }
               } else {
                  delta = 0L;
               }
            } else {
               delta = 0L;
            }
            result = new ResultValue(delta);
            return result;
         }
      }
   }
}
