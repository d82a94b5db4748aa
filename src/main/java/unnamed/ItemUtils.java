package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Merged class of static composable helpers. Written so far: saveable remembering, a remembered
 * scroll state, and the layout of a lazy list.
 */
public final class ItemUtils {
    private static final int KEY_LAZY_LIST = 0x4c617a79;

    private ItemUtils() {
    }

    /**
     * A value kept across recompositions, made by init on the first pass and again when any input
     * changes. Saveable state is remembered state in this runtime (see hr0.O), so the saver is not
     * used.
     */
    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Action init, Composer composer, int changed) {
        return hr0.O(inputs, init, composer);
    }

    /** A scroll state remembered at this point of composition, starting at the first item. */
    public static ListState handleBack(int changed, int defaults, Composer composer, boolean unused) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new ListState();
            composer.updateRememberedValue(remembered);
        }
        return (ListState) remembered;
    }

    /**
     * Emits a lazy list as a plain column node (DESIGN.md) with the modifier and the policy's
     * arrangement and alignment, and composes the items in it: the item provider's value is the
     * content, run with the composer when it is a composable (Function2 of composer and flags).
     */
    public static void subcomposeLayout(ObservedValue itemProvider, Modifier modifier, Object prefetchState,
            ScreenContent measurePolicy, Composer composer, int changed) {
        composer.startReplaceGroup(KEY_LAZY_LIST);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy.columnPolicy());
        NodeUpdater.set(NodeSetters.setLocals, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(NodeSetters.setModifier, composer, ModifierFactory.materialize(composer, modifier));
        Object content = itemProvider.invoke();
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
        composer.end(true);
        composer.end(false);
    }

    /**
     * The composable with four slots around a content policy that WalletContentLambda kind 1
     * recomposes. The first commit does not hold its body (nothing builds that kind), so calling it
     * fails with IllegalStateException.
     */
    public static void render(Function2 first, Function2 second, PolicyRef content, Function2 third, Function2 fourth,
            Composer composer, int changed) {
        throw new IllegalStateException("ItemUtils.render has no body in this build");
    }

    /**
     * The app's crash log (crash_log.txt in its files, else in its external files; ClickAction
     * kind 3 deletes both), or null when there is none or it can't be read.
     */
    public static String create(Context context) {
        for (File dir : new File[] {context.getFilesDir(), context.getExternalFilesDir(null)}) {
            File log = dir == null ? null : new File(dir, "crash_log.txt");
            if (log != null && log.isFile()) {
                try {
                    return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
                } catch (IOException unreadable) {
                    return null;
                }
            }
        }
        return null;
    }
}
