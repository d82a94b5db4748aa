package unnamed;

import static net.tordario.wallet.StartupTest.awaitShown;
import static net.tordario.wallet.StartupTest.control;
import static net.tordario.wallet.StartupTest.field;
import static net.tordario.wallet.StartupTest.find;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.StartupTest;
import net.tordario.wallet.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The server settings against the server stand-in (stubs/servers/server.py) that the test starts:
 * Settings → Electrum server with 127.0.0.1, its port and SSL off; the health check shows the
 * server's version and tip height, and a port with nothing behind it the connection error. With
 * the block explorer set to the stand-in, the home of a wallet the chain funds shows its balance
 * in USD at the explorer's price.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerProbeTest {
    private Process server;
    private int electrumPort;
    private int httpPort;
    private MainActivity activity;

    private void startServer() throws Exception {
        File chain = Files.createTempFile("chain", ".json").toFile();
        chain.deleteOnExit();
        // 100,000 sats to the first address of the BIP-84 test phrase's wallet.
        Files.writeString(chain.toPath(), "{\"network\": \"bitcoin\", \"tip\": 110, \"fee_rate\": 2, \"usd_price\": 65000, \"outputs\":"
                + " [{\"address\": \"bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu\", \"sats\": 100000, \"height\": 105}], \"transactions\": []}");
        server = new ProcessBuilder("python3", "stubs/servers/server.py", chain.getPath(), "--electrum-port", "0",
                "--http-port", "0").redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8)).readLine();
        Matcher ports = Pattern.compile("tcp://127\\.0\\.0\\.1:(\\d+), prices on http://127\\.0\\.0\\.1:(\\d+)/").matcher(String.valueOf(line));
        assertTrue(line, ports.find());
        electrumPort = Integer.parseInt(ports.group(1));
        httpPort = Integer.parseInt(ports.group(2));
    }

    private static int closedPort() throws java.io.IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @After
    public void stopServer() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        if (server != null) {
            server.destroy();
        }
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    private void tap(String text) {
        control(find(screen(), text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String label, String text) {
        field(screen(), label).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settings → Electrum server: the custom server 127.0.0.1 at port, SSL off, saved; then its health check. */
    private void healthCheck(int port) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "settings");
        shadowOf(Looper.getMainLooper()).idle();
        tap("Electrum server");
        tap("Use custom server");
        type("Server hostname or IP", "127.0.0.1");
        type("Port", String.valueOf(port));
        tap("SSL: on");
        tap("Save");
        tap("Run Health Check");
    }

    @Test
    public void healthCheckShowsTheServersVersionAndTipHeight() throws Exception {
        startServer();
        healthCheck(electrumPort);
        String shown = awaitShown(screen(), "Tip height");
        assertTrue(shown, shown.contains("Server: electrum-standin 1.0"));
        assertTrue(shown, shown.contains("Tip height: 110"));

        // The block explorer set to the stand-in: the wallet's price comes from its /api/v1/prices.
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "settings/explorer");
        shadowOf(Looper.getMainLooper()).idle();
        tap("Custom explorer: off");
        type("Mempool URL", "http://127.0.0.1:" + httpPort);
        tap("Save");
        // Coinbase comes first among the price sources: with HTTPS sent to a port with nothing
        // behind it, the explorer's price is the one read even where the internet can be reached.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closedPort()));

        // The home of a wallet the chain pays 100,000 sats: its balance in USD, a tap from BTC.
        AppComponent component = (AppComponent) ((net.tordario.wallet.ClenchApplication) activity.getApplication()).generatedComponent();
        WalletRepository repository = (WalletRepository) component.walletRepositoryProvider.get();
        List<String> words = new ArrayList<>(Collections.nCopies(11, "abandon"));
        words.add("about");
        WalletData wallet = (WalletData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cacheLeases.run(
                (lease, inner) -> new WalletSaveBlock(repository, words, "", (ImportCallback) lease, "Imported", DescriptorFactoryHolder.BIP84,
                        null).invoke(scope, inner), (Continuation) c));
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "home/" + wallet.id);
        awaitShown(screen(), "100,000 sats");
        tap("100,000 sats");
        tap("0.001 BTC");
        shown = awaitShown(screen(), "$");
        assertTrue(shown, shown.contains("$65.00"));
    }

    @Test
    public void aPortWithNothingBehindItShowsTheConnectionError() throws Exception {
        healthCheck(closedPort());
        String shown = awaitShown(screen(), "Server check failed");
        assertTrue(shown, shown.contains("\u2717 Server check failed: Connection refused"));
    }
}
