/*
 * Checks that the Fee estimation switch on the settings screen persists. It starts off and is
 * turned on with a click. It is then found on again in the settings of a second MainActivity built
 * in the same test, which plays the part of the next start.
 */
package unnamed;

import static net.tordario.wallet.StartupTest.control;
import static net.tordario.wallet.StartupTest.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import net.tordario.wallet.StartupTest;
import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A settings switch turned on in Settings is still on in the settings of the next start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsToggleTest {
    /**
     * Builds a new MainActivity on each call and opens settings, so a second call shows state read
     * back rather than the first activity's views.
     */
    private static View settings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "settings");
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView();
    }

    /** The switch in the row that shows label. */
    private static CompoundButton switchOf(View screen, String label) {
        View row = control(find(screen, label));
        return first(row);
    }

    /**
     * Depth-first search that returns the first CompoundButton at or under view, or null when
     * there is none.
     */
    private static CompoundButton first(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSwitchTurnedOnStaysOnAfterARestart() {
        View screen = settings();
        assertFalse(switchOf(screen, "Fee estimation").isChecked());
        switchOf(screen, "Fee estimation").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch is looked up again after idling, so the check reads the view tree as it
        // stands after the click.
        assertTrue(switchOf(screen, "Fee estimation").isChecked());

        assertTrue(switchOf(settings(), "Fee estimation").isChecked());
    }
}
