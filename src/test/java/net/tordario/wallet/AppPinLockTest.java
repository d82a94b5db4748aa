/*
 * Drives MainActivity under Robolectric through two starts: the first sets a PIN from the security
 * settings screen, and the second must show the lock screen. The first activity is destroyed
 * before the second is built, so the second start can only find PIN mode through what the first
 * stored. The fields helpers collect the on-screen text inputs by position, and tap clicks a
 * labelled view and then drains the main looper.
 */
package net.tordario.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.WalletNavigator;

/** A PIN set on settings/security locks the next start; only that PIN unlocks it. */
@RunWith(RobolectricTestRunner.class)
public class AppPinLockTest {
    /**
     * Walks the tree depth-first, adding each EditText before visiting its children and visiting
     * children in index order, so on-screen order decides the indices tests use; a view with no
     * EditText beneath it adds nothing.
     */
    private static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Package-visible, so BackgroundRelockTest also uses it to reach the lock screen's PIN field.
     */
    static List<EditText> fields(View screen) {
        List<EditText> out = new ArrayList<>();
        fields(screen, out);
        return out;
    }

    private static void tap(View screen, String label) {
        StartupTest.find(screen, label).performClick();
        // Idling runs the work the click posted, so the next find sees the screen it produced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPinSetInSecuritySettingsLocksTheNextStart() throws InterruptedException {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator.navigateTo(StartupTest.navigator(first.get()), "settings/security");
        shadowOf(Looper.getMainLooper()).idle();
        View screen = first.get().getWindow().getDecorView();
        tap(screen, "PIN");
        assertNotNull(StartupTest.find(screen, "Set Lockward PIN"));
        // Collected once and reused after the rejected save; this only works because the error
        // keeps the same dialog and fields on screen.
        List<EditText> pinFields = fields(screen);
        // Three digits is under the six-digit minimum, so Save must show the length error instead
        // of closing the dialog.
        pinFields.get(0).setText("123");
        pinFields.get(1).setText("123");
        tap(screen, "Save");
        assertNotNull(StartupTest.find(screen, "PIN must be at least 6 digits"));
        pinFields.get(0).setText("482916");
        pinFields.get(1).setText("482916");
        tap(screen, "Save");
        assertNull(StartupTest.find(screen, "Set Lockward PIN"));
        assertNotNull(StartupTest.find(screen, "App lock: PIN"));
        assertEquals("pin", first.get().getSettingsManager().getLockMode());
        // Tearing the first activity down makes the next setup a fresh start.
        first.pause().stop().destroy();

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View lock = second.getWindow().getDecorView();
        assertNotNull(StartupTest.find(lock, "Wallet locked"));
        // A wrong PIN of six digits passes the length rule and so reaches the real PIN check.
        fields(lock).get(0).setText("000000");
        tap(lock, "Unlock");
        // The PIN is checked off the main thread.
        assertNotNull(StartupTest.await(lock, "Incorrect PIN (1 failed attempts)"));
        // One failed attempt leaves the app locked.
        assertNotNull(StartupTest.find(lock, "Wallet locked"));
        fields(lock).get(0).setText("482916");
        tap(lock, "Unlock");
        // awaitGone gives null once "Wallet locked" has left the screen.
        assertNull(StartupTest.awaitGone(lock, "Wallet locked"));
    }
}
