/*
 * Tests the PIN lock's throttling, once through the screen and once through its decision function.
 * The UI test stores an encrypted PIN and sets lock_mode to pin before the activity is built, so
 * MainActivity starts on the lock screen. Five wrong entries start a 30-second wait that refuses
 * even the right PIN. The test then moves Robolectric's paused main looper 30 seconds ahead, and
 * the right PIN unlocks. The second test calls PinCipher.decide directly with a failure count, an
 * anchor time and a current time that is below the anchor.
 */
package net.tordario.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PinCipher;
import unnamed.PinThrottleDecision;

/** PIN mode: after five wrong PINs the next try waits, even with the right PIN; once the wait is over the right PIN opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PinThrottleTest {
    @Test
    public void wrongPinsAreThrottledAfterTheFreeTries() {
        // Both the PIN and the lock mode are written before the activity is built, so the lock
        // screen is what start-up shows.
        new PinCipher(RuntimeEnvironment.getApplication()).encrypt("482916".toCharArray(), "unlock");
        RuntimeEnvironment.getApplication().getSharedPreferences("clench_settings", 0).edit().putString("lock_mode", "pin").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View lock = activity.getWindow().getDecorView();
        for (int i = 1; i <= 5; i++) {
            enter(lock, "000000");
        }
        assertNotNull(StartupTest.find(lock, "Incorrect PIN (5 failed attempts). Try again in 30 s"));
        enter(lock, "482916");
        assertNotNull(StartupTest.find(lock, "Too many wrong PINs. Try again in 30 s"));
        assertNotNull(StartupTest.find(lock, "Wallet locked"));

        // idleFor advances the looper's clock by 30 s and runs whatever falls due in that time, so
        // the wait ends without real sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        enter(lock, "482916");
        assertNull(StartupTest.find(lock, "Wallet locked"));
    }

    @Test
    public void aWaitAnchoredBeforeARestartCountsFromNow() {
        // The clock began again below the anchor: the whole wait starts now, and the anchor moves.
        assertEquals(new PinThrottleDecision(60_000L, true), PinCipher.decide(6, 500_000L, 1_000L));
        // With four failures and the same two times, the result is no wait and false, so only the
        // count past the free tries brings the wait.
        assertEquals(new PinThrottleDecision(0L, false), PinCipher.decide(4, 500_000L, 1_000L));
    }

    /**
     * Types pin into the first field that AppPinLockTest.fields finds and taps Unlock. It idles
     * afterwards so the result is on screen before the caller looks for it.
     */
    private static void enter(View lock, String pin) {
        AppPinLockTest.fields(lock).get(0).setText(pin);
        StartupTest.control(StartupTest.find(lock, "Unlock")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
