/*
 * Drives the import_wallet screen of a Robolectric-built MainActivity with taps and typed text,
 * then checks both the screen and the stored data. open() walks a fresh install's onboarding to
 * the import form. tap() and type() each idle the main looper, so the screen reflects the action
 * before the next step. Once home shows, importedWallet() reads the walletId of the current
 * navigation entry and loads that wallet through the Hilt component's WalletRepository. It also
 * derives the wallet's first receive address, which must equal FIRST for every import that calls
 * it. Repository reads block on a coroutine off the main thread through run().
 */
package net.tordario.wallet.ui;

import static net.tordario.wallet.StartupTest.awaitShown;
import static net.tordario.wallet.StartupTest.control;
import static net.tordario.wallet.StartupTest.field;
import static net.tordario.wallet.StartupTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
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

import unnamed.AddressResult;
import unnamed.AppComponent;
import unnamed.ImportCallback;
import unnamed.NavEntry;
import unnamed.SignerHelpers;
import unnamed.WalletNavigator;
import unnamed.WalletRepository;
import unnamed.WalletResetCoroutine;

/**
 * import_wallet from the app's start: each kind of import makes the BIP-84 test vector's wallet
 * (abandon ×11 about), which opens at its home, is stored, and gives its documented first receive
 * address through the app's own address code; a refused phrase or descriptor shows the app's
 * message and stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportWalletScreenTest {
    /**
     * Twelve words, eleven copies of abandon and then about, joined by single spaces.
     */
    private static final String PHRASE = String.join(" ", Collections.nCopies(11, "abandon")) + " about";
    /**
     * The first receive address of PHRASE's wallet with no passphrase. importedWallet checks each
     * derived address against it, so every import that goes through importedWallet must reach this
     * same account.
     */
    private static final String FIRST = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu";
    /**
     * An extended public key that the watch-only imports use. Imported, it yields FIRST, so it
     * belongs to the same account as PHRASE.
     */
    private static final String ZPUB = "zpub6rFR7y4Q2AijBEqTUquhVz398htDFrtymD9xYYfG1m4wAcvPhXNfE3EfH1r1ADqtfSdVCToUG868RvUUkgDKf31mGDtKsAYz2oz2AGutZYs";
    /**
     * The private form of the same account's key. With its origin prepended, it also yields FIRST.
     */
    private static final String ZPRV = "zprvAdG4iTXWBoARxkkzNpNh8r6Qag3irQB8PzEMkAFeTRXxHpbF9z4QgEvBRmfvqWvGp42t42nvgGpNgYSJA9iefm1yYNZKEm7z6qUWCroSQnE";

    /**
     * Set by open() or by a test itself. screen() and importedWallet read it, so the activity must
     * be built first.
     */
    private MainActivity activity;

    private View screen() {
        // The decor view is the root in which StartupTest's find, field and awaitShown search for
        // text.
        return activity.getWindow().getDecorView();
    }

    /** From a fresh install: Mainnet, offline (no server to sync with), no app lock, then Welcome's import. */
    private void open() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the first onboarding
        // screen can compose.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitShown(screen(), "Mainnet");
        // Each label is awaited before it is tapped, because a tap that changes screen leaves the
        // next screen to compose on a later idle. The order is the onboarding's own, and it ends
        // on the import form.
        for (String step : new String[] {"Mainnet", "Offline mode", "Continue in Offline Mode", "Continue", "Import Existing Wallet"}) {
            awaitShown(screen(), step);
            tap(step);
        }
    }

    private void tap(String text) {
        // control() gives the clickable view for the found text. Idling afterwards lets the
        // click's recomposition and any navigation run before the caller reads the screen.
        control(find(screen(), text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String label, String text) {
        // Idling after setText lets the form's state take the new text, for example so that word
        // suggestions for a partial word can appear.
        field(screen(), label).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WalletRepository repository() {
        // The application holds Hilt's generated component, which is cast to AppComponent to reach
        // the WalletRepository provider.
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        return (WalletRepository) app.walletRepositoryProvider.get();
    }

    /** The block's result, run off the main thread (the screens' coroutines resume there). */
    private static Object run(kotlin.jvm.functions.Function2<Object, Continuation<Object>, Object> block) throws Exception {
        // runBlocking holds the thread it runs on. Running it through StartupTest.offMain keeps
        // the main looper free for the work that the coroutine resumes there.
        return StartupTest.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, (Continuation) c)));
    }

    /**
     * Once the import is done: the route the app went to (home/{walletId}), the wallet stored under
     * that id with its name, and its first receive address (WalletResetCoroutine 1, the receive
     * screen's next unused address).
     */
    private WalletEntity importedWallet(String name) throws Exception {
        // Receive showing is the sign that home has composed. The shown text becomes the assertion
        // message, so a wrong route prints what was on screen.
        String shown = awaitShown(screen(), "Receive");
        NavEntry entry = StartupTest.navigator(activity).navController.currentEntry();
        assertEquals(shown, "home/{walletId}", entry.destination.route);
        // The id comes from the navigation arguments, not the database, so the lookup below proves
        // the route points at a stored wallet.
        String walletId = entry.arguments.bundle().getString("walletId");
        WalletRepository repository = repository();
        WalletEntity wallet = (WalletEntity) run((scope, c) -> repository.walletDao.getWalletByName(walletId, c));
        assertEquals(name, wallet.getName());
        // The lease is taken before the address derivation and released in finally, so a failed
        // assertion still gives it back.
        ImportCallback lease = repository.cacheLeases.acquireLease();
        try {
            AddressResult first = (AddressResult) run((scope, c) -> new WalletResetCoroutine(1, repository, lease, walletId).invoke(c));
            // All the imports checked here are of the same account, so all of them share FIRST.
            assertEquals(FIRST, first.address);
        } finally {
            repository.cacheLeases.releaseLease(lease);
        }
        return wallet;
    }

    private static List<?> storedWallets() throws Exception {
        // The refusal test expects this list to be empty, and the passphrase test takes its first
        // entry.
        return (List<?>) run((scope, c) -> repository().walletDao.getAllWallets(c));
    }

    @Test
    public void theSeedPhraseWithWordSuggestionsMakesASigningWallet() throws Exception {
        open();
        type("Label", "Savings");
        // PHRASE without its last two characters ends in abou, for example ...abandon abou, which
        // leaves an unfinished word for the suggestions to complete.
        type("Seed phrase", PHRASE.substring(0, PHRASE.length() - 2));
        // "abou" is completed from the word list.
        tap("about");
        tap("Import wallet");
        WalletEntity wallet = importedWallet("Savings");
        // A phrase keeps the signing key, so the wallet is not watch-only. Its network follows the
        // Mainnet picked in open().
        assertFalse(wallet.isWatchOnly());
        assertEquals("mainnet", wallet.getNetwork());
    }

    @Test
    public void thePassphraseButtonsRowOpensThePassphraseAndItsWalletImportsWithItsCoins() throws Exception {
        // The server pays the phrase's wallet under the passphrase TREZOR (its first address).
        try (ElectrumStandIn server = ElectrumStandIn.start("bc1qv5rmq0kt9yz3pm36wvzct7p3x6mtgehjul0feu", 33000)) {
            // Mainnet is picked first and the app is pointed at the server before the import, so
            // the sync that follows the import queries this server. import_wallet is then opened
            // by route, skipping the rest of the onboarding.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            awaitShown(screen(), "Mainnet");
            tap("Mainnet");
            server.pointAppAt(activity);
            WalletNavigator.navigateTo(StartupTest.navigator(activity), "import_wallet");
            awaitShown(screen(), "Seed phrase");
            type("Label", "Hidden");
            type("Seed phrase", PHRASE);
            // The button's content is a row (its text and an eye icon), tapped on its text.
            tap("Advanced: Add passphrase (optional)");
            type("Passphrase", "TREZOR");
            tap("Import wallet");
            // A passphrase brings a confirmation dialog before the import goes on, and Import
            // accepts it.
            awaitShown(screen(), "Import with a passphrase?");
            tap("Import");
            awaitShown(screen(), "Receive");
            assertEquals("home/{walletId}", StartupTest.navigator(activity).navController.currentEntry().destination.route);
            // Nothing else was stored on this fresh install, so the first entry is the wallet just
            // imported.
            WalletEntity wallet = (WalletEntity) storedWallets().get(0);
            assertEquals("Hidden", wallet.getName());
            // Another master key than the phrase's without a passphrase (73c5da0a).
            assertFalse(wallet.getMasterFingerprint(), "73c5da0a".equals(wallet.getMasterFingerprint()));
            // The opening's sync, right after the import, finds its coins.
            awaitShown(screen(), "+33,000 sats");
        }
    }

    @Test
    public void anExtendedPublicKeyMakesAWatchOnlyWallet() throws Exception {
        open();
        tap("Descriptor or key");
        type("Descriptor or extended public key", ZPUB);
        // The watch-only note is already shown while the key has only been typed, before Import
        // wallet is tapped.
        assertTrue(StartupTest.shown(screen()).contains("Watch-only: this wallet shows its balance and addresses, but can't sign."));
        // Without a label the name dialog offers the form's title.
        tap("Import wallet");
        tap("Use \u201cWatch-only Wallet\u201d");
        WalletEntity wallet = importedWallet("Watch-only Wallet");
        assertTrue(wallet.isWatchOnly());
    }

    @Test
    public void aPrivateExtendedKeyWithItsOriginMakesASigningWallet() throws Exception {
        open();
        type("Label", "Keys");
        tap("Descriptor or key");
        // The bracketed origin supplies the master fingerprint and the derivation path that the
        // stored wallet must keep. The path comes back in m/ form with apostrophes.
        type("Descriptor or extended public key", "[73c5da0a/84'/0'/0']" + ZPRV);
        tap("Import wallet");
        WalletEntity wallet = importedWallet("Keys");
        assertFalse(wallet.isWatchOnly());
        assertEquals("73c5da0a", wallet.getMasterFingerprint());
        assertEquals("m/84'/0'/0'", wallet.getDerivationPath());
    }

    @Test
    public void aDescriptorFilePickedThroughThePickerIsImported() throws Exception {
        // A real temporary file is used so that the Uri handed back from the picker can be read.
        // deleteOnExit removes the file when the JVM ends.
        File file = Files.createTempFile("wallet", ".txt").toFile();
        file.deleteOnExit();
        // Descriptors carry the key in its xpub form.
        Files.writeString(file.toPath(), "wpkh([73c5da0a/84h/0h/0h]" + SignerHelpers.withVersion(ZPUB, 0x0488B21E) + "/0/*)\n");
        open();
        type("Label", "From file");
        tap("Descriptor or key");
        tap("Load file");
        // Robolectric records the started intent instead of running another app, which shows the
        // document picker was asked for.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The result is delivered as if the user had picked the file. The file's name then appears
        // in the screen's Loaded message.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        String shown = awaitShown(screen(), "Loaded ");
        assertTrue(shown, shown.contains("Loaded " + file.getName()));
        tap("Import wallet");
        WalletEntity wallet = importedWallet("From file");
        // A descriptor holding a public key makes a watch-only wallet, as the zpub import does.
        assertTrue(wallet.isWatchOnly());
    }

    @Test
    public void aPhraseWithAWrongLastWordAndABrokenDescriptorGetTheAppsMessages() throws Exception {
        open();
        type("Label", "Wrong");
        // Every word is a list word, yet the phrase is refused. PHRASE differs only in its last
        // word, about.
        type("Seed phrase", String.join(" ", Collections.nCopies(12, "abandon")));
        tap("Import wallet");
        String shown = awaitShown(screen(), "Invalid seed phrase");
        assertTrue(shown, shown.contains("Invalid seed phrase. Check the words and their order, then try again."));

        tap("Descriptor or key");
        // Only the key's first 100 characters are kept, so the descriptor's shape stays intact
        // while its key is broken.
        type("Descriptor or extended public key", "wpkh(" + ZPUB.substring(0, 100) + "/0/*)");
        tap("Import wallet");
        shown = awaitShown(screen(), "Invalid descriptor");
        assertTrue(shown, shown.contains("Invalid descriptor or extended public key. Please check the format and try again."));
        // Both refusals leave the app on the import form.
        assertEquals("import_wallet", StartupTest.navigator(activity).navController.currentEntry().destination.route);
        assertTrue(storedWallets().isEmpty());
    }
}
