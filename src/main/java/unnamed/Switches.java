package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

/**
 * The switch composable: an on/off control showing checked; a tap hands the other value to
 * onCheckedChange (which decides whether the state changes).
 */
public final class Switches {
    private static final int KEY_SWITCH = 0x53776974;

    private Switches() {
    }

    /**
     * A switch showing checked, with the modifier (bit 2 (4) of defaults: none) and enabled (bit 3
     * (8) of defaults: enabled); colors are the theme's.
     */
    public static void toggle(boolean checked, ActionFunction2 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        SwitchNode node = ComposableUtils.startElement(composer, KEY_SWITCH, SwitchNode::new);
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
        node.enabled = (defaults & 8) != 0 || enabled;
        node.modifier = (defaults & 4) != 0 ? null : modifier;
        node.refresh();
        ComposableUtils.endElement(composer);
    }

    /** A Switch whose checked state is always the composed one. */
    static final class SwitchNode extends ComposableUtils.ElementNode {
        boolean checked;
        boolean enabled = true;
        ActionFunction2 onCheckedChange;

        @Override
        protected View createView(Context context) {
            Switch view = new Switch(context);
            view.setOnClickListener(v -> {
                // The view flipped itself; it shows the composed state until that changes.
                ((Switch) v).setChecked(checked);
                if (enabled && onCheckedChange != null) {
                    onCheckedChange.invoke(Boolean.valueOf(!checked));
                }
            });
            return view;
        }

        @Override
        void update(View view) {
            super.update(view);
            Switch toggle = (Switch) view;
            toggle.setChecked(checked);
            toggle.setEnabled(enabled);
        }
    }
}
