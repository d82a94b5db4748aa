/*
 * Checks that NodeConfig keeps its settings in storage tied to the application context. A first
 * instance starts off testnet, then stores network, lock mode and an ElectrumConfig. A second
 * instance built on the same context must read all three back, including the server's host, port
 * and flags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NodeConfigTest {
    @Test
    public void settingsWrittenByOneStoreAreReadByTheNextOne() {
        Context context = RuntimeEnvironment.getApplication();
        NodeConfig first = new NodeConfig(context);
        assertFalse(first.isTestnet());
        first.setNetwork("testnet");
        first.setLockMode("pin");
        first.setElectrumConfig(new ElectrumConfig("node.example", 50001, false, true, null, true));

        // A new instance on the same context, like one made at the app's next start, can only see
        // these values if the first one stored them.
        NodeConfig restarted = new NodeConfig(context);
        assertTrue(restarted.isTestnet());
        assertEquals("pin", restarted.getLockMode());
        ElectrumConfig server = restarted.server();
        assertEquals("node.example", server.serverUrl);
        assertEquals(50001, server.port);
        assertFalse(server.useSsl);
        assertTrue(server.isCustom && server.isEnabled);
    }
}
