package net.tordario.wallet.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.ElectrumStandIn;
import net.tordario.wallet.StartupTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.DescriptorFactoryHolder;
import unnamed.ImportCallback;
import unnamed.WalletData;
import unnamed.WalletNavigator;
import unnamed.WalletRepository;
import unnamed.WalletSaveBlock;

/**
 * The app started on a fresh install with a funded wallet: the Electrum server stand-in
 * (ElectrumStandIn) paying 100,000 sats to the first address of the BIP-84 test phrase's wallet,
 * that wallet imported through the app's own import block, Mainnet chosen, the app pointed at the
 * server, then the wallet's home, synced.
 */
public final class FundedWallet implements AutoCloseable {
    public static final String FIRST = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu";

    public final MainActivity activity;
    public final String walletId;
    /** The server; its chain file holds what was broadcast. */
    public final ElectrumStandIn server;

    private FundedWallet(ElectrumStandIn server, MainActivity activity, String walletId) {
        this.server = server;
        this.activity = activity;
        this.walletId = walletId;
    }

    public static FundedWallet open() throws Exception {
        ElectrumStandIn server = ElectrumStandIn.start(FIRST, 100000);
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        WalletRepository repository = (WalletRepository) app.walletRepositoryProvider.get();
        List<String> words = new ArrayList<>(Collections.nCopies(11, "abandon"));
        words.add("about");
        WalletData wallet = (WalletData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cacheLeases.run((lease, inner) ->
                new WalletSaveBlock(repository, words, "", (ImportCallback) lease, "Imported", DescriptorFactoryHolder.BIP84, null).invoke(scope, inner),
                (Continuation) c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FundedWallet funded = new FundedWallet(server, activity, wallet.id);
        funded.await("Mainnet");
        funded.tap("Mainnet");
        server.pointAppAt(activity);
        funded.go("home/" + wallet.id);
        funded.await("+100,000 sats");
        return funded;
    }

    @Override
    public void close() {
        server.close();
    }

    public View screen() {
        return activity.getWindow().getDecorView();
    }

    /** Navigates to route, as the app's navigator does. */
    public void go(String route) {
        WalletNavigator.navigateTo(StartupTest.navigator(activity), route);
        idle();
    }

    /** Taps the control showing label, once the screen shows it. */
    public void tap(String label) throws InterruptedException {
        StartupTest.control(StartupTest.await(screen(), label)).performClick();
        idle();
    }

    /** Types text into the screen's index-th field. */
    public void type(int index, String text) {
        List<EditText> fields = new ArrayList<>();
        ElectrumStandIn.fields(screen(), fields);
        fields.get(index).setText(text);
        idle();
    }

    /** What the screen shows once it shows text (see StartupTest.awaitShown). */
    public String await(String text) throws InterruptedException {
        String shown = StartupTest.awaitShown(screen(), text);
        assertTrue(shown, shown.contains(text));
        return shown;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
