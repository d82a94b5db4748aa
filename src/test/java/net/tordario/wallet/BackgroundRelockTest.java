package net.tordario.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PinCipher;
import unnamed.SecureRecord;
import unnamed.SecureStatus;
import unnamed.WalletCacheState;

/**
 * PIN mode with a 30 s lock timeout: back within it the app stays open; back after it the app was
 * secured (the wallet cache wiped and opened again) and the lock is up until the PIN is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundRelockTest {
    @Test
    public void theLockEngagesAgainOnlyAfterTheBackgroundTimeout() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        new PinCipher(app).encrypt("482916".toCharArray(), "unlock");
        app.getSharedPreferences("clench_settings", Context.MODE_PRIVATE).edit()
                .putString("lock_mode", "pin").putString("lock_timeout", "30").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = controller.get().getWindow().getDecorView();
        unlock(screen);
        assertNull(StartupTest.find(screen, "Wallet locked"));

        away(controller, 10);
        assertNull(StartupTest.find(screen, "Wallet locked"));

        away(controller, 31);
        assertNotNull(StartupTest.find(screen, "Wallet locked"));
        // The wipe runs off the main thread; once it is over the cache is open again.
        SecureRecord record = awaitReady(controller.get());
        assertEquals(SecureStatus.READY, record.status);
        assertEquals(WalletCacheState.OPEN, controller.get().getAppProcessSecurityCoordinator().cacheLeases.getState());
        unlock(screen);
        assertNull(StartupTest.find(screen, "Wallet locked"));
    }

    /** The app goes to the background for seconds, then comes back. */
    private static void away(ActivityController<MainActivity> controller, int seconds) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SecureRecord awaitReady(MainActivity activity) throws InterruptedException {
        SecureRecord record = (SecureRecord) activity.getAppProcessSecurityCoordinator().state.getValue();
        for (int i = 0; i < 500 && record.status != SecureStatus.READY; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            record = (SecureRecord) activity.getAppProcessSecurityCoordinator().state.getValue();
        }
        return record;
    }

    private static void unlock(View lock) {
        AppPinLockTest.fields(lock).get(0).setText("482916");
        StartupTest.control(StartupTest.find(lock, "Unlock")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
