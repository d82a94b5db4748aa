/*
 * Tests wallet_info for a stored wallet. openInfo saves a watch-only testnet wallet w1 through
 * walletLocalStore before the activity starts, then navigates to its wallet_info. One test uses a
 * FundedWallet instead, so an imported label can be seen on home. importLabels writes a temporary
 * file, taps Import Labels and answers the document picker with that file through AppLauncher. The
 * tests cover the key card and its Expand and Copy buttons, renaming, importing and exporting
 * labels, and a rejected labels file.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.AppLauncher;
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

/** wallet_info shows the stored wallet's public key card (WalletDetailsContent 0) and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class WalletInfoScreenTest {
    private static final String XPUB = "xpub661MyMwAqRbcFtXgS5sYJABqqG9YLmC4Q1Rdap9gSE8NqtwybGhePY2gZ29ESFjqJoCu1Rupje8YtGqsefD265TMg7usUDFdp6W1EGMcet8";

    /** The app started with a stored watch-only wallet w1, on its wallet_info. */
    private static MainActivity openInfo() throws InterruptedException {
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        // The descriptor uses the 84'/1'/0' path with fingerprint f00dbabe on testnet, which is
        // why the card shows Testnet, BIP84 and a vpub.
        WalletEntity wallet = new WalletEntity("w1", "Main", "wpkh([f00dbabe/84'/1'/0']" + XPUB + "/0/*)", "", true, false, 5L,
                "testnet", null, false, new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, "f00dbabe", null, null);
        // Saving happens before the activity is built, so the wallet is already stored when the
        // screens first load.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.walletLocalStore().saveWallet(wallet, (Continuation) c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "wallet_info/w1");
        return activity;
    }

    /** Taps Import Labels and picks a file holding text in the picker it opens. */
    private static void importLabels(MainActivity activity, String text) throws Exception {
        File file = Files.createTempFile("labels", ".jsonl").toFile();
        // The temp file is removed when the JVM exits, and it holds exactly text.
        file.deleteOnExit();
        Files.writeString(file.toPath(), text);
        StartupTest.control(StartupTest.await(activity.getWindow().getDecorView(), "Import Labels")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // answerPicker returns the picker intent that the tap launched; its action must be
        // ACTION_OPEN_DOCUMENT, an open rather than a create.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, AppLauncher.answerPicker(activity, file).getAction());
    }

    @Test
    public void showsTheStoredWalletsKeyCard() throws Exception {
        MainActivity activity = openInfo();
        String shown = StartupTest.awaitShown(activity.getWindow().getDecorView(), "Public Wallet Identity");
        assertTrue(shown, shown.contains("Main\n"));
        assertTrue(shown, shown.contains("Public Wallet Identity"));
        assertTrue(shown, shown.contains("f00dbabe"));
        assertTrue(shown, shown.contains("m/84'/1'/0'"));
        assertTrue(shown, shown.contains("Native SegWit (BIP84)"));
        assertTrue(shown, shown.contains("Testnet"));
        assertTrue(shown, shown.contains("Master fingerprint visual check - local wallet identifier"));
        assertTrue(shown, shown.contains("Account Public Key (vpub)"));
        assertTrue(shown, shown.contains("Expand") && shown.contains("Copy") && shown.contains("Show QR"));
        assertTrue(shown, shown.contains("Addresses") && shown.contains("Seed phrase") && shown.contains("Backup"));
        // The card's text is a card wallet's only.
        assertTrue(shown, !shown.contains("TAPSIGNER"));
        // Expand shows the whole key, Copy puts it on the clipboard and turns to Copied.
        for (String label : new String[] {"Expand", "Copy"}) {
            // Both buttons are clicked in turn, with an idle after each, so the expanded key is on
            // screen when Copy is pressed.
            StartupTest.control(StartupTest.find(activity.getWindow().getDecorView(), label)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String after = StartupTest.shown(activity.getWindow().getDecorView());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        String key = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The clipboard holds the full-length 111-character vpub, not a shortened display form.
        assertTrue(key, key.startsWith("vpub") && key.length() == 111);
        // Once expanded, the key is followed by Collapse, and the Copy button now reads Copied.
        assertTrue(after, after.contains(key + "\nCollapse\nCopied\n"));
    }

    @Test
    public void aLabelsFilePickedOnWalletInfoLabelsTheTransaction() throws Exception {
        try (FundedWallet funded = FundedWallet.open()) {
            funded.go("wallet_info/" + funded.walletId);
            // The stand-in's funding transaction, as SwitchInvoker 3 writes a label, and a line of another type.
            importLabels(funded.activity, "{\"type\":\"tx\",\"ref\":\"25c7174abafe936b4b3fd6c0d49145e90b4897bc04f3fd80028ffa09bc463430\",\"label\":\"Salary\"}\n"
                    + "{\"type\":\"addr\",\"ref\":\"" + FundedWallet.FIRST + "\",\"label\":\"Work\"}\n");
            // The labels are stored in the view model's scope, off the main thread.
            AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
            WalletRepository repository = (WalletRepository) app.walletRepositoryProvider.get();
            // Polls up to 500 times, 20 ms apart (about 10 s), until the label DAO returns rows
            // for this wallet. It idles the main looper each round so the import's work can
            // proceed.
            for (int i = 0; i < 500 && ((List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> repository.labelDao.getForWallet(funded.walletId, (Continuation) c))).isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Back leaves wallet_info and returns to home.
            funded.tap("Back");
            // The home shows it from its next load (Sync).
            funded.tap("Sync");
            String home = funded.await("Salary");
            // The funding transaction's row on home now shows Salary as its label.
            assertTrue(home, home.contains("Received\n✓\nSalary\n25c7174a…463430\n+100,000 sats"));
        }
    }

    @Test
    public void editNameRenamesTheStoredWallet() throws Exception {
        MainActivity activity = openInfo();
        StartupTest.control(StartupTest.await(activity.getWindow().getDecorView(), "Edit name")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartupTest.field(activity.getWindow().getDecorView(), "Wallet name").setText("Savings");
        shadowOf(Looper.getMainLooper()).idle();
        // The new name is stored only when Save is tapped; the Wallet Name row then shows it.
        StartupTest.control(StartupTest.find(activity.getWindow().getDecorView(), "Save")).performClick();
        String shown = StartupTest.awaitShown(activity.getWindow().getDecorView(), "Wallet Name");
        assertTrue(shown, shown.contains("Wallet Name\nSavings\nEdit name"));
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        WalletRepository repository = (WalletRepository) app.walletRepositoryProvider.get();
        // The stored row, fetched with "w1", must carry the new name, so the rename reached the
        // database and not just the screen.
        WalletEntity stored = (WalletEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.walletDao.getWalletByName("w1", (Continuation) c));
        assertEquals("Savings", stored.getName());
    }

    @Test
    public void exportLabelsWritesTheImportedLabelsAsBip329() throws Exception {
        MainActivity activity = openInfo();
        String salary = "{\"type\":\"tx\",\"ref\":\"25c7174abafe936b4b3fd6c0d49145e90b4897bc04f3fd80028ffa09bc463430\",\"label\":\"Salary\"}";
        importLabels(activity, salary + "\n{\"type\":\"addr\",\"ref\":\"" + FundedWallet.FIRST + "\",\"label\":\"Work\"}\n");
        // Of the two imported lines only the tx line is counted, as Imported 1 labels shows.
        StartupTest.awaitShown(activity.getWindow().getDecorView(), "Imported 1 labels");
        File out = Files.createTempFile("export", ".jsonl").toFile();
        out.deleteOnExit();
        StartupTest.control(StartupTest.find(activity.getWindow().getDecorView(), "Export Labels")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Export opens a create-document picker, which is answered with the out file.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, AppLauncher.answerPicker(activity, out).getAction());
        StartupTest.awaitShown(activity.getWindow().getDecorView(), "Exported 1 labels");
        // The exported file holds exactly the tx label line as imported, plus a newline, and not
        // the addr line.
        assertEquals(salary + "\n", Files.readString(out.toPath()));
    }

    @Test
    public void aFileThatIsNotBip329ShowsWhyOnWalletInfo() throws Exception {
        MainActivity activity = openInfo();
        // A CSV header line is not BIP-329 JSON lines, so the import fails and the screen shows
        // the failure prefix followed by a reason.
        importLabels(activity, "txid,label\n");
        String shown = StartupTest.awaitShown(activity.getWindow().getDecorView(), "Labels import failed");
        assertTrue(shown, shown.contains("Labels import failed: "));
    }
}
