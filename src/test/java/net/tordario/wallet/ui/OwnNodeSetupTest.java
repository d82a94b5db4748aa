package net.tordario.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.tordario.wallet.ElectrumStandIn;
import net.tordario.wallet.StartupTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ElectrumConfig;
import unnamed.NodeConfig;
import unnamed.WalletNavigator;

/**
 * The first run's own node (connection_setup → My own Bitcoin node): a port where no server
 * answers keeps the form up with the check's failure; the stand-in's plain port with TLS off is
 * saved as it was entered (TaskRunner 21) and the onboarding goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnNodeSetupTest {
    @Test
    public void theOwnNodeIsSavedWithTlsOffOnlyOnceItAnswers() throws Exception {
        // The server is funded for FundedWallet.FIRST, but only its port is used here.
        try (ElectrumStandIn server = ElectrumStandIn.start(FundedWallet.FIRST, 100000)) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            StartupTest.await(screen, "Mainnet");
            tap(screen, "Mainnet");
            tap(screen, "My own Bitcoin node");
            StartupTest.field(screen, "Host").setText("127.0.0.1");
            // Port 1 on loopback is expected to refuse the connection.
            StartupTest.field(screen, "Port").setText("1");
            // TLS is toggled once and stays as set when the port changes, so the saved config
            // below has useSsl false.
            tap(screen, "TLS");
            tap(screen, "Connect");
            assertTrue(StartupTest.awaitShown(screen, "Connection failed").contains("Connection refused"));
            assertTrue(StartupTest.shown(screen).contains("My own Bitcoin node"));

            // The idle lets the new port text reach the form's state before Connect is tapped,
            // because tap() idles only after its click.
            StartupTest.field(screen, "Port").setText(String.valueOf(server.port));
            shadowOf(Looper.getMainLooper()).idle();
            tap(screen, "Connect");
            StartupTest.awaitShown(screen, "Secure Your Wallet");
            // A new NodeConfig on the activity reads the saved settings back rather than the
            // screen's state.
            ElectrumConfig saved = new NodeConfig(activity).server();
            assertEquals("127.0.0.1", saved.serverUrl);
            assertEquals(server.port, saved.port);
            assertFalse(saved.useSsl);
            assertTrue(new NodeConfig(activity).preferences.getBoolean("onboarded", false));
        }
    }

    /**
     * settings/electrum's Test Connection on a server that answers the handshake but fails the
     * ping: the failure shows, and the app closes its connection all the same.
     */
    @Test
    public void aConnectionTestWhosePingFailsStillClosesItsConnection() throws Exception {
        // Port 0 picks a free port. The backlog of 1 and the loopback address serve the single
        // local connection the app makes.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CountDownLatch closed = new CountDownLatch(1);
            // Captures each JSON-RPC request's numeric id, so every reply echoes the id it
            // answers.
            Pattern requestId = Pattern.compile("\"id\"\\s*:\\s*(\\d+)");
            Thread answering = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                    for (String line; (line = in.readLine()) != null; ) {
                        Matcher id = requestId.matcher(line);
                        // A line without an id would make group(1) throw outside the IOException
                        // catch. The thread would end without counting down, and the latch wait
                        // would fail the test.
                        id.find();
                        // A ping gets an error object. Every other request, the handshake
                        // included, gets the result [test, 1.4].
                        out.write("{\"jsonrpc\": \"2.0\", \"id\": " + id.group(1) + (line.contains("server.ping")
                                ? ", \"error\": {\"code\": 1, \"message\": \"ping refused\"}}\n" : ", \"result\": [\"test\", \"1.4\"]}\n"));
                        out.flush();
                    }
                    // readLine returns null only once the app has closed its end, so reaching this
                    // line shows the connection was closed.
                    closed.countDown();
                } catch (IOException e) {
                    // the test fails by its wait below
                }
            });
            answering.start();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            StartupTest.await(screen, "Mainnet");
            tap(screen, "Mainnet");
            WalletNavigator.navigateTo(StartupTest.navigator(activity), "settings/electrum");
            shadowOf(Looper.getMainLooper()).idle();
            tap(screen, "Use custom server");
            List<EditText> fields = new ArrayList<>();
            ElectrumStandIn.fields(screen, fields);
            fields.get(0).setText("127.0.0.1");
            fields.get(1).setText(String.valueOf(server.getLocalPort()));
            shadowOf(Looper.getMainLooper()).idle();
            // Turning SSL off lets the plain socket server above read the requests.
            tap(screen, "SSL: on");
            tap(screen, "Test Connection");
            assertTrue(StartupTest.awaitShown(screen, "Connection failed").contains("ping refused"));
            // The app has ten seconds to close the socket after the failed test.
            assertTrue("the connection is closed", closed.await(10, TimeUnit.SECONDS));
        }
    }

    private static void tap(View screen, String text) {
        StartupTest.control(StartupTest.find(screen, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
