package net.tordario.wallet.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.StartupTest;
import net.tordario.wallet.data.local.ClenchDatabase;
import net.tordario.wallet.data.local.entity.SavedSignerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.NodeConfig;
import unnamed.WalletNavigator;

/** signer_vault lists the signers saved for the current network (SignerVaultViewModel), else its empty-state line. */
@RunWith(RobolectricTestRunner.class)
public class SignerVaultScreenTest {
    private static String open(MainActivity activity, WalletNavigator navigator, String waitFor) throws InterruptedException {
        WalletNavigator.navigateTo(navigator, "signer_vault");
        return StartupTest.awaitShown(activity.getWindow().getDecorView(), waitFor);
    }

    @Test
    public void showsTheSavedSignersOfTheNetworkOrTheEmptyState() throws Exception {
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        ClenchDatabase db = (ClenchDatabase) app.databaseProvider.get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator navigator = StartupTest.navigator(activity);
        String shown = open(activity, navigator, "No saved signers yet. Tap + to add one.");
        assertTrue(shown, shown.contains("Saved Signers") && shown.contains("No saved signers yet. Tap + to add one."));

        assertTrue(navigator.onBack());
        shadowOf(Looper.getMainLooper()).idle();
        boolean testnet = ((NodeConfig) app.nodeConfigProvider.get()).isTestnet();
        String here = testnet ? "testnet" : "mainnet";
        String other = testnet ? "mainnet" : "testnet";
        SavedSignerEntity signer = new SavedSignerEntity("aabbccdd:m/48'/1'/0'/2':tpub", "Cosigner A", "tpubX", "aabbccdd", "m/48'/1'/0'/2'", here,
                "MULTISIG_NATIVE_SEGWIT", null, null, true, 1L, 2L);
        SavedSignerEntity elsewhere = new SavedSignerEntity("11223344:m/48'/0'/0'/2':xpub", "Other network", "xpubX", "11223344", "m/48'/0'/0'/2'", other,
                "MULTISIG_NATIVE_SEGWIT", null, null, true, 1L, 2L);
        for (SavedSignerEntity row : new SavedSignerEntity[] {signer, elsewhere}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.savedSignerDao().insert(row, (Continuation) c));
        }
        shown = open(activity, navigator, "Cosigner A");
        assertTrue(shown, shown.contains("Cosigner A\naabbccdd  m/48'/1'/0'/2'\nUse Signer\n"));
        assertFalse(shown, shown.contains("Other network") || shown.contains("No saved signers yet."));
    }
}
