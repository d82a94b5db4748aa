package net.tordario.wallet.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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
