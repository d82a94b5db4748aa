/*
 * Runs card and hardware-wallet flows through MainActivity under Robolectric. CardTags.CardIsoDep
 * and BiometricSensor are installed as shadows, so a TapCard object can be presented to the
 * activity and a biometric prompt can be answered. Flows that need a chain write a temporary JSON
 * chain file and start server.py on it with python3. They read its Electrum port from the first
 * line it prints, set that server as the app's custom server, and wait on the wallet's home for
 * the synced balance. Helpers find views by text or hint, tap them and idle the main looper, while
 * awaitShown polls as background work completes. stopServer ends any server a test started.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import devices.TapCard;

import net.tordario.wallet.AppLauncher;
import net.tordario.wallet.BiometricSensor;
import net.tordario.wallet.CardTags;
import net.tordario.wallet.StartupTest;
import net.tordario.wallet.data.local.entity.WalletEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrador.KeychainKind;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AddressResult;
import unnamed.AppComponent;
import unnamed.DescriptorFactoryHolder;
import unnamed.ImportCallback;
import unnamed.IoDispatcher;
import unnamed.NodeConfig;
import unnamed.SendOperationsKt;
import unnamed.SendViewModel;
import unnamed.SetupUtils;
import unnamed.UnsignedPsbt;
import unnamed.ViewModelDefaults;
import unnamed.WalletData;
import unnamed.WalletImportCoroutine2;
import unnamed.WalletNavigator;
import unnamed.WalletRepository;
import unnamed.WalletSaveBlock;

/** The card jobs, each through its screen with the card stand-in held to the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CardTags.CardIsoDep.class, BiometricSensor.class})
public class CardJobsTest {
    // Set by start and openSynced. Tests pass it to CardTags.tap and AppLauncher.answerPicker, and
    // use it to reach the running activity.
    private ActivityController<MainActivity> controller;
    // The server process, if the test started one. JUnit builds a new instance for each test, so
    // it stays null in tests that never call startServer.
    private Process server;
    // The chain file the server was started on; awaitSweptAndMined passes it to the server's mine
    // command.
    private File chain;

    // Runs after every test, failed ones included, so no server process outlives its test.
    @After
    public void stopServer() {
        if (server != null) {
            server.destroy();
        }
    }

    private static WalletRepository repository() {
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        return (WalletRepository) app.walletRepositoryProvider.get();
    }

    /** Starts the Electrum stand-in on a chain paying sats to address; gives its Electrum port. */
    private int startServer(String address, long sats) throws Exception {
        // Wraps one output as a JSON object at height 105, which is below the tip of 110 that the
        // chain file declares.
        return startServer("{\"address\": \"" + address + "\", \"sats\": " + sats + ", \"height\": 105}");
    }

    /** Starts the Electrum stand-in on a chain of the outputs (JSON objects); gives its Electrum port. */
    private int startServer(String outputs) throws Exception {
        // A new temporary file on each call. The JSON sets the network to bitcoin, the tip, a fee
        // rate of 2 and a USD price, lists the given outputs and has no transactions.
        chain = File.createTempFile("chain", ".json");
        Files.writeString(chain.toPath(), "{\"network\": \"bitcoin\", \"tip\": 110, \"fee_rate\": 2, \"usd_price\": 65000, "
                + "\"outputs\": [" + outputs + "], \"transactions\": []}");
        // Port 0 for both servers lets the process pick free ports. Its error output goes to the
        // test's own output, while its standard output is read below.
        server = new ProcessBuilder("python3", "stubs/servers/server.py", chain.getPath(), "--electrum-port", "0", "--http-port", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // Only the first printed line is read, and it must carry a loopback tcp address with a
        // port, or the assertion fails with that line as its message. A null line becomes the text
        // null.
        Matcher port = Pattern.compile("tcp://127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(line));
        assertTrue(line, port.find());
        return Integer.parseInt(port.group(1));
    }

    /**
     * The app on Mainnet with its Electrum server set to the stand-in (settings/electrum: 127.0.0.1,
     * the port, SSL off), showing the wallet's home until its balance has synced.
     */
    private View openSynced(String walletId, int port, String synced) throws Exception {
        // NFC is switched on before the activity is built.
        CardTags.nfcOn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = controller.get().getWindow().getDecorView();
        // A fresh install starts on the network choice, so Mainnet is awaited and tapped before
        // any route is opened.
        StartupTest.awaitShown(screen, "Mainnet");
        tap(screen, "Mainnet");
        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), "settings/electrum");
        shadowOf(Looper.getMainLooper()).idle();
        // Turning on the custom server shows the host and port fields. They are taken as the first
        // two EditTexts in tree order, so a new field above them would shift these indexes.
        tap(screen, "Use custom server");
        List<EditText> fields = new java.util.ArrayList<>();
        fields(screen, fields);
        fields.get(0).setText("127.0.0.1");
        fields.get(1).setText(String.valueOf(port));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the toggle labelled SSL: on turns SSL off, because the local server is reached
        // over plain tcp.
        tap(screen, "SSL: on");
        tap(screen, "Save");
        // The server is saved before home opens, so the wallet's sync uses it. awaitShown then
        // polls for up to 30 s for the synced text.
        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), "home/" + walletId);
        StartupTest.awaitShown(screen, synced);
        return screen;
    }

    // Collects every EditText under view in depth-first order; it does not look inside an
    // EditText.
    private static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A TAPSIGNER set up by the app (its BIP-84 key picked, its xpub read) and its wallet imported. */
    private static WalletData tapsignerWallet(TapCard card) throws Exception {
        SetupUtils.buildCosigner(CardTags.tag(card.id), "123456".toCharArray(), false, true, false);
        String key = SetupUtils.buildNativeSegwitCosigner(CardTags.tag(card.id), "123456".toCharArray(), false).keyInfo;
        WalletRepository repository = repository();
        // The import runs under a cache lease, as the seed-phrase import does, and returns the
        // saved wallet.
        return (WalletData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cacheLeases.run((lease, inner) ->
                new WalletImportCoroutine2(repository, "TAPSIGNER", "wpkh(" + key + "/0/*)", "TAPSIGNER", (ImportCallback) lease)
                        .invoke((Continuation) inner), (Continuation) c));
    }

    @Test
    public void aTapsignerSignsThePsbtOfItsWalletOnHwPsbt() throws Exception {
        TapCard card = TapCard.make(TapCard.Kind.TAPSIGNER, "123456", false);
        WalletData wallet = tapsignerWallet(card);
        signOnHwPsbt(wallet, "TAPSIGNER");
        View screen = controller.get().getWindow().getDecorView();
        String shown = StartupTest.awaitShown(screen, "Approve transaction");
        // The chain pays the wallet 100,000 sats, and the review must show the 40,000 sats that
        // signOnHwPsbt sends.
        assertTrue(shown, shown.contains("Review: 40000 sats leave the wallet"));
        tap(screen, "Approve transaction");
        type(screen, "Password", "123456");
        button(screen, "Sign with TAPSIGNER").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card is presented after Sign with TAPSIGNER has been tapped, so the signing is
        // already waiting for it.
        CardTags.tap(controller, card);
        shown = StartupTest.awaitShown(screen, "The transaction is fully signed.");
        assertTrue(shown, shown.contains("The transaction is fully signed."));
    }

    @Test
    public void aColdcardTakesThePsbtOfItsWalletByFileOnHwPsbt() throws Exception {
        WalletData wallet = tapsignerWallet(TapCard.make(TapCard.Kind.TAPSIGNER, "123456", false));
        // The card only builds the wallet; the COLDCARD_MK4 flow never presents it.
        UnsignedPsbt psbt = signOnHwPsbt(wallet, "COLDCARD_MK4");
        View screen = controller.get().getWindow().getDecorView();
        StartupTest.awaitShown(screen, "Approve transaction");
        tap(screen, "Approve transaction");
        // The save label is the first eight characters of the wallet id, or the whole id if
        // shorter, followed by _unsigned.psbt.
        tap(screen, "Save " + wallet.id.substring(0, Math.min(8, wallet.id.length())) + "_unsigned.psbt");
        File saved = File.createTempFile("psbt", ".psbt");
        // answerPicker answers the intent the app launched with the temporary file and returns
        // that intent. The saved bytes must equal the decoded base64 of the PSBT the test built.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, AppLauncher.answerPicker(controller.get(), saved).getAction());
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(android.util.Base64.decode(psbt.base64, 0), Files.readAllBytes(saved.toPath()));
        // The file loaded back as the signed PSBT combines into the session's: it adds no signature.
        tap(screen, "Load signed PSBT file");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, AppLauncher.answerPicker(controller.get(), saved).getAction());
        // Loading the unsigned file back adds nothing, so the single input stays unsigned.
        String shown = StartupTest.awaitShown(screen, "0 new signatures, 0 of 1 inputs signed");
        assertTrue(shown, shown.contains("0 new signatures, 0 of 1 inputs signed"));
    }

    /** The wallet funded and synced, a send of 40,000 sats handed on for signing, and hw_psbt opened for device. */
    private UnsignedPsbt signOnHwPsbt(WalletData wallet, String device) throws Exception {
        WalletRepository repository = repository();
        // The wallet's first receive address, which the chain file then pays.
        String first = ((List<AddressResult>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.getAddresses(wallet.id, KeychainKind.EXTERNAL, 1, (Continuation) c))).get(0).address;
        // Home is awaited until +100,000 sats shows, so the PSBT below can spend the synced coin.
        openSynced(wallet.id, startServer(first, 100_000), "+100,000 sats");
        // The send hands its PSBT on for signing (SendViewModel.storePendingPsbt).
        UnsignedPsbt psbt = (UnsignedPsbt) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                SendOperationsKt.buildPsbt(repository, wallet.id, null, "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", 40_000L, 2f,
                        false, null, null, null, null, false, null, true, (Continuation) c));
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        // A new SendViewModel is built only to store the pending PSBT with its payment
        // fingerprint, so that hw_psbt finds it.
        new SendViewModel(repository, (NodeConfig) app.nodeConfigProvider.get(), ViewModelDefaults.SIGNING_STATE, (IoDispatcher) app.ioDispatcherProvider.get())
                .storePendingPsbt(wallet.id, psbt.base64, psbt.outputPaymentFingerprint);
        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), "hw_psbt/" + wallet.id + "/" + device);
        return psbt;
    }

    // Launches with NFC on and goes straight to route, skipping the network choice and server
    // setup that openSynced performs.
    private View start(String route) throws InterruptedException {
        CardTags.nfcOn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), route);
        return controller.get().getWindow().getDecorView();
    }

    // Taps the clickable control that holds the text and runs the UI work the tap posts.
    private static void tap(View screen, String label) {
        StartupTest.control(StartupTest.find(screen, label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Sets text on every EditText with that hint, not only the first one, and idles the looper at
    // each level of the recursion.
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

    /** Ticks the box beside the SATSCARD unseal's warning. */
    private static void confirmUnseal(View screen) {
        // The checkbox is searched among the warning text's siblings, and each CompoundButton in
        // that row gets clicked.
        ViewGroup row = (ViewGroup) StartupTest.find(screen, "I understand this will permanently unseal the active slot.").getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CompoundButton) {
                row.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The enabled button that shows label (a screen's title may show the same text). */
    private static Button button(View view, String label) {
        // Matches Button instances only, so a title TextView showing the same text is passed over.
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

    /** On import_wallet_hw: the TAPSIGNER chosen, the PIN typed, Read by NFC and the card held. */
    private View readTapsigner(TapCard card, String pin) throws InterruptedException {
        // Awaits the device list, picks TAPSIGNER, types the PIN, taps Read by NFC and then
        // presents the card.
        View screen = start("import_wallet_hw");
        StartupTest.awaitShown(screen, "Choose your hardware wallet");
        tap(screen, "TAPSIGNER");
        type(screen, "TAPSIGNER PIN", pin);
        tap(screen, "Read by NFC");
        CardTags.tap(controller, card);
        return screen;
    }

    /**
     * Connect Hardware Wallet with a new TAPSIGNER: the card set up, its key read and imported; the
     * wallet's stored row.
     */
    private WalletEntity importTapsigner(TapCard card) throws Exception {
        View screen = readTapsigner(card, "123456");
        // A new card reads as uninitialized, so Initialize TAPSIGNER and a second read must set it
        // up before its key appears.
        StartupTest.awaitShown(screen, "Uninitialized TAPSIGNER");
        tap(screen, "Initialize TAPSIGNER");
        tap(screen, "Read by NFC");
        CardTags.tap(controller, card);
        String shown = StartupTest.awaitShown(screen, "TAPSIGNER single-sig key imported from m/84'/0'/0'");
        String key = StartupTest.field(screen, "Public account key").getText().toString();
        // The key must be an eight-hex-digit fingerprint with the path 84'/0'/0' in brackets,
        // followed by an xpub.
        assertTrue(shown, key.matches("\\[[0-9a-f]{8}/84'/0'/0'\\]xpub\\w+"));
        tap(screen, "Import from device");
        // button() is used here because the text Import may also show elsewhere on this screen.
        button(screen, "Import").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown = StartupTest.awaitShown(screen, "Receive");
        // Once home shows Receive, the new wallet's id is read from the current navigation entry's
        // walletId argument.
        String walletId = StartupTest.navigator(controller.get()).navController.currentEntry().arguments.bundle().getString("walletId");
        WalletRepository repository = repository();
        // The DAO read runs through offMain so the main looper keeps running while the coroutine
        // completes.
        WalletEntity wallet = StartupTest.offMain(() -> (WalletEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.walletDao.getWalletByName(walletId, (Continuation) c)));
        // The key without its bracketed origin must appear in the stored descriptor.
        assertTrue(shown, shown.startsWith("TAPSIGNER Wallet") && wallet.getDescriptor().contains(key.substring(key.indexOf(']') + 1)));
        return wallet;
    }

    @Test
    public void aNewTapsignerIsSetUpAndItsKeyImportsAWalletThatKnowsItsCardOnImportWalletHw() throws Exception {
        WalletEntity wallet = importTapsigner(TapCard.make(TapCard.Kind.TAPSIGNER, "123456", false));
        // Importing through the card records TAPSIGNER both as the preferred device and as the
        // device the wallet was imported with.
        assertEquals("TAPSIGNER", wallet.getPreferredHardwareWallet());
        assertEquals("TAPSIGNER", wallet.getImportedViaDevice());
    }

    @Test
    public void aTapsignerTappedBeforeReadByNfcShowsItsStatusOnImportWalletHw() throws Exception {
        TapCard card = TapCard.make(TapCard.Kind.TAPSIGNER, "123456", false);
        View screen = start("import_wallet_hw");
        StartupTest.awaitShown(screen, "Choose your hardware wallet");
        tap(screen, "TAPSIGNER");
        // The card is presented right after choosing TAPSIGNER, before Read by NFC is tapped, and
        // is read anyway.
        CardTags.tap(controller, card);
        String shown = StartupTest.awaitShown(screen, "TAPSIGNER detected");
        // No Public account key line followed by a bracketed origin may appear, since an
        // uninitialized card has given no key.
        assertTrue(shown, shown.contains("TAPSIGNER detected: firmware 1.0.3, 0 backups. This TAPSIGNER has not been set up yet")
                && shown.contains("Uninitialized TAPSIGNER") && !shown.contains("Public account key\n["));
    }

    @Test
    public void aWrongTapsignerPinGetsTheCardsRefusalOnImportWalletHw() throws Exception {
        TapCard card = TapCard.make(TapCard.Kind.TAPSIGNER, "123456", false);
        // The card is set up with 123456 first, so the 654321 typed in readTapsigner reaches a
        // card with a PIN and draws its bad auth refusal, not the uninitialized path.
        SetupUtils.buildCosigner(CardTags.tag(card.id), "123456".toCharArray(), false, true, false);
        View screen = readTapsigner(card, "654321");
        String shown = StartupTest.awaitShown(screen, "bad auth");
        assertTrue(shown, shown.contains("Incorrect PIN or spend code (card: bad auth)") && !shown.contains("Uninitialized TAPSIGNER"));
    }

    @Test
    public void aNewTapsignerIsReadSetUpAndFillsItsCosignerSlotOnCreateMultisig() throws Exception {
        TapCard card = TapCard.make(TapCard.Kind.TAPSIGNER, "123456", false);
        // create_multisig opens at step 1 of 3. Continue leads to choosing signers, and Signer 2
        // gets the card.
        View screen = start("create_multisig");
        StartupTest.awaitShown(screen, "Step 1 of 3");
        tap(screen, "Continue");
        tap(screen, "Choose device for Signer 2");
        tap(screen, "TAPSIGNER");
        tap(screen, "Read Status");
        CardTags.tap(controller, card);
        // The status read reports the card as not set up before the password is typed.
        StartupTest.awaitShown(screen, ", not set up");
        type(screen, "Password", "123456");
        tap(screen, "Initialize TAPSIGNER");
        CardTags.tap(controller, card);
        String shown = StartupTest.awaitShown(screen, "TAPSIGNER multisig key imported from m/48'/0'/0'/2'");
        assertTrue(shown, shown.contains("Signer keys 1 of 3") && shown.contains("Save an encrypted TAPSIGNER backup before funding"));
    }

    /** The wallet of the BIP-84 test phrase, saved as "Savings". */
    private static WalletData savings() throws Exception {
        // The same phrase the import tests use, so the sweep screen's default destination is that
        // phrase's first receive address.
        List<String> words = new java.util.ArrayList<>(java.util.Collections.nCopies(11, "abandon"));
        words.add("about");
        return wallet("Savings", words);
    }

    /** The BIP-84 wallet of the words, saved under name. */
    private static WalletData wallet(String name, List<String> words) throws Exception {
        WalletRepository repository = repository();
        return (WalletData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cacheLeases.run((lease, inner) ->
                new WalletSaveBlock(repository, words, "", (ImportCallback) lease, name, DescriptorFactoryHolder.BIP84, null).invoke(scope, inner),
                (Continuation) c));
    }

    /** Mined, the swept coins (less the fee) are the wallet's on its next sync. */
    private void awaitSweptAndMined(View screen) throws Exception {
        StartupTest.awaitShown(screen, "Fund a SATSCARD");
        // The server's mine command must exit with status 0 on the chain file before the wallet
        // syncs again.
        assertTrue(new ProcessBuilder("python3", "stubs/servers/server.py", "mine", chain.getPath()).start().waitFor() == 0);
        // The opening's own sync may still run ("Syncing…").
        StartupTest.await(screen, "Sync");
        tap(screen, "Sync");
        // +99, is matched because the swept 100,000 sats arrive less the fee paid at rate 2.
        String shown = StartupTest.awaitShown(screen, "+99,");
        assertTrue(shown, shown.contains("+99,"));
    }

    @Test
    public void aWifKeyFilePickedOnTheSweepScreenIsSweptToTheWallet() throws Exception {
        WalletData wallet = savings();
        // The private key 1: its WIF, and its native segwit address that the chain pays.
        View screen = openSynced(wallet.id, startServer("bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4", 100_000), "No transactions yet");
        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), "sweep/" + wallet.id);
        // The destination is the wallet's own first unused address unless another is typed.
        StartupTest.awaitShown(screen, "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu");
        // The fee rate typed, 2, equals the fee_rate in the chain file.
        type(screen, "Fee rate (sat/vB)", "2");
        tap(screen, "Choose WIF file");
        File key = File.createTempFile("key", ".wif");
        // The file holds one WIF line, and answerPicker gives it to the picker that Choose WIF
        // file opened.
        Files.writeString(key.toPath(), "KwDiBf89QgGbjEhKnhXJuH7LrciVrZi3qYjgd9M7rFU73sVHnoWn\n");
        AppLauncher.answerPicker(controller.get(), key);
        shadowOf(Looper.getMainLooper()).idle();
        // Enrolled after the file is picked and before Sweep WIF key is clicked; success then
        // answers that sweep's prompt.
        BiometricSensor.enroll(RuntimeEnvironment.getApplication());
        button(screen, "Sweep WIF key").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BiometricSensor.success();
        shadowOf(Looper.getMainLooper()).idle();
        awaitSweptAndMined(screen);
    }

    @Test
    public void theSweepMovesASatscardsFundsToTheWallet() throws Exception {
        WalletData wallet = savings();
        TapCard card = TapCard.make(TapCard.Kind.SATSCARD, "123456", false);
        // The chain pays the card's slot address, so the slot read can show a balance the server
        // knows.
        View screen = openSynced(wallet.id, startServer(card.slotAddress(), 100_000), "No transactions yet");
        BiometricSensor.enroll(RuntimeEnvironment.getApplication());
        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), "sweep/" + wallet.id);
        StartupTest.awaitShown(screen, "Read SATSCARD");
        // The slot read shows the slot's balance, which the server knows.
        tap(screen, "Read SATSCARD");
        CardTags.tap(controller, card);
        // awaitShown waits for text starting with Slot balance: 1, and the full line must read
        // 100,000 sats.
        assertTrue(StartupTest.awaitShown(screen, "Slot balance: 1").contains("Slot balance: 100,000 sats"));
        type(screen, "Destination address", "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu");
        type(screen, "Fee rate (sat/vB)", "2");
        type(screen, "SATSCARD spend code (6 digits)", "123456");
        // The warning box is ticked before Sweep SATSCARD is clicked.
        confirmUnseal(screen);
        button(screen, "Sweep SATSCARD").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Biometrics for sending are on (the default): the unseal waits for the prompt.
        BiometricSensor.success();
        shadowOf(Looper.getMainLooper()).idle();
        // The card is presented only after the prompt succeeds.
        CardTags.tap(controller, card);
        // Broadcast, the sweep goes back to the wallet.
        awaitSweptAndMined(screen);
        // Sweep opens again, for the card's next slot.
        tap(screen, "Sweep");
        assertTrue(StartupTest.awaitShown(screen, "Read SATSCARD").contains("Sweep SATSCARD"));
    }

    @Test
    public void aSeedPhrasesFundsAtTwoAddressesAreSweptToAnotherWallet() throws Exception {
        // The receiving wallet uses a different phrase, so the paid addresses belong to the phrase
        // being swept, not to this wallet.
        List<String> words = new java.util.ArrayList<>(java.util.Collections.nCopies(11, "zoo"));
        words.add("wrong");
        WalletData wallet = wallet("Spending", words);
        // The "abandon ... about" phrase's first two BIP-84 receive addresses are paid.
        View screen = openSynced(wallet.id, startServer("{\"address\": \"bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu\", \"sats\": 60000, \"height\": 105}, "
                + "{\"address\": \"bc1qnjg0jd8228aq7egyzacy8cys3knf9xvrerkf9g\", \"sats\": 40000, \"height\": 106}"), "No transactions yet");
        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), "sweep/" + wallet.id);
        StartupTest.awaitShown(screen, "Sweep seed phrase");
        type(screen, "Fee rate (sat/vB)", "2");
        // The typed phrase is the one whose two addresses were paid: eleven abandon words and
        // about, each separated by a single space.
        type(screen, "Seed phrase", String.join(" ", java.util.Collections.nCopies(11, "abandon")) + " about");
        BiometricSensor.enroll(RuntimeEnvironment.getApplication());
        button(screen, "Sweep seed phrase").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BiometricSensor.success();
        shadowOf(Looper.getMainLooper()).idle();
        awaitSweptAndMined(screen);
    }

    @Test
    public void fundSatscardReadsTheActiveSlotAndPaysItFromTheWallet() throws Exception {
        // Opens with the literal wallet id w1, and no wallet is imported in this test.
        View screen = start("fund_satscard/w1");
        TapCard card = TapCard.make(TapCard.Kind.SATSCARD, "123456", false);
        StartupTest.awaitShown(screen, "Read Active Slot");
        tap(screen, "Read Active Slot");
        CardTags.tap(controller, card);
        String shown = StartupTest.awaitShown(screen, "Send to this SATSCARD");
        // The read must report slot 1 of 10 and the card's own slot address.
        assertTrue(shown, shown.contains("SATSCARD slot 1 of 10: " + card.slotAddress()));
        tap(screen, "Send to this SATSCARD");
        // Send to this SATSCARD must open Send with the slot address shown.
        shown = StartupTest.awaitShown(screen, card.slotAddress());
        assertTrue(shown, shown.contains("Send") && shown.contains(card.slotAddress()));
    }

    @Test
    public void thePreferredHardwareWalletIsSavedForTheWallets() throws Exception {
        // Only the saved wallet is needed; it appears as Savings on the settings list.
        savings();
        View screen = start("settings/hardware_wallet");
        // Before any tap, both the per-wallet line and the Preferred device value read None.
        assertTrue(StartupTest.awaitShown(screen, "Savings: None").contains("Preferred device\nNone\n"));
        tap(screen, "TAPSIGNER");
        String shown = StartupTest.awaitShown(screen, "Savings: TAPSIGNER");
        assertTrue(shown, shown.contains("Preferred device\nTAPSIGNER\n") && shown.contains("Saved"));
    }

    @Test
    public void aTapsignersEncryptedBackupIsSavedToTheFilePicked() throws Exception {
        TapCard card = TapCard.make(TapCard.Kind.TAPSIGNER, "123456", false);
        // importTapsigner leaves the app on the new wallet's home with the card already set up.
        WalletEntity wallet = importTapsigner(card);
        View screen = controller.get().getWindow().getDecorView();
        WalletNavigator.navigateTo(StartupTest.navigator(controller.get()), "wallet_info/" + wallet.getId());
        StartupTest.awaitShown(screen, "Save encrypted backup");
        tap(screen, "Save encrypted backup");
        File backup = File.createTempFile("tapsigner-backup", ".aes");
        Intent picker = AppLauncher.answerPicker(controller.get(), backup);
        // The suggested file name must start with tapsigner-backup- followed by the wallet name
        // TAPSIGNER Wallet.
        assertTrue(String.valueOf(picker.getStringExtra(Intent.EXTRA_TITLE)).startsWith("tapsigner-backup-TAPSIGNER Wallet-"));
        StartupTest.awaitShown(screen, "Backup file chosen");
        type(screen, "Password", "123456");
        // Save encrypted backup is tapped a second time, now with a file chosen and the password
        // typed, so the card can be read.
        tap(screen, "Save encrypted backup");
        CardTags.tap(controller, card);
        String shown = StartupTest.awaitShown(screen, "TAPSIGNER backup saved");
        // The byte count shown must equal the file's length once it is written.
        assertTrue(shown, shown.contains("TAPSIGNER backup saved (" + backup.length() + " bytes)"));
        assertTrue(backup.length() > 0);
        // The card's status, read again, counts the backup.
        type(screen, "Password", "123456");
        tap(screen, "Refresh card status");
        CardTags.tap(controller, card);
        shown = StartupTest.awaitShown(screen, "Card Status");
        assertTrue(shown, shown.contains("Card path\nm/84'/0'/0'\nBirth height") && shown.contains("Encrypted backups\n1\n"));
        // The card object itself must count exactly one backup.
        assertTrue(card.backups() == 1);
    }

    @Test
    public void aWrongSpendCodeGetsTheCardsRefusal() throws Exception {
        View screen = start("sweep/w1");
        // Made with true as its third argument, like the card in the status test, whose read
        // reports testnet. The destination typed here starts with tb1.
        TapCard card = TapCard.make(TapCard.Kind.SATSCARD, "123456", true);
        StartupTest.awaitShown(screen, "Read SATSCARD");
        type(screen, "Destination address", "tb1qw508d6qejxtdg4y5r3zarvary0c5xw7kxpjzsx");
        type(screen, "Fee rate (sat/vB)", "2");
        type(screen, "SATSCARD spend code (6 digits)", "654321");
        confirmUnseal(screen);
        Button sweep = button(screen, "Sweep SATSCARD");
        // With every field filled and the box ticked, the button is enabled, so the refusal below
        // comes from the card and not from the form.
        assertTrue(sweep.isEnabled());
        BiometricSensor.enroll(RuntimeEnvironment.getApplication());
        sweep.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BiometricSensor.success();
        shadowOf(Looper.getMainLooper()).idle();
        CardTags.tap(controller, card);
        String shown = StartupTest.awaitShown(screen, "bad auth");
        assertTrue(shown, shown.contains("Incorrect PIN or spend code (card: bad auth)"));
        // The card stays sealed: its address is still the one it reports.
        tap(screen, "Read SATSCARD");
        CardTags.tap(controller, card);
        // The read after the refusal still gives the slot address the card reports.
        assertTrue(StartupTest.awaitShown(screen, "Slot address: ").contains("Slot address: " + card.slotAddress()));
    }

    @Test
    public void aSatscardReportsItsSlotAndAddressOnTheSweepScreen() throws Exception {
        // Opened with no wallet and no server; reading the card alone fills the status line.
        View screen = start("sweep/w1");
        StartupTest.awaitShown(screen, "Read SATSCARD");
        tap(screen, "Read SATSCARD");
        TapCard card = TapCard.make(TapCard.Kind.SATSCARD, "123456", true);
        CardTags.tap(controller, card);
        String shown = StartupTest.awaitShown(screen, "Slot address: ");
        // The status line must give the firmware, the slot address, 10 slots and testnet.
        assertTrue(shown, shown.contains("SATSCARD detected: firmware 1.0.3, address " + card.slotAddress() + ", 10 slots, testnet"));
        assertTrue(shown, shown.contains("Slot address: " + card.slotAddress()));
    }
}
