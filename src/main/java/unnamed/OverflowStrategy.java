package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a channel does when its buffer is full: SUSPEND makes the sender wait. */
public enum OverflowStrategy {
    SUSPEND(BufferOverflow.SUSPEND);

    public final BufferOverflow overflow;

    OverflowStrategy(BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
