package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.StartupTest;
import net.tordario.wallet.data.local.entity.WalletEntity;
import net.tordario.wallet.ui.MainActivity;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.tordario.wallet.ElectrumStandIn;
import net.tordario.wallet.ui.FundedWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The opening of a wallet (WalletOpenCoroutine, from the app's start): its balance unit rules, and the recovery of a wallet whose stored state can't be read. */
@RunWith(RobolectricTestRunner.class)
public class WalletOpeningTest {
    /** The balance unit stored once the app has opened its stored wallet with these settings. */
    private static String unitAfterOpening(String unit, boolean fiatMode, boolean hidden) throws Exception {
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        WalletEntity wallet = new WalletEntity("w1", "Main", "wpkh([f00dbabe/84'/0'/0']xpub661MyMwAqRbcFtXgS5sYJABqqG9YLmC4Q1Rdap9gSE8NqtwybGhePY2gZ29ESFjqJoCu1Rupje8YtGqsefD265TMg7usUDFdp6W1EGMcet8/0/*)",
                "", true, false, 5L, "mainnet", null, false, null, "f00dbabe", null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.walletLocalStore().saveWallet(wallet, (Continuation) c));
        NodeConfig settings = new NodeConfig(RuntimeEnvironment.getApplication());
        settings.setNetwork("mainnet");
        settings.preferences.edit().putString("balance_unit", unit).putBoolean("fiat_mode", fiatMode)
                .putBoolean("balance_hidden", hidden).putBoolean("offline_mode", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The name shows once the unit rules have run.
        StartupTest.awaitShown(activity.getWindow().getDecorView(), "Main");
        return settings.preferences.getString("balance_unit", null);
    }

    @Test
    public void usdWithoutFiatModeOpensInSats() throws Exception {
        assertEquals("SATS", unitAfterOpening("USD", false, false));
    }

    @Test
    public void usdInFiatModeStays() throws Exception {
        assertEquals("USD", unitAfterOpening("USD", true, false));
    }

    @Test
    public void aHiddenBalanceOpensInSats() throws Exception {
        assertEquals("SATS", unitAfterOpening("HIDDEN", true, true));
    }

    @Test
    public void aWalletWhoseStoredStateCantBeReadIsRecoveredOnOpening() throws Exception {
        try (ElectrumStandIn server = ElectrumStandIn.start(FundedWallet.FIRST, 100000)) {
            AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
            WalletRepository repository = (WalletRepository) app.walletRepositoryProvider.get();
            List<String> words = new ArrayList<>(Collections.nCopies(11, "abandon"));
            words.add("about");
            WalletData wallet = (WalletData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cacheLeases.run((lease, inner) ->
                    new WalletSaveBlock(repository, words, "", (ImportCallback) lease, "Savings", DescriptorFactoryHolder.BIP84, null).invoke(scope, inner),
                    (Continuation) c));
            // Closed, its engine state file then holds something else.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cacheLeases.run((lease, inner) -> {
                repository.resetState(wallet.id, (ImportCallback) lease);
                return kotlin.Unit.INSTANCE;
            }, (Continuation) c));
            Files.writeString(RuntimeEnvironment.getApplication().getDatabasePath("wallet_" + wallet.id + ".db").toPath(), "not a wallet");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartupTest.control(StartupTest.await(activity.getWindow().getDecorView(), "Mainnet")).performClick();
            server.pointAppAt(activity);
            WalletNavigator.navigateTo(StartupTest.navigator(activity), "home/" + wallet.id);
            // The recovery's fresh scan finds the coins, and the wallet opens again.
            String shown = StartupTest.awaitShown(activity.getWindow().getDecorView(), "+100,000 sats");
            org.junit.Assert.assertTrue(shown, shown.contains("+100,000 sats"));
        }
    }
}
