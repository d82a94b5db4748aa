package unnamed;

import static net.tordario.wallet.StartupTest.awaitShown;
import static net.tordario.wallet.StartupTest.control;
import static net.tordario.wallet.StartupTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.AppLauncher;
import net.tordario.wallet.StartupTest;
import net.tordario.wallet.data.local.entity.TransactionLabelEntity;
import net.tordario.wallet.data.local.entity.WalletEntity;
import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrador.KeychainKind;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app backup through Settings and the file picker: a wallet (imported watch-only through the
 * app's own import) and its transaction label are written to the file picked; on a fresh state
 * (the wallet, its engine wallet and its labels gone) Restore with that file gives the same
 * wallet, which opens, and labels back, and not twice.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBackupTest {
    private static final String DESCRIPTOR = "wpkh([73c5da0a/84'/0'/0']xpub6CatWdiZiodmUeTDp8LT5or8nmbKNcuyvz7WyksVFkKB4RHwCD3XyuvPEbvqAQY3rAPshWcMLoP2fMFMKHPJ4ZeZXYVUhLv1VMrjPC7PW6V/0/*)";

    private ActivityController<MainActivity> controller;

    private static Object blocking(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block::invoke);
    }

    private View screen() {
        return controller.get().getWindow().getDecorView();
    }

    /** Taps label, picks file in the picker that opens, and comes back to the app; gives the picker's intent. */
    private Intent pick(String label, File file) {
        control(find(screen(), label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = AppLauncher.answerPicker(controller.get(), file);
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void aBackupRestoresTheSameWalletAndLabels() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppComponent app = (AppComponent) ((net.tordario.wallet.ClenchApplication) controller.get().getApplication()).generatedComponent();
        WalletRepository repository = (WalletRepository) app.walletRepositoryProvider.get();
        WalletData imported = (WalletData) blocking((scope, c) -> repository.cacheLeases.run((lease, inner) ->
                new WalletImportCoroutine2(repository, "Watching", DESCRIPTOR, "descriptor", (ImportCallback) lease).invoke((Continuation) inner),
                (Continuation) c));
        TransactionLabelEntity label = new TransactionLabelEntity(imported.id + ":" + "ab".repeat(32), imported.id, "ab".repeat(32), "Rent", 1700000000000L);
        blocking((scope, c) -> repository.labelDao.save(label, (Continuation) c));
        List<?> wallets = (List<?>) blocking((scope, c) -> repository.walletDao.getAllWallets((Continuation) c));
        assertEquals(1, wallets.size());
        WalletEntity wallet = (WalletEntity) wallets.get(0);

        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), "settings");
        shadowOf(Looper.getMainLooper()).idle();
        File file = File.createTempFile("clench-backup", ".json");
        Intent save = pick("Export", file);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        String shown = awaitShown(screen(), "Backup saved");
        assertTrue(shown, shown.contains("Backup saved: 1 wallet(s), 1 label(s)"));

        // A fresh install: neither the wallet, its engine wallet nor its labels are stored.
        blocking((scope, c) -> repository.cacheLeases.run((lease, inner) -> {
            repository.resetState(wallet.getId(), (ImportCallback) lease);
            return kotlin.Unit.INSTANCE;
        }, (Continuation) c));
        assertTrue(repository.context.getDatabasePath("wallet_" + wallet.getId() + ".db").delete());
        blocking((scope, c) -> repository.labelDao.deleteForWallet(wallet.getId(), (Continuation) c));
        blocking((scope, c) -> repository.walletDao.deleteForWallet(wallet.getId(), (Continuation) c));
        assertTrue(((List<?>) blocking((scope, c) -> repository.walletDao.getAllWallets((Continuation) c))).isEmpty());

        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick("Restore", file).getAction());
        shown = awaitShown(screen(), "Backup restored");
        assertTrue(shown, shown.contains("Backup restored: 1 wallet(s), 1 label(s)"));
        assertEquals(List.of(wallet), blocking((scope, c) -> repository.walletDao.getAllWallets((Continuation) c)));
        assertEquals(List.of(label), blocking((scope, c) -> repository.labelDao.getForWallet(wallet.getId(), (Continuation) c)));
        // Its engine wallet is made from its descriptors: it opens at its first address.
        List<?> addresses = (List<?>) StartupTest.offMain(() -> blocking((scope, c) ->
                repository.getAddresses(wallet.getId(), KeychainKind.EXTERNAL, 1, (Continuation) c)));
        assertEquals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", ((AddressResult) addresses.get(0)).address);

        // Restored again, it is not added twice.
        pick("Restore", file);
        shown = awaitShown(screen(), "Backup restored: 0");
        assertTrue(shown, shown.contains("Backup restored: 0 wallet(s), 1 label(s)"));
        assertEquals(List.of(wallet), blocking((scope, c) -> repository.walletDao.getAllWallets((Continuation) c)));
    }
}
