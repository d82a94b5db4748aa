/*
 * Creates a multisig wallet through the create_multisig screens of a Robolectric MainActivity,
 * then checks what was stored and that it can spend. The main test moves through the threshold,
 * the signers, and the review and name steps. Its signers are one phone signer generated on the
 * phone plus COSIGNER_B and COSIGNER_C typed in. It then reads the wallet through the Hilt
 * WalletRepository, funds the wallet's first address on an ElectrumStandIn server, syncs, builds a
 * PSBT and has the phone signer sign it. The second test stays on the threshold step. The server
 * field is shared so that stopServer can close it after each test.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.ElectrumStandIn;
import net.tordario.wallet.StartupTest;
import net.tordario.wallet.data.local.entity.WalletEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrador.KeychainKind;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AddressResult;
import unnamed.AppComponent;
import unnamed.PhoneSignerPsbtSigner;
import unnamed.PsbtImportResult;
import unnamed.SendOperationsKt;
import unnamed.UnsignedPsbt;
import unnamed.WalletNavigator;
import unnamed.WalletRepository;
import unnamed.WalletRepositoryOpsKt;

/**
 * create_multisig from the app's start: a 2-of-3 of a phone signer made on the phone and two
 * cosigners' keys; its threshold refused above its signers.
 */
@RunWith(RobolectricTestRunner.class)
public class MultisigScreensTest {
    /**
     * The cosigners' keys in [fingerprint/path]key form, typed into the second and third key
     * fields.
     */
    private static final String COSIGNER_B = "[d34db33f/48'/0'/0'/2']xpub6CUGRUonZSQ4TWtTMmzXdrXDtypWKiKrhko4egpiMZbpiaQL2jkwSB1icqYh2cfDfVxdx4df189oLKnC5fSwqPfgyP3hooxujYzAu3fDVmz";
    private static final String COSIGNER_C = "[3442193e/48'/0'/0'/2']xpub68Gmy5EdvgibQVfPdqkBBCHxA5htiqg55crXYuXoQRKfDBFA1WEjWgP6LHhwBZeNK1VTsfTFUHCdrfp1bgwQ9xv5ski8PX9rL2dZXvgGDnw";
    /**
     * Started only in the main test, after the wallet exists. Until then it is null, which
     * stopServer checks.
     */
    private ElectrumStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    private static void tap(View screen, String label) {
        StartupTest.control(StartupTest.find(screen, label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The index-th text field under screen whose label is hint. */
    private static EditText field(View screen, String hint, int index) {
        List<EditText> all = new ArrayList<>();
        ElectrumStandIn.fields(screen, all);
        // contentEquals compares the hint's characters whatever CharSequence type it is. The
        // remaining fields keep the order in which ElectrumStandIn.fields collected them, and that
        // order gives the index.
        all.removeIf(field -> !hint.contentEquals(field.getHint()));
        // Throws if fewer than index + 1 fields carry the hint.
        return all.get(index);
    }

    private static void type(View screen, String hint, int index, String text) {
        field(screen, hint, index).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs block (a suspend function: scope, continuation) to its end on a thread of its own,
     * while the main looper runs what it posts there.
     */
    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws Exception {
        // runBlocking blocks the thread it runs on, so it runs inside a FutureTask on a new
        // thread.
        FutureTask<Object> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, c)));
        new Thread(task).start();
        // The main looper is drained every 10 ms while waiting. Otherwise the work the block posts
        // to the main thread would never run, and the task would never finish.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the block failed, get() rethrows its exception wrapped in an ExecutionException.
        return task.get();
    }

    /** The app started (mainnet) and at create_multisig's first step. */
    private static MainActivity openSetup() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        StartupTest.awaitShown(screen, "Mainnet");
        tap(screen, "Mainnet");
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "create_multisig");
        assertTrue(StartupTest.awaitShown(screen, "Step 1 of 3").contains("Step 1 of 3"));
        return activity;
    }

    @Test
    public void aTwoOfThreeOfAPhoneSignerAndTwoCosignersOpensAtItsHomeAndThePhoneSignsItsPsbt() throws Exception {
        MainActivity activity = openSetup();
        View screen = activity.getWindow().getDecorView();
        tap(screen, "Continue");
        // The generated phone signer fills the first signer's key field, so the typed cosigners
        // take field indices 1 and 2.
        tap(screen, "Generate phone signer");
        StartupTest.awaitShown(screen, "Show seed phrase");
        tap(screen, "Show seed phrase");
        // Confirming the written-down seed is what the review later reports as backed up: yes.
        tap(screen, "I have written it down");
        type(screen, "Extended public key", 1, COSIGNER_B);
        type(screen, "Extended public key", 2, COSIGNER_C);
        assertTrue(StartupTest.shown(screen).contains("Signer keys 3 of 3\n"));
        tap(screen, "Continue");
        String review = StartupTest.awaitShown(screen, "Step 3 of 3");
        // The form's default threshold of 2 over three signers gives 2-of-3.
        assertTrue(review, review.contains("2-of-3 multisig\n") && review.contains("Phone signer seed backed up: yes\n"));
        type(screen, "Wallet name", 0, "Vault");
        tap(screen, "Create Wallet");
        String home = StartupTest.awaitShown(screen, "Balance");
        // The name may be the first line shown or any later whole line.
        assertTrue(home, home.startsWith("Vault\n") || home.contains("\nVault\n"));

        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        WalletRepository repository = (WalletRepository) app.walletRepositoryProvider.get();
        List<?> wallets = (List<?>) run((scope, c) -> repository.walletDao.getAllWallets((Continuation) c));
        assertEquals(1, wallets.size());
        WalletEntity wallet = (WalletEntity) wallets.get(0);
        // The descriptor is the assertion message. A 2-of-3 is stored as wsh(sortedmulti(2,...)).
        assertTrue(wallet.getDescriptor(), wallet.isMultisig() && wallet.getDescriptor().startsWith("wsh(sortedmulti(2,"));
        // walletAddresses is asked for one address of the external keychain, and the first list
        // entry is the first receive address.
        String first = ((AddressResult) ((List<?>) run((scope, c) ->
                WalletRepositoryOpsKt.walletAddresses(repository, wallet.getId(), KeychainKind.EXTERNAL, 1, (Continuation) c))).get(0)).address;
        // This wallet's script address is bc1q plus enough characters for 62 in all, whereas a
        // single-key address such as FIRST has 42.
        assertTrue(first, first.startsWith("bc1q") && first.length() == 62);

        // Funded on the server stand-in and synced from its home, the wallet pays out a PSBT that
        // the phone signer signs: one signature of the two it needs.
        server = ElectrumStandIn.start(first, 100000);
        server.pointAppAt(activity);
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "home/" + wallet.getId());
        // The opening's own sync shows Syncing… first.
        StartupTest.control(StartupTest.await(screen, "Sync")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartupTest.awaitShown(screen, "100,000 sats").contains("100,000 sats"));
        // A 50,000 sat payment is taken from the single 100,000 sat coin, so the PSBT has one
        // input.
        UnsignedPsbt psbt = (UnsignedPsbt) run((scope, c) -> SendOperationsKt.buildPsbt(repository, wallet.getId(), null,
                "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", 50000L, 2.0F, false, null, null, null, null, false, null, true, (Continuation) c));
        String signed = (String) run((scope, c) -> new PhoneSignerPsbtSigner(repository, wallet.getId(), psbt.base64).invoke((Continuation) c));
        // The signed copy is imported against the unsigned base64. One signature of the two the
        // threshold needs leaves the PSBT incomplete, which its details report.
        PsbtImportResult result = repository.importSignedPsbt(psbt.base64, null, signed);
        assertFalse(result.details, result.isComplete);
        assertEquals("1 new signature, 1 of 1 inputs signed", result.details);
    }

    @Test
    public void aThresholdAboveTheSignersGetsTheAppsMessage() throws Exception {
        View screen = openSetup().getWindow().getDecorView();
        // Typing 4 with three signers is refused. The message names the signer count, and the
        // field goes back to 2.
        type(screen, "Signatures required", 0, "4");
        String shown = StartupTest.shown(screen);
        assertTrue(shown, shown.contains("The threshold can't be more than the number of signers (3)\n"));
        assertEquals("2", field(screen, "Signatures required", 0).getText().toString());
        assertTrue(shown, shown.contains("2-of-3 multisig\n"));

        // Fewer signers than the threshold take the threshold down with them.
        tap(screen, "Dismiss");
        type(screen, "Signatures required", 0, "3");
        // Dropping the signers to 2 while the threshold is 3 brings the threshold down to 2 and
        // clears the message.
        type(screen, "Number of signers", 0, "2");
        shown = StartupTest.shown(screen);
        assertTrue(shown, shown.contains("2-of-2 multisig\n") && !shown.contains("The threshold can't"));
    }
}
