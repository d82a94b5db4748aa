package net.tordario.wallet.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import devices.TapCard;

import net.tordario.wallet.CardTags;
import net.tordario.wallet.StartupTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.WalletNavigator;

/** The card jobs, each through its screen with the card stand-in held to the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardTags.CardIsoDep.class)
public class CardJobsTest {
    private ActivityController<MainActivity> controller;

    private View start(String route) throws InterruptedException {
        CardTags.nfcOn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), route);
        return controller.get().getWindow().getDecorView();
    }

    private static void tap(View screen, String label) {
        StartupTest.control(StartupTest.find(screen, label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View view, String hint, String text) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            ((EditText) view).setText(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                type(((ViewGroup) view).getChildAt(i), hint, text);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The enabled button that shows label (a screen's title may show the same text). */
    private static Button button(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aWrongSpendCodeGetsTheCardsRefusal() throws Exception {
        View screen = start("sweep/w1");
        TapCard card = TapCard.make(TapCard.Kind.SATSCARD, "123456", true);
        StartupTest.awaitShown(screen, "Read SATSCARD");
        type(screen, "Destination address", "tb1qw508d6qejxtdg4y5r3zarvary0c5xw7kxpjzsx");
        type(screen, "Fee rate (sat/vB)", "2");
        type(screen, "SATSCARD spend code (6 digits)", "654321");
        Button sweep = button(screen, "Sweep SATSCARD");
        assertTrue(sweep.isEnabled());
        sweep.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CardTags.tap(controller, card);
        String shown = StartupTest.awaitShown(screen, "bad auth");
        assertTrue(shown, shown.contains("Incorrect PIN or spend code (card: bad auth)"));
        // The card stays sealed: its address is still the one it reports.
        tap(screen, "Read SATSCARD");
        CardTags.tap(controller, card);
        assertTrue(StartupTest.awaitShown(screen, "Slot address: ").contains("Slot address: " + card.slotAddress()));
    }

    @Test
    public void aSatscardReportsItsSlotAndAddressOnTheSweepScreen() throws Exception {
        View screen = start("sweep/w1");
        StartupTest.awaitShown(screen, "Read SATSCARD");
        tap(screen, "Read SATSCARD");
        TapCard card = TapCard.make(TapCard.Kind.SATSCARD, "123456", true);
        CardTags.tap(controller, card);
        String shown = StartupTest.awaitShown(screen, "Slot address: ");
        assertTrue(shown, shown.contains("SATSCARD detected: firmware 1.0.3, address " + card.slotAddress() + ", 10 slots, testnet"));
        assertTrue(shown, shown.contains("Slot address: " + card.slotAddress()));
    }
}
