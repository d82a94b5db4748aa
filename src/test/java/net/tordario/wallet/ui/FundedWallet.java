package net.tordario.wallet.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
 * (stubs/servers/server.py) on a mainnet chain paying 100,000 sats to the first address of the
 * BIP-84 test phrase's wallet, that wallet imported through the app's own import block, Mainnet
 * chosen, the server set on settings/electrum (127.0.0.1, its port, SSL off), then the wallet's
 * home, synced.
 */
public final class FundedWallet implements AutoCloseable {
    public static final String FIRST = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu";

    /** The chain file the server serves (and writes broadcast transactions into). */
    public final File chain;
    public final MainActivity activity;
    public final String walletId;
    private final Process server;

    private FundedWallet(File chain, Process server, MainActivity activity, String walletId) {
        this.chain = chain;
        this.server = server;
        this.activity = activity;
        this.walletId = walletId;
    }

    public static FundedWallet open() throws Exception {
        File chain = File.createTempFile("chain", ".json");
        chain.deleteOnExit();
        Files.writeString(chain.toPath(), "{\"network\": \"bitcoin\", \"tip\": 110, \"fee_rate\": 2, \"usd_price\": 65000, "
                + "\"outputs\": [{\"address\": \"" + FIRST + "\", \"sats\": 100000, \"height\": 105}], \"transactions\": []}");
        Process server = new ProcessBuilder("python3", "stubs/servers/server.py", chain.getPath(), "--electrum-port", "0", "--http-port", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        Matcher port = Pattern.compile("tcp://127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(line));
        assertTrue(line, port.find());

        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        WalletRepository repository = (WalletRepository) app.walletRepositoryProvider.get();
        List<String> words = new ArrayList<>(Collections.nCopies(11, "abandon"));
        words.add("about");
        WalletData wallet = (WalletData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cacheLeases.run((lease, inner) ->
                new WalletSaveBlock(repository, words, "", (ImportCallback) lease, "Imported", DescriptorFactoryHolder.BIP84, null).invoke(scope, inner),
                (Continuation) c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FundedWallet funded = new FundedWallet(chain, server, activity, wallet.id);
        funded.await("Mainnet");
        funded.tap("Mainnet");
        funded.go("settings/electrum");
        funded.tap("Use custom server");
        funded.type(0, "127.0.0.1");
        funded.type(1, port.group(1));
        funded.tap("SSL: on");
        funded.tap("Save");
        funded.go("home/" + wallet.id);
        StartupTest.awaitShown(funded.screen(), "+100,000 sats");
        return funded;
    }

    @Override
    public void close() {
        server.destroy();
    }

    public View screen() {
        return activity.getWindow().getDecorView();
    }

    /** Navigates to route, as the app's navigator does. */
    public void go(String route) {
        WalletNavigator.navigateTo(StartupTest.navigator(activity), route);
        idle();
    }

    /** Taps the control showing label. */
    public void tap(String label) {
        StartupTest.control(StartupTest.find(screen(), label)).performClick();
        idle();
    }

    /** Types text into the screen's index-th field. */
    public void type(int index, String text) {
        List<EditText> fields = new ArrayList<>();
        fields(screen(), fields);
        fields.get(index).setText(text);
        idle();
    }

    /** What the screen shows once it shows text (see StartupTest.awaitShown). */
    public String await(String text) throws InterruptedException {
        String shown = StartupTest.awaitShown(screen(), text);
        assertTrue(shown, shown.contains(text));
        return shown;
    }

    private static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
