/*
 * Checks that the integer given to NamedDaemonThreadFactory chooses the thread name, with 0 and 1
 * giving the two expiry names, and that the threads it makes are daemons, so they never keep the
 * JVM running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NamedDaemonThreadFactoryTest {
    @Test
    public void expiryThreadsAreDaemonsNamedByVariant() {
        Thread picker = new NamedDaemonThreadFactory(0).newThread(() -> { });
        Thread handoff = new NamedDaemonThreadFactory(1).newThread(() -> { });
        assertEquals("vireo-picker-expiry", picker.getName());
        assertEquals("vireo-psbt-handoff-expiry", handoff.getName());
        assertTrue(picker.isDaemon() && handoff.isDaemon());
    }
}
