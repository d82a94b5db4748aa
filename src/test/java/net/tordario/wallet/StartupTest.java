package net.tordario.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.tordario.wallet.ui.MainActivity;

import unnamed.BackPressCallback;
import unnamed.BackPressHandler;
import unnamed.WalletNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /** The first view under root that shows text, or null. */
    public static TextView find(View root, String text) {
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

    /** The app's navigator: the nav host puts its back handler (kind 2) on the activity's back dispatcher. */
    public static WalletNavigator navigator(MainActivity activity) {
        for (BackPressCallback callback : activity.getBackDispatcher().callbacks) {
            if (callback instanceof BackPressHandler && ((BackPressHandler) callback).kind == 2) {
                return (WalletNavigator) ((BackPressHandler) callback).owner;
            }
        }
        return null;
    }

    /** The visible texts under view, a line each. */
    public static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** What root shows once it contains text, running the main looper meanwhile (10 s at most). */
    public static String awaitShown(View root, String text) throws InterruptedException {
        String shown = shown(root);
        for (int i = 0; i < 500 && !shown.contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shown(root);
        }
        return shown;
    }

    /** The first field under view labelled label (its hint), or null. */
    public static android.widget.EditText field(View view, String label) {
        if (view instanceof android.widget.EditText && label.contentEquals(((android.widget.EditText) view).getHint())) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = field(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The control a tap on view reaches: view itself or its nearest ancestor that takes clicks. */
    public static View control(View view) {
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
