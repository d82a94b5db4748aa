package net.tordario.wallet;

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
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.tordario.wallet.ui.MainActivity;

import unnamed.WalletNavigator;

/**
 * The Electrum server stand-in (stubs/servers/server.py) for the tests: started on a mainnet
 * chain that pays sats to one address, and the app pointed at it as a user does it.
 */
public final class ElectrumStandIn implements AutoCloseable {
    private final Process process;
    public final int port;
    /** The chain file served (the server writes broadcast transactions into it). */
    public final File chain;

    private ElectrumStandIn(Process process, int port, File chain) {
        this.process = process;
        this.port = port;
        this.chain = chain;
    }

    /** The server on a chain (tip 110) paying sats to address at height 105. */
    public static ElectrumStandIn start(String address, long sats) throws Exception {
        File chain = File.createTempFile("chain", ".json");
        Files.writeString(chain.toPath(), "{\"network\": \"bitcoin\", \"tip\": 110, \"fee_rate\": 2, \"usd_price\": 65000, "
                + "\"outputs\": [{\"address\": \"" + address + "\", \"sats\": " + sats + ", \"height\": 105}], \"transactions\": []}");
        Process process = new ProcessBuilder("python3", "stubs/servers/server.py", chain.getPath(), "--electrum-port", "0", "--http-port", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        Matcher port = Pattern.compile("tcp://127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(line));
        assertTrue(line, port.find());
        return new ElectrumStandIn(process, Integer.parseInt(port.group(1)), chain);
    }

    /** On settings/electrum: Use custom server, 127.0.0.1 and the server's port, SSL off, Save. */
    public void pointAppAt(MainActivity activity) {
        View screen = activity.getWindow().getDecorView();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "settings/electrum");
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen, "Use custom server");
        List<EditText> fields = new ArrayList<>();
        fields(screen, fields);
        fields.get(0).setText("127.0.0.1");
        fields.get(1).setText(String.valueOf(port));
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen, "SSL: on");
        tap(screen, "Save");
    }

    private static void tap(View screen, String label) {
        StartupTest.control(StartupTest.find(screen, label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text fields under view, in order. */
    public static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Override
    public void close() {
        process.destroy();
    }
}
