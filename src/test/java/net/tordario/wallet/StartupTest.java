package net.tordario.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /** The first view under root that shows text, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What shows text once the main looper has run what the app's background work hands it (10 s at most). */
    static TextView await(View root, String text) throws InterruptedException {
        for (int i = 0; i < 500 && find(root, text) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(root, text);
    }

    /** The control a tap on view reaches: view itself or its nearest ancestor that takes clicks. */
    static View control(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aFreshInstallStartsOnNetworkChoiceAndMainnetMovesOn() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // Where start-up goes is read from the database off the main thread.
        assertNotNull(await(screen, "Choose network"));

        control(find(screen, "Mainnet")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(screen, "Choose network"));
        assertNotNull(find(screen, "Connection"));
    }
}
