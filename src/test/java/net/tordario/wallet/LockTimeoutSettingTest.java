/*
 * Sets the lock timeout on the settings/security screen and checks that it was stored, both as a
 * config value and in a view model's state. The test types 60 into the field labelled Lock timeout
 * (seconds) and taps Set lock timeout. It then reads the stored value through a new NodeConfig and
 * through the first UI state of a freshly built BackupViewModel. The main looper is idled after
 * each step so posted UI work has run before the next lookup or tap.
 */
package net.tordario.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.NodeConfig;
import unnamed.UiState7;
import unnamed.WalletNavigator;

/** settings/security's lock timeout, in seconds, is kept through TaskDispatcher 12 and shown again. */
@RunWith(RobolectricTestRunner.class)
public class LockTimeoutSettingTest {
    @Test
    public void theLockTimeoutSetOnSecurityIsKept() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "settings/security");
        shadowOf(Looper.getMainLooper()).idle();
        StartupTest.field(screen, "Lock timeout (seconds)").setText("60");
        shadowOf(Looper.getMainLooper()).idle();
        StartupTest.control(StartupTest.find(screen, "Set lock timeout")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A new NodeConfig reads what the tap stored, not what the screen shows: 60 seconds times
        // 1000 gives 60000 milliseconds.
        assertEquals(60000L, new NodeConfig(activity).getLockTimeoutMillis());
        assertEquals("60", ((UiState7) new unnamed.BackupViewModel(activity, new NodeConfig(activity), null, null, null)
                .uiState.getValue()).lockTimeoutKey);
    }
}
