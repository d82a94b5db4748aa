package net.tordario.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import net.tordario.wallet.ElectrumStandIn;
import net.tordario.wallet.StartupTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ElectrumConfig;
import unnamed.NodeConfig;

/**
 * The first run's own node (connection_setup → My own Bitcoin node): a port where no server
 * answers keeps the form up with the check's failure; the stand-in's plain port with TLS off is
 * saved as it was entered (TaskRunner 21) and the onboarding goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnNodeSetupTest {
    @Test
    public void theOwnNodeIsSavedWithTlsOffOnlyOnceItAnswers() throws Exception {
        try (ElectrumStandIn server = ElectrumStandIn.start(FundedWallet.FIRST, 100000)) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            StartupTest.await(screen, "Mainnet");
            tap(screen, "Mainnet");
            tap(screen, "My own Bitcoin node");
            StartupTest.field(screen, "Host").setText("127.0.0.1");
            StartupTest.field(screen, "Port").setText("1");
            tap(screen, "TLS");
            tap(screen, "Connect");
            assertTrue(StartupTest.awaitShown(screen, "Connection failed").contains("Connection refused"));
            assertTrue(StartupTest.shown(screen).contains("My own Bitcoin node"));

            StartupTest.field(screen, "Port").setText(String.valueOf(server.port));
            shadowOf(Looper.getMainLooper()).idle();
            tap(screen, "Connect");
            StartupTest.awaitShown(screen, "Secure Your Wallet");
            ElectrumConfig saved = new NodeConfig(activity).server();
            assertEquals("127.0.0.1", saved.serverUrl);
            assertEquals(server.port, saved.port);
            assertFalse(saved.useSsl);
            assertTrue(new NodeConfig(activity).preferences.getBoolean("onboarded", false));
        }
    }

    private static void tap(View screen, String text) {
        StartupTest.control(StartupTest.find(screen, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
