package net.tordario.wallet.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.ElectrumStandIn;
import net.tordario.wallet.StartupTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.DescriptorFactoryHolder;
import unnamed.ImportCallback;
import unnamed.WalletData;
import unnamed.WalletNavigator;
import unnamed.WalletRepository;
import unnamed.WalletSaveBlock;

/**
 * The wallet's own screens from the app's start, on the Electrum server stand-in
 * (stubs/servers/server.py) whose chain pays 100,000 sats to the first address of the BIP-84 test
 * phrase's wallet, imported through the app's own import block; the app is pointed at the server
 * on its settings/electrum screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    private static final String FIRST = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu";
    private ElectrumStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View screen, String label) {
        StartupTest.control(StartupTest.find(screen, label)).performClick();
        idle();
    }

    /**
     * The app started on a fresh install with the imported wallet: Mainnet chosen, the server set
     * on settings/electrum (127.0.0.1, its port, SSL off), then the wallet's home.
     */
    private MainActivity openWallet() throws Exception {
        server = ElectrumStandIn.start(FIRST, 100000);
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        WalletRepository repository = (WalletRepository) app.walletRepositoryProvider.get();
        List<String> words = new ArrayList<>(Collections.nCopies(11, "abandon"));
        words.add("about");
        WalletData wallet = (WalletData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cacheLeases.run((lease, inner) ->
                new WalletSaveBlock(repository, words, "", (ImportCallback) lease, "Imported", DescriptorFactoryHolder.BIP84, null).invoke(scope, inner),
                (Continuation) c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        StartupTest.awaitShown(screen, "Mainnet");
        tap(screen, "Mainnet");
        server.pointAppAt(activity);
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "home/" + wallet.id);
        idle();
        return activity;
    }

    @Test
    public void homeShowsTheFundedBalanceAndItsTransactionAfterSync() throws Exception {
        View screen = openWallet().getWindow().getDecorView();
        String home = StartupTest.awaitShown(screen, "+100,000 sats");
        assertTrue(home, home.contains("Imported\n"));
        assertTrue(home, home.contains("Balance\n100,000 sats\n"));
        assertTrue(home, home.contains("Transactions\nReceived\n✓\n"));
        assertTrue(home, home.contains("+100,000 sats"));
    }
}
