package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.BiometricSensor;
import net.tordario.wallet.ElectrumStandIn;
import net.tordario.wallet.StartupTest;
import net.tordario.wallet.data.local.entity.WalletEntity;
import net.tordario.wallet.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrador.DerivationPath;
import org.pelrador.Descriptor;
import org.pelrador.DescriptorSecretKey;
import org.pelrador.KeychainKind;
import org.pelrador.Mnemonic;
import org.pelrador.Network;
import org.pelrador.NetworkKind;
import org.pelrador.Persister;
import org.pelrador.Psbt;
import org.pelrador.Wallet;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * phone_psbt: a 2-of-3 multisig of the phone signer and two cosigners (made on create_multisig),
 * funded on the Electrum stand-in, sends; its PSBT, handed on by the send screen and signed by one
 * cosigner, is completed by the phone's signature (after the biometric prompt) and broadcast; the
 * next visit of phone_psbt starts a new session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricSensor.class)
public class PhoneSignerFlowTest {
    private static final String COSIGNER_C = "[3442193e/48'/0'/0'/2']xpub68Gmy5EdvgibQVfPdqkBBCHxA5htiqg55crXYuXoQRKfDBFA1WEjWgP6LHhwBZeNK1VTsfTFUHCdrfp1bgwQ9xv5ski8PX9rL2dZXvgGDnw";
    private ElectrumStandIn server;
    private MainActivity activity;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    private void tap(String label) {
        StartupTest.control(StartupTest.find(screen(), label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String await(String text) throws InterruptedException {
        String shown = StartupTest.awaitShown(screen(), text);
        assertTrue(shown, shown.contains(text));
        return shown;
    }

    /** Types text into the index-th field labelled hint. */
    private void type(String hint, int index, String text) {
        List<EditText> fields = new ArrayList<>();
        ElectrumStandIn.fields(screen(), fields);
        fields.removeIf(field -> !hint.contentEquals(field.getHint()));
        fields.get(index).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs block (scope, continuation) on a thread of its own while the main looper runs. */
    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws Exception {
        FutureTask<Object> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, c)));
        new Thread(task).start();
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return task.get();
    }

    @Test
    public void aCosignersPsbtSignedOnThePhoneIsCompleteAndBroadcast() throws Exception {
        // Cosigner B: the BIP-84 test phrase's BIP-48 account, whose keys the test holds.
        DescriptorSecretKey account = new DescriptorSecretKey(NetworkKind.MAIN, Mnemonic.fromString(
                "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"), "")
                .derive(new DerivationPath("m/48'/0'/0'/2'"));
        String secretB = account.toString().replace("/*", "");
        String publicB = account.asPublic().toString().replace("/*", "");

        BiometricSensor.enroll(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("Mainnet");
        tap("Mainnet");
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "create_multisig");
        await("Step 1 of 3");
        tap("Continue");
        tap("Generate phone signer");
        await("Show seed phrase");
        tap("Show seed phrase");
        tap("I have written it down");
        type("Extended public key", 1, publicB);
        type("Extended public key", 2, COSIGNER_C);
        tap("Continue");
        await("Step 3 of 3");
        type("Wallet name", 0, "Vault");
        tap("Create Wallet");
        await("Balance");

        WalletRepository repository = (WalletRepository) ((AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication())
                .generatedComponent()).walletRepositoryProvider.get();
        WalletEntity wallet = (WalletEntity) ((List<?>) run((scope, c) -> repository.walletDao.getAllWallets((Continuation) c))).get(0);
        String first = ((AddressResult) ((List<?>) run((scope, c) ->
                WalletRepositoryOpsKt.walletAddresses(repository, wallet.getId(), KeychainKind.EXTERNAL, 1, (Continuation) c))).get(0)).address;
        server = ElectrumStandIn.start(first, 100000);
        server.pointAppAt(activity);
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "home/" + wallet.getId());
        // The opening's own sync may still run ("Syncing…").
        StartupTest.await(screen(), "Sync");
        tap("Sync");
        await("100,000 sats");

        tap("Send");
        await("Available: 100,000 sats");
        type("Recipient address", 0, "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq");
        type("Amount (sat)", 0, "30000");
        tap("Review");
        await("\nFee: ");
        tap("Sign on this phone");
        await("Load PSBT");

        // Cosigner B signs the PSBT the send screen handed on (its wallet: the multisig's with B's private key).
        String handedOn = ViewModelDefaults.SIGNING_STATE.getPending().psbtBase64;
        Network network = Network.BITCOIN;
        String receive = wallet.getDescriptor().replaceAll("#.*", "").replace(publicB, secretB);
        String change = wallet.getChangeDescriptor().replaceAll("#.*", "").replace(publicB, secretB);
        String signedByB;
        try (Wallet cosigner = new Wallet(new Descriptor(receive, NetworkKind.MAIN), new Descriptor(change, NetworkKind.MAIN), network, Persister.newInMemory());
                Psbt psbt = new Psbt(handedOn)) {
            assertFalse("one signature of two does not finalize", cosigner.sign(psbt));
            signedByB = psbt.serialize();
        }

        type("Signed PSBT (optional)", 0, signedByB);
        tap("Load PSBT");
        await("PSBT loaded for signing.");
        tap("Sign with this phone");
        // Biometrics for sending are on by default: the keys sign once the prompt succeeds.
        assertEquals(null, StartupTest.find(screen(), "Signed on this phone: the PSBT is complete."));
        BiometricSensor.success();
        await("Signed on this phone: the PSBT is complete.");
        tap("Broadcast");
        String shown = await("Broadcast: ");
        assertTrue(shown, shown.matches("(?s).*Broadcast: [0-9a-f]{64}\n.*"));
        assertEquals(1, Files.readString(server.chain.toPath()).split("\"hex\"").length - 1);

        // The next signing session in the same run starts afresh, ready to load a PSBT.
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "phone_psbt/" + wallet.getId());
        assertFalse(await("Load PSBT").contains("Broadcast: "));
    }
}
