package unnamed;

import android.nfc.Tag;

import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The last card tapped while a screen listens for cards: the tag flows of the activity post the
 * tags they receive here, screens read the events (null until the first tap).
 */
public final class CardReaderStatus {
    private final MutableStateFlow<CardEvent> events = StateFlowKt.MutableStateFlow(null);
    private final AtomicLong nextId = new AtomicLong();

    /** The last card event, or null. */
    public StateFlow<CardEvent> events() {
        return events;
    }

    /** Records a newly tapped card. */
    public void post(Tag tag) {
        events.setValue(new CardEvent(nextId.incrementAndGet(), tag));
    }
}
