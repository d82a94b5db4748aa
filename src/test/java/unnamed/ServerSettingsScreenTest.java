/*
 * Drives the settings/electrum screen in a Robolectric activity: the custom server is turned on,
 * host and port are typed, the SSL and Tor switches are flipped, and the settings are saved. The
 * save is then checked in three places: a fresh NodeConfig, the uiState of a newly built
 * BackupViewModel, and the summary on the settings screen. Each UI action is followed by idle() so
 * that the next lookup sees its effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A custom Electrum server entered and saved on the settings/electrum screen is stored in the
 * node settings, read back by a new settings view model, and shown by the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingsScreenTest {
    /**
     * Adds v and then every TextView below it, depth first in child order, so the list follows the
     * view tree; EditText is a TextView, so input fields are collected too.
     */
    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static List<TextView> views(MainActivity activity) {
        List<TextView> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Returns the first non-editable TextView whose text equals the string exactly, or null.
     * Skipping EditText keeps a typed value from matching a label, and a null result makes the
     * following performClick fail the test.
     */
    private static TextView find(MainActivity activity, String text) {
        for (TextView v : views(activity)) {
            if (!(v instanceof EditText) && text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedCustomServerIsStoredAndShownBySettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        WalletNavigator navigator = net.tordario.wallet.StartupTest.navigator(activity);
        assertNotNull(navigator);
        WalletNavigator.navigateTo(navigator, "settings/electrum");
        idle();
        find(activity, "Use custom server").performClick();
        idle();
        List<EditText> fields = new ArrayList<>();
        for (TextView v : views(activity)) {
            if (v instanceof EditText) {
                fields.add((EditText) v);
            }
        }
        // Once the custom server is on, the screen has exactly two input fields, taken in tree
        // order as host and then port.
        assertEquals(2, fields.size());
        fields.get(0).setText("ssl://node.example.org");
        idle();
        fields.get(1).setText("50001");
        idle();
        // Tapping the switch labelled SSL: on turns SSL off, which the saved config's useSsl being
        // false confirms.
        find(activity, "SSL: on").performClick();
        idle();
        find(activity, "Tor for this server: off").performClick();
        idle();
        find(activity, "Save").performClick();
        idle();
        assertNotNull(find(activity, "Saved"));
        // A server set to Tor is reached through it, not as a local one.
        assertNotNull(find(activity, "In use: node.example.org:50001 (Tor via Orbot)"));

        ElectrumConfig saved = new NodeConfig(activity).server();
        assertEquals("node.example.org", saved.serverUrl);
        assertEquals(50001, saved.port);
        assertTrue(saved.isCustom);
        assertTrue(!saved.useSsl);
        UiState7 read = (UiState7) new BackupViewModel(activity, new NodeConfig(activity), null, null, null).uiState.getValue();
        assertTrue(read.useCustomServer);
        assertEquals("node.example.org", read.customServerUrl);
        assertEquals("50001", read.customServerPort);

        WalletNavigator.navigateTo(navigator, "settings");
        idle();
        assertNotNull(find(activity, "node.example.org:50001"));
    }
}
