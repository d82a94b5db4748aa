package net.tordario.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.pelrador.KeychainKind;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AddressResult;
import unnamed.AppComponent;
import unnamed.DescriptorFactoryHolder;
import unnamed.ImportCallback;
import unnamed.PinCipher;
import unnamed.SecureRecord;
import unnamed.SecureStatus;
import unnamed.WalletCacheState;
import unnamed.WalletData;
import unnamed.WalletNavigator;
import unnamed.WalletRepository;
import unnamed.WalletSaveBlock;

/**
 * PIN mode with a 30 s lock timeout: back within it the app stays open; back after it the app was
 * secured (the wallet cache wiped and opened again) and the lock is up until the PIN is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundRelockTest {
    @Test
    public void theLockEngagesAgainOnlyAfterTheBackgroundTimeout() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        new PinCipher(app).encrypt("482916".toCharArray(), "unlock");
        app.getSharedPreferences("clench_settings", Context.MODE_PRIVATE).edit()
                .putString("lock_mode", "pin").putString("lock_timeout", "30").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = controller.get().getWindow().getDecorView();
        unlock(screen);
        assertNull(StartupTest.find(screen, "Wallet locked"));

        away(controller, 10);
        assertNull(StartupTest.find(screen, "Wallet locked"));

        away(controller, 31);
        assertNotNull(StartupTest.find(screen, "Wallet locked"));
        // The wipe runs off the main thread; once it is over the cache is open again.
        SecureRecord record = awaitReady(controller.get());
        assertEquals(SecureStatus.READY, record.status);
        assertEquals(WalletCacheState.OPEN, controller.get().getAppProcessSecurityCoordinator().cacheLeases.getState());
        unlock(screen);
        assertNull(StartupTest.find(screen, "Wallet locked"));
    }

    /**
     * A wallet imported with a passphrase is kept in memory only: the securing leaves none of it
     * (no database file, not open, not unlocked), so it succeeds, the PIN unlocks, and the
     * passphrase rebuilds the same wallet from its words.
     */
    @Test
    public void aPassphraseWalletIsSecuredAwayAndItsPassphraseRebuildsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new PinCipher(app).encrypt("482916".toCharArray(), "unlock");
        app.getSharedPreferences("clench_settings", Context.MODE_PRIVATE).edit()
                .putString("lock_mode", "pin").putString("lock_timeout", "30").commit();
        WalletRepository repository = (WalletRepository) ((AppComponent) ((GeneratedComponentManagerHolder) app).generatedComponent())
                .walletRepositoryProvider.get();
        List<String> words = new ArrayList<>(Collections.nCopies(11, "abandon"));
        words.add("about");
        WalletData wallet = (WalletData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cacheLeases.run((lease, inner) ->
                new WalletSaveBlock(repository, words, "TREZOR", (ImportCallback) lease, "Vault", DescriptorFactoryHolder.BIP84, null).invoke(scope, inner),
                (Continuation) c));
        String address = firstAddress(repository, wallet.id);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = controller.get().getWindow().getDecorView();
        unlock(screen);
        // Imported with its passphrase, it is open until the app secures its wallets.
        assertTrue(repository.isUnlocked(wallet.id));

        away(controller, 31);
        assertEquals(SecureStatus.READY, awaitReady(controller.get()).status);
        assertFalse(app.getDatabasePath("wallet_" + wallet.id + ".db").exists());
        assertFalse(repository.walletCache.containsKey(wallet.id) || repository.isUnlocked(wallet.id));
        unlock(screen);
        assertNull(StartupTest.find(screen, "Wallet locked"));
        openWithPassphrase(controller.get(), "Vault", "TREZOR");
        assertEquals(address, firstAddress(repository, wallet.id));
    }

    /** Wallets, the wallet named name, its passphrase typed and Unlock: its home. */
    private static void openWithPassphrase(MainActivity activity, String name, String passphrase) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "wallet_list");
        shadowOf(Looper.getMainLooper()).idle();
        StartupTest.control(StartupTest.await(screen, name)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartupTest.field(screen, "Passphrase").setText(passphrase);
        shadowOf(Looper.getMainLooper()).idle();
        StartupTest.control(StartupTest.find(screen, "Unlock")).performClick();
        assertTrue(StartupTest.awaitShown(screen, "\nBalance\n").contains("\nBalance\n"));
    }

    /** The first receive address of wallet walletId, as the wallet engine derives it. */
    private static String firstAddress(WalletRepository repository, String walletId) throws Exception {
        List<?> addresses = StartupTest.offMain(() -> (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.getAddresses(walletId, KeychainKind.EXTERNAL, 1, (Continuation) c)));
        return ((AddressResult) addresses.get(0)).address;
    }

    /** The app goes to the background for seconds, then comes back. */
    private static void away(ActivityController<MainActivity> controller, int seconds) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SecureRecord awaitReady(MainActivity activity) throws InterruptedException {
        SecureRecord record = (SecureRecord) activity.getAppProcessSecurityCoordinator().state.getValue();
        for (int i = 0; i < 500 && record.status != SecureStatus.READY; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            record = (SecureRecord) activity.getAppProcessSecurityCoordinator().state.getValue();
        }
        return record;
    }

    private static void unlock(View lock) {
        AppPinLockTest.fields(lock).get(0).setText("482916");
        StartupTest.control(StartupTest.find(lock, "Unlock")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
