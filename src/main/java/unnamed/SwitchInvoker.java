/*
 * Single-function object whose opcode, fixed at construction, selects one of 29 numbered actions
 * or a default one. The actions close or destroy native-backed objects, build a JSON label record,
 * normalize text, choose a scroll spec, forward to CbfClient calls, and set navigation and
 * argument options. Each call casts the argument to the type its opcode expects and returns Unit
 * or a computed value. Any throwable escapes unwrapped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Locale;

import net.tordario.wallet.data.local.entity.TransactionLabelEntity;

import org.pelrador.CbfClient;
import org.pelrador.DescriptorSecretKey;
import org.pelrador.FullScanRequest;
import org.pelrador.Mnemonic;
import org.pelrador.RustBuffer;
import org.json.JSONObject;

public final class SwitchInvoker implements ActionFunction2 {
    /**
     * Never changes after construction, so an instance always runs the same branch.
     */
    public final int opcode;

    public SwitchInvoker(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int opcode = this.opcode;
            Unit unit = Unit.INSTANCE;
            switch (opcode) {
                // Cases 0 to 2 and 5 close, destroy or release the passed object and return Unit.
                case 0:
                    ((FullScanRequest) obj).close();
                    return unit;
                case 1:
                    ((DescriptorSecretKey) obj).destroy();
                    return unit;
                case 2:
                    ((Mnemonic) obj).destroy();
                    return unit;
                case 3: {
                    // Produces a JSON string with keys type "tx", ref (the txid) and label;
                    // org.json drops a key whose value is null.
                    TransactionLabelEntity entity = (TransactionLabelEntity) obj;
                    JSONObject object = new JSONObject();
                    object.put("type", "tx");
                    object.put("ref", entity.getTxid());
                    object.put("label", entity.getLabel());
                    return object.toString();
                }
                case 4: {
                    String text = (String) obj;
                    // After StringUtils.trim, lowercases with Locale.ROOT so the result does not
                    // depend on the device language.
                    return StringUtils.trim(text).toString().toLowerCase(Locale.ROOT);
                }
                case 5:
                    ((Releasable) obj).release();
                    return unit;
                case 6: {
                    TransactionItem item = (TransactionItem) obj;
                    return unit;
                }
                case 7: {
                    TransactionItem item = (TransactionItem) obj;
                    return unit;
                }
                case 8: {
                    ComposeContext scope = (ComposeContext) obj;
                    Object spec;
                    // TV devices get the pivot variant, all others the default one
                    if (!((Context) scope.get(AndroidCompositionLocals_androidKt.LocalContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        spec = ScrollSpecDefaults.DEFAULT;
                    } else {
                        spec = PivotScrollSpec.INSTANCE;
                    }
                    return spec;
                }
                case 9:
                    // Cases 9 and 26 set role 0 on the sink; case 27 sets role 1.
                    Keys.setRole((Sink) obj, 0);
                    return unit;
                case 10:
                    // Cases 10 to 23 forward to CbfClient in Free/Lift pairs, with Free on even
                    // opcodes; each takes a Long except 11, 21 and 23, which take a
                    // RustBuffer.ByValue.
                    return CbfClient.nextWarningFree((Long) obj);
                case 11:
                    return CbfClient.nextWarningLift((RustBuffer.ByValue) obj);
                case 12:
                    return CbfClient.updateFree((Long) obj);
                case 13:
                    return CbfClient.updateLift((Long) obj);
                case 14:
                    return CbfClient.minBroadcastFeerateFree((Long) obj);
                case 15:
                    return CbfClient.minBroadcastFeerateLift((Long) obj);
                case 16:
                    return CbfClient.broadcastFree((Long) obj);
                case 17:
                    return CbfClient.broadcastLift((Long) obj);
                case 18:
                    return CbfClient.averageFeeRateFree((Long) obj);
                case 19:
                    return CbfClient.averageFeeRateLift((Long) obj);
                case 20:
                    return CbfClient.peerInfoFree((Long) obj);
                case 21:
                    return CbfClient.peerInfoLift((RustBuffer.ByValue) obj);
                case 22:
                    return CbfClient.nextInfoFree((Long) obj);
                case 23:
                    return CbfClient.nextInfoLift((RustBuffer.ByValue) obj);
                case 24: {
                    Sink receiver = (Sink) obj;
                    return unit;
                }
                case 25: {
                    TraversalNode node = (TraversalNode) obj;
                    TrackedNode tracked = (TrackedNode) node;
                    // Marks the node inactive before invalidating it, and answers Boolean.FALSE
                    // instead of Unit.
                    tracked.isActive = false;
                    CursorUtils.invalidate(tracked);
                    return Boolean.FALSE;
                }
                case 26:
                    Keys.setRole((Sink) obj, 0);
                    return unit;
                case 27:
                    Keys.setRole((Sink) obj, 1);
                    return unit;
                case 28: {
                    NavOptionsSpec options = (NavOptionsSpec) obj;
                    // Configures popping up to the "welcome" route, inclusive and without saving
                    // state; popUpToId is set to -1 alongside the route.
                    options.setPopUpToRoute("welcome");
                    options.setPopUpToId(-1);
                    options.inclusive = true;
                    options.saveState = false;
                    return unit;
                }
                default: {
                    // Every opcode not listed above, 29 and up or any negative value, lands here
                    // and makes the argument a BOOL defaulting to false.
                    ArgumentSpec argument = (ArgumentSpec) obj;
                    argument.builder.type = ArgumentTypes.BOOL;
                    argument.setDefaultValue(Boolean.FALSE);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the throwable it receives, so this throw only satisfies
            // flow analysis and its value is never used.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
