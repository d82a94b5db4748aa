/*
 * Runs as a coroutine body that connects to a configured server and sends two line-delimited
 * JSON-RPC requests, a version query and a headers subscription. It reads up to four reply lines
 * to learn the server version, protocol version and tip height. It returns a multi-line text
 * report with the target, mode, route label, pin status, the values found and the time elapsed
 * since startTime. create and invoke make a fresh instance that holds the scope for each run, and
 * the body has no suspension point. Any failure, checked or not, reaches the caller unwrapped.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerHealthCheck extends SuspendLambda implements Function2 {
    public Object scope;
    public final BackupViewModel connector;
    public final ElectrumConfig target;
    public final long startTime;
    public final ModeSelection mode;

    /**
     * startTime is in wall-clock milliseconds, because elapsed time is measured against
     * System.currentTimeMillis.
     */
    public ServerHealthCheck(long startTime, Continuation continuation, ElectrumConfig target, ModeSelection mode, BackupViewModel connector) {
        super(2, continuation);
        this.connector = connector;
        this.target = target;
        this.startTime = startTime;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        long started = this.startTime;
        ModeSelection mode = this.mode;
        ServerHealthCheck check = new ServerHealthCheck(started, continuation, this.target, mode, this.connector);
        check.scope = receiver;
        return check;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Runs the body at once with Unit as the resume value, so the report is returned directly.
        return ((ServerHealthCheck) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // If the registry fails to connect, the error leaves through the outer catch before
            // any socket exists.
            Socket socket = ElectrumRegistry.toSocket(this.connector.registry.connect(this.target));
            long startedAt = this.startTime;
            ModeSelection mode = this.mode;
            String report;
            try {
                // A read that blocks for more than 12 seconds throws, which ends the check with
                // that error rather than with a partial report.
                socket.setSoTimeout(12000);
                OutputStream out = socket.getOutputStream();
                Charset UTF_8 = Charsets.UTF_8;
                // Both requests go out in one write, each ended by a newline; replies are then
                // read one line at a time and matched by id.
                byte[] request = "{\"id\":1,\"method\":\"server.version\",\"params\":[\"Example Client\",\"1.4\"]}\n{\"id\":2,\"method\":\"blockchain.headers.subscribe\",\"params\":[]}\n".getBytes(UTF_8);
                request.getClass();
                out.write(request);
                socket.getOutputStream().flush();
                InputStream in = socket.getInputStream();
                in.getClass();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, UTF_8), 8192);
                int i = 0;
                Integer tipHeight = null;
                String serverVersion = null;
                String protocolVersion = null;
                // Stops after four lines, at end of stream, or as soon as both the version and the
                // tip height are known.
                while (i < 4 && (serverVersion == null || tipHeight == null)) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    i++;
                    Object parsed;
                    try {
                        parsed = new JSONObject(line);
                    } catch (Throwable th) {
                        parsed = new Failure(th);
                    }
                    // A line that is not valid JSON becomes null and is skipped, but it still
                    // counts toward the four.
                    if (parsed instanceof Failure) {
                        parsed = null;
                    }
                    JSONObject json = (JSONObject) parsed;
                    if (json != null) {
                        // A line without a numeric id gives -1, matches no case, and is ignored.
                        int messageId = json.optInt("id", -1);
                        switch (messageId) {
                            case 1:
                                // An array result gives the version at index 0 and the protocol at
                                // index 1; for example, ["S 1.0","1.4"] gives version S 1.0 and
                                // protocol 1.4.
                                JSONArray values = json.optJSONArray("result");
                                fromArray: {
                                    if (values != null) {
                                        serverVersion = values.optString(0);
                                        if (serverVersion != null) {
                                            if (TextChecks.isBlank(serverVersion)) {
                                                serverVersion = null;
                                            }
                                            if (serverVersion != null) {
                                                break fromArray;
                                            }
                                        }
                                    }
                                    // fall back to a plain string result
                                    serverVersion = json.optString("result");
                                    serverVersion.getClass();
                                    // A missing result comes back from optString as an empty
                                    // string, which this blank check turns into null.
                                    if (TextChecks.isBlank(serverVersion)) {
                                        serverVersion = null;
                                    }
                                }
                                // The protocol comes only from an array result; a plain-string
                                // result or a blank second element leaves it null.
                                if (values == null || (protocolVersion = values.optString(1)) == null || TextChecks.isBlank(protocolVersion)) {
                                    protocolVersion = null;
                                }
                                break;
                            case 2:
                                JSONObject header = json.optJSONObject("result");
                                // A missing header or height gives -1, and only positive heights
                                // are kept, so 0 counts as unknown.
                                int optInt = header != null ? header.optInt("height", -1) : -1;
                                if (optInt > 0) {
                                    tipHeight = new Integer(optInt);
                                }
                                break;
                        }
                    }
                }
                long elapsed = System.currentTimeMillis() - startedAt;
                StringBuilder sb = new StringBuilder();
                sb.append("✓ Server healthy");
                sb.append('\n');
                sb.append("Target: " + this.target.serverUrl + ":" + this.target.port);
                sb.append('\n');
                sb.append("Mode: " + mode.kind.name());
                sb.append('\n');
                sb.append("Route: " + this.connector.serverLabel(this.target));
                sb.append('\n');
                sb.append("TLS pin: " + (this.target.pinnedCert != null ? "enabled" : "none"));
                sb.append('\n');
                // Values that were never received are left out of the report rather than shown
                // empty.
                if (serverVersion != null) {
                    sb.append("Server: " + serverVersion);
                    sb.append('\n');
                }
                if (protocolVersion != null) {
                    sb.append("Protocol: " + protocolVersion);
                    sb.append('\n');
                }
                if (tipHeight != null) {
                    sb.append("Tip height: " + tipHeight);
                    sb.append('\n');
                }
                sb.append("Checked in " + elapsed + "ms");
                report = sb.toString();
            } catch (Throwable th2) {
                // On error, the socket is closed with the error passed along, and the original
                // error is rethrown.
                try {
                    throw th2;
                } finally {
                    ButtonRow.closeFinally(socket, th2);
                }
            }
            socket.close();
            return report;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unwrapped, since invokeSuspend cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
