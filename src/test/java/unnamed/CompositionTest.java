/*
 * Hosts a composition in a plain Activity through ComposeHostView. A click on the composed button
 * writes a MutableState, which must recompose the network label from Mainnet to Testnet. The value
 * made by composableLambda must be the same object on both passes. The content lambda appends that
 * value to remembered on each run, so two entries mean one recomposition after the click. texts
 * and find walk the host's view tree depth-first to read every TextView's text and to find the
 * first Button.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompositionTest {
    @Test
    public void aClickChangesStateThatRecomposesTheLabelAndKeepsWhatWasRemembered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        MutableState testnet = new MutableState(Boolean.FALSE);
        List<Object> remembered = new ArrayList<>();
        Function2 content = (c, changed) -> {
            Composer composer = (Composer) c;
            // composableLambda gets key 1 and the composer; the test expects it to return the same
            // object on the recomposition as on the first pass.
            LazyLayoutKey label = ComposableUtils.composableLambda(1, new WalletActionLambda(0), composer);
            remembered.add(label);
            ComposableUtils.button(() -> {
                // This write is the only state change; it makes the composition run the content
                // again.
                testnet.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, ComposeDefaults.INSTANCE, true, null, null, null, null, null, label, composer, 0, 0);
            // Reading testnet during composition is what ties this label to the state, so the
            // click's write makes it render with TRUE.
            new NetworkLabelContent((Boolean) testnet.getValue()).invoke(composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new LazyLayoutKey(1402862047, content, true));
        assertTrue(texts(host).contains("View Seed Phrase"));
        assertTrue(texts(host).contains("Mainnet"));

        Button button = find(host, Button.class);
        button.performClick();
        // Draining the main looper lets the recomposition scheduled by the state write run before
        // the texts are read again.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(texts(host).contains("Testnet"));
        assertTrue(!texts(host).contains("Mainnet"));
        assertEquals(2, remembered.size());
        assertSame(remembered.get(0), remembered.get(1));
    }

    /**
     * TextView text is added before recursing, so texts appear in tree order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Depth-first, returning the first match, or null when the tree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
