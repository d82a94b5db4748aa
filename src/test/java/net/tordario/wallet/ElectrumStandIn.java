package net.tordario.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.tordario.wallet.ui.MainActivity;

import unnamed.WalletNavigator;

/**
 * The Electrum server stand-in (stubs/servers/server.py) on a mainnet chain (tip 110) with the
 * given outputs, on a free port; pointAt sets the app to it as a user does.
 */
public final class ElectrumStandIn implements AutoCloseable {
    private final Process process;
    public final int port;

    private ElectrumStandIn(Process process, int port) {
        this.process = process;
        this.port = port;
    }

    /** Starts the server; outputs is the chain's "outputs" JSON array. */
    public static ElectrumStandIn start(String outputs) throws Exception {
        File chain = File.createTempFile("chain", ".json");
        chain.deleteOnExit();
        Files.writeString(chain.toPath(), "{\"network\": \"bitcoin\", \"tip\": 110, \"fee_rate\": 2, \"usd_price\": 65000, "
                + "\"outputs\": " + outputs + ", \"transactions\": []}");
        Process process = new ProcessBuilder("python3", "stubs/servers/server.py", chain.getPath(), "--electrum-port", "0",
                "--http-port", "0").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        Matcher port = Pattern.compile("tcp://127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(line));
        assertTrue(line, port.find());
        return new ElectrumStandIn(process, Integer.parseInt(port.group(1)));
    }

    /** settings/electrum: "Use custom server", 127.0.0.1 and the port, SSL off, Save. */
    public void pointAt(MainActivity activity) {
        View screen = activity.getWindow().getDecorView();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "settings/electrum");
        shadowOf(Looper.getMainLooper()).idle();
        for (String label : new String[] {"Use custom server", null, "SSL: on", "Save"}) {
            if (label == null) {
                StartupTest.field(screen, "Server hostname or IP").setText("127.0.0.1");
                StartupTest.field(screen, "Port").setText(String.valueOf(port));
            } else {
                StartupTest.control(StartupTest.find(screen, label)).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        process.destroy();
    }
}
