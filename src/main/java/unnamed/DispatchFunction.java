/*
 * Implements a one-argument function whose branch is chosen by caseIndex, which is fixed at
 * construction. invoke switches on that index, casts the argument to the type that branch expects,
 * and returns that branch's result. The branches cover navigation lookups, transition specs, hex
 * formatting, random bytes, a draw clip and a saved-signer query. Many branches return
 * UnitValue.INSTANCE as a no-result value, and an index with no case returns the argument
 * unchanged. Passing an argument of the wrong type for a branch fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.tordario.wallet.data.local.entity.SavedSignerEntity;

public final class DispatchFunction implements ActionFunction2 {
    /**
     * Selects the branch that invoke takes; it is final, so a given instance always runs the same
     * branch.
     */
    public final int caseIndex;

    /**
     * The camera status is ignored and the branch is fixed at 24, whose case always throws.
     */
    public DispatchFunction(CameraStatus cameraStatus) {
        caseIndex = 24;
    }

    /**
     * Any index outside 0 to 28 makes invoke return its argument as is.
     */
    public DispatchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return ((NavDestination) obj).label;
            case 1:
                ((CreationExtras) obj).getClass();
                return new Scope();
            case 2:
                return ((NavDestination) obj).route;
            case 3: {
                NavDestination node = (NavDestination) obj;
                // Only a RouteGraph has a start node, which is looked up by startId in the graph's
                // node table; any other destination yields null.
                if (node instanceof RouteGraph) {
                    NodeTable nodes = ((RouteGraph) node).nodes;
                    return nodes.lookup(nodes.startId);
                }
                return null;
            }
            case 4: {
                TransitionScope transitionScope = (TransitionScope) obj;
                // The scope argument is not read; case 6 builds the matching exit transition from
                // the same spec arguments.
                return Transitions.enter(AnimationDefaults.createSpec(700, 6, null), 2);
            }
            case 5: {
                NavDestination destination = ((BackStackItem) ((TransitionScope) obj).getState()).destination;
                destination.getClass();
                NavDestination parented = destination;
                int defaultId = NavDestination.defaultId;
                for (Iterator iterator = parented.ancestors().iterator(); iterator.hasNext();) {
                    NavDestination ancestor = (NavDestination) iterator.next();
                }
                return null;
            }
            case 6: {
                TransitionScope transitionScope = (TransitionScope) obj;
                return Transitions.exit(AnimationDefaults.createSpec(700, 6, null), 2);
            }
            case 7:
                return ((BackStackItem) obj).body;
            case 8:
                // The callback is optional; a null callback is skipped and UnitValue.INSTANCE is
                // still returned.
                Action callback = ((Holder) obj).callback;
                if (callback != null) {
                    callback.invoke();
                }
                return UnitValue.INSTANCE;
            case 9:
                ((Long) obj).getClass();
                return UnitValue.INSTANCE;
            case 10:
                Sink sink = (Sink) obj;
                return UnitValue.INSTANCE;
            case 11:
                ComposeContext composecontext = (ComposeContext) obj;
                int flags = CompositionFlags.VALUE;
                composecontext.getClass();
                // Context, density and config are read from composition locals; without a Config
                // local no link is built and null is returned.
                Context context = (Context) NetworkMapper.lookup(composecontext, AndroidCompositionLocals_androidKt.LocalContext);
                Density dens = (Density) NetworkMapper.lookup(composecontext, LocalSource.density);
                Config ckey = (Config) NetworkMapper.lookup(composecontext, Defaults.DEFAULT);
                if (ckey != null) {
                    return new ClipboardLink(context, dens, ckey.key, ckey.value);
                }
                return null;
            case 12:
                Void nothing = (Void) obj;
                return NoValue.INSTANCE;
            case 13:
                Context context2 = (Context) obj;
                // Flag 0 asks for no extra matching options, so every activity that handles
                // PROCESS_TEXT for plain text is listed.
                List<ResolveInfo> queryIntentActivities = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int i = 0;
                int size = queryIntentActivities.size();
                while (i < size) {
                    Object obj2 = queryIntentActivities.get(i);
                    i++;
                    ResolveInfo resolveInfo = (ResolveInfo) obj2;
                    // Activities from this app's own package skip the export and permission test
                    // and are always kept.
                    if (!context2.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // Other apps' activities must be exported and their permission granted to us
                        if (!activityInfo.exported || (activityInfo.permission != null && context2.checkSelfPermission(activityInfo.permission) != 0)) {
                            continue;
                        }
                    }
                    // The kept entries are the original ResolveInfo objects, in the order the
                    // package manager returned them.
                    arrayList.add(obj2);
                }
                return arrayList;
            case 14:
                KeyframeBuilder keyframes = (KeyframeBuilder) obj;
                keyframes.durationMillis = 6000;
                // Only this first keyframe sets an easing. Each quarter turn takes 300 and then
                // holds for 1200 of the 6000 total, e.g. 90 is reached at 300 and held to 1500,
                // then 180 is reached at 1800.
                keyframes.at(Float.valueOf(90.0f), 300).easing = Easings.DEFAULT;
                keyframes.at(Float.valueOf(90.0f), 1500);
                keyframes.at(Float.valueOf(180.0f), 1800);
                keyframes.at(Float.valueOf(180.0f), 3000);
                keyframes.at(Float.valueOf(270.0f), 3300);
                keyframes.at(Float.valueOf(270.0f), 4500);
                keyframes.at(Float.valueOf(360.0f), 4800);
                keyframes.at(Float.valueOf(360.0f), 6000);
                return UnitValue.INSTANCE;
            case 15:
                Sink sink2 = (Sink) obj;
                sink2.put(BoolKeys.linearFlag, RoleValue.DEFAULT);
                return UnitValue.INSTANCE;
            case 16:
                ((List) obj).getClass();
                return UnitValue.INSTANCE;
            case 17:
                Byte b = (Byte) obj;
                // Masking with 255 maps the signed byte into 0..255 before formatting, so -1
                // becomes "ff" and 10 becomes "0a"; cases 19 and 22 repeat this.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b.byteValue() & 255)}, 1));
            case 18:
                // The length comes from the argument; zero gives an empty array and a negative
                // value throws NegativeArraySizeException.
                byte[] bArr = new byte[((Integer) obj).intValue()];
                new SecureRandom().nextBytes(bArr);
                return bArr;
            case 19:
                Byte b2 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b2.byteValue() & 255)}, 1));
            case 20:
                ContentDrawScope drawingScope = (ContentDrawScope) obj;
                DrawContext drawState = drawingScope.getDrawContext();
                long savedSize = drawState.getSize();
                drawState.save();
                try {
                    // The clip spans the whole x range but starts at y = 0, so only content above
                    // the top edge is cut off.
                    drawState.transform.clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    drawingScope.drawContent();
                    return UnitValue.INSTANCE;
                } finally {
                    // Restoring in finally undoes the clip even if drawContent throws, and the
                    // saved size is passed back along with it.
                    LayoutBlocks.restore(drawState, savedSize);
                }
            case 21:
                Float f = (Float) obj;
                f.getClass();
                return new AnimationHolder(new AnimatedNumber(f, AnimationDefaults.DEFAULT_SPEC, null, 12));
            case 22:
                Byte b3 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b3.byteValue() & 255)}, 1));
            case 23:
                ((Unit) obj).getClass();
                // Any non-null Unit maps to TRUE; a null argument throws at getClass.
                return Boolean.TRUE;
            case 24:
                ((Unreachable) obj).getClass();
                throw new UnsupportedCallError(0);
            case 25:
                Byte b4 = (Byte) obj;
                // The Byte is formatted directly in uppercase; Formatter adds 256 to negative byte
                // values, so -1 gives "FF". Case 26 is identical.
                return String.format("%02X", Arrays.copyOf(new Object[]{b4}, 1));
            case 26:
                Byte b5 = (Byte) obj;
                return String.format("%02X", Arrays.copyOf(new Object[]{b5}, 1));
            case 27:
                return new MapWrapper((Map) obj);
            case 28:
                DatabaseSession session = (DatabaseSession) obj;
                session.getClass();
                // Rows come back newest first, ordered by updatedAtEpochMs.
                SqliteStatement query = session.compileStatement("SELECT * FROM saved_signers ORDER BY updatedAtEpochMs DESC");
                try {
                    // Column indexes are resolved by name once, before stepping, and then reused
                    // for every row.
                    int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(query, "label");
                    int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(query, "xpub");
                    int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(query, "fingerprint");
                    int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(query, "derivationPath");
                    int columnIndexOrThrow6 = CursorUtils.getColumnIndexOrThrow(query, "network");
                    int columnIndexOrThrow7 = CursorUtils.getColumnIndexOrThrow(query, "scriptType");
                    int columnIndexOrThrow8 = CursorUtils.getColumnIndexOrThrow(query, "deviceType");
                    int columnIndexOrThrow9 = CursorUtils.getColumnIndexOrThrow(query, "source");
                    int columnIndexOrThrow10 = CursorUtils.getColumnIndexOrThrow(query, "verified");
                    int columnIndexOrThrow11 = CursorUtils.getColumnIndexOrThrow(query, "createdAtEpochMs");
                    int columnIndexOrThrow12 = CursorUtils.getColumnIndexOrThrow(query, "updatedAtEpochMs");
                    ArrayList arrayList2 = new ArrayList();
                    while (query.step()) {
                        String text = query.getText(columnIndexOrThrow);
                        String text2 = query.getText(columnIndexOrThrow2);
                        String text3 = query.getText(columnIndexOrThrow3);
                        // fingerprint, deviceType and source are read only after an isNull check
                        // and may be null; the other text columns are read directly.
                        String str = query.isNull(columnIndexOrThrow4) ? null : query.getText(columnIndexOrThrow4);
                        String text4 = query.getText(columnIndexOrThrow5);
                        String text5 = query.getText(columnIndexOrThrow6);
                        String text6 = query.getText(columnIndexOrThrow7);
                        String str2 = query.isNull(columnIndexOrThrow8) ? null : query.getText(columnIndexOrThrow8);
                        String str3 = query.isNull(columnIndexOrThrow9) ? null : query.getText(columnIndexOrThrow9);
                        // verified is stored as an integer, and any nonzero value counts as true.
                        boolean verified = ((int) query.getLong(columnIndexOrThrow10)) != 0;
                        long createdAt = query.getLong(columnIndexOrThrow11);
                        long updatedAt = query.getLong(columnIndexOrThrow12);
                        arrayList2.add(new SavedSignerEntity(text, text2, text3, str, text4, text5, text6, str2, str3, verified, createdAt, updatedAt));
                    }
                    return arrayList2;
                } finally {
                    // Closing in finally releases the statement on both the normal path and the
                    // exception path.
                    query.close();
                }
            default:
                // Unknown indexes pass the argument through unchanged.
                return obj;
        }
    }
}
