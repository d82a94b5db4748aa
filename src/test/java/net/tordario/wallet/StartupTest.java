package net.tordario.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

    /** What shows text once the main looper has run what the app's background work hands it (30 s at most). */
    public static TextView await(View root, String text) throws InterruptedException {
        for (int i = 0; i < 1500 && find(root, text) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(root, text);
    }

    /** The first field under root whose label (its hint) is label, or null. */
    public static EditText field(View root, String label) {
        if (root instanceof EditText && label.contentEquals(((EditText) root).getHint())) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** What still shows text after the main looper has run the app's background work (30 s at most); null once it is gone. */
    public static TextView awaitGone(View root, String text) throws InterruptedException {
        for (int i = 0; i < 1500 && find(root, text) != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(root, text);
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

    /** What root shows once it contains text, running the main looper meanwhile (30 s at most). */
    public static String awaitShown(View root, String text) throws InterruptedException {
        String shown = shown(root);
        for (int i = 0; i < 1500 && !shown.contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shown(root);
        }
        return shown;
    }

    /**
     * What call gives, run off the main thread while the main looper keeps running what the app
     * hands it (a test on the main thread must not block it: the app's coroutines resume there).
     */
    public static <T> T offMain(java.util.concurrent.Callable<T> call) throws Exception {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        for (int i = 0; i < 1500 && !task.isDone(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return task.get(1, java.util.concurrent.TimeUnit.MILLISECONDS);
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
