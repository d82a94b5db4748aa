/*
 * Drives the recovery wizard end to end under Robolectric, against an ElectrumStandIn server whose
 * chain funds FIRST with 100,000 sats. The activity is started and idled first. Then the app is
 * pointed at the server, and only after that is the wizard opened and the phrase typed, so the
 * scan queries that server. After Scan the test reads the text shown for each script type and taps
 * Restore. It then checks both the move to wallet_list and the single row the wallet DAO returns.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.ElectrumStandIn;
import net.tordario.wallet.StartupTest;
import net.tordario.wallet.data.local.entity.WalletEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.WalletNavigator;
import unnamed.WalletRepository;

/**
 * recovery_wizard on the Electrum server stand-in, whose chain pays 100,000 sats to the first
 * address of the BIP-84 test phrase's wallet: the scan finds it under Native SegWit (and nothing
 * under the other script types), and restoring it stores the wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryWizardTest {
    private static final String FIRST = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu";

    @Test
    public void theScanFindsTheFundedWalletAndRestoresIt() throws Exception {
        // try-with-resources closes the server however the test ends, including on a failed
        // assertion.
        try (ElectrumStandIn server = ElectrumStandIn.start(FIRST, 100000)) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idles the main looper so the activity's start-up work finishes before the app is
            // redirected to the server.
            shadowOf(Looper.getMainLooper()).idle();
            server.pointAppAt(activity);
            WalletNavigator.navigateTo(StartupTest.navigator(activity), "recovery_wizard");
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            // Eleven copies of abandon plus about make the twelve-word phrase; the idle after it
            // lets the typed text settle before Scan is clicked.
            StartupTest.field(screen, "Seed phrase").setText(String.join(" ", Collections.nCopies(11, "abandon")) + " about");
            shadowOf(Looper.getMainLooper()).idle();
            StartupTest.control(StartupTest.find(screen, "Scan")).performClick();
            String shown = StartupTest.awaitShown(screen, "Restore this wallet");
            assertTrue(shown, shown.contains("Native SegWit\n1 transaction, 100,000 sats \u2014 " + FIRST + "\n"));
            // Script types without funds show their first address after the dash, so only its
            // leading character is matched: 1 for legacy, 3 for nested SegWit.
            assertTrue(shown, shown.contains("Legacy P2PKH\nNo transactions \u2014 1"));
            assertTrue(shown, shown.contains("Nested SegWit\nNo transactions \u2014 3"));

            StartupTest.control(StartupTest.find(screen, "Restore this wallet")).performClick();
            // Waiting for the wallet list's Create a wallet button shows the restore finished and
            // navigated before the route and the store are read.
            StartupTest.awaitShown(screen, "Create a wallet");
            assertEquals("wallet_list", StartupTest.navigator(activity).navController.currentEntry().destination.route);
            AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
            WalletRepository repository = (WalletRepository) app.walletRepositoryProvider.get();
            // runBlocking calls the suspending DAO method directly, handing it the coroutine's
            // continuation through the raw cast.
            List<?> wallets = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> repository.walletDao.getAllWallets((Continuation) c));
            assertEquals(1, wallets.size());
            WalletEntity wallet = (WalletEntity) wallets.get(0);
            assertEquals("Recovered Wallet", wallet.getName());
            // The stored descriptor must be single-key Native SegWit on the 84'/0'/0' account, the
            // type under which the scan found the funds.
            assertTrue(wallet.getDescriptor(), wallet.getDescriptor().startsWith("wpkh([73c5da0a/84'/0'/0']xpub"));
        }
    }
}
