package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

/** The choice (radio) button. */
public final class ChoiceButton {
    private static final int KEY_OPTION = 0x4f707469;

    private ChoiceButton() {
    }

    /**
     * One option of a choice: a radio button showing selected, labelled by label (a composable
     * whose texts become its text); a tap runs onClick while enabled (bit 4 (16) of defaults: enabled).
     * Modifier (bit 3), icon, colours and interaction source are not shown.
     */
    public static void option(boolean selected, Action onClick, Object label, Modifier modifier, boolean enabled, Object icon,
            Object colors, Object border, Object interactionSource, Composer composer, int changed, int defaults) {
        OptionNode node = ComposableUtils.startElement(composer, KEY_OPTION, OptionNode::new);
        node.selected = selected;
        node.onClick = onClick;
        node.enabled = (defaults & 16) != 0 || enabled;
        node.modifier = (defaults & 8) != 0 ? null : modifier;
        node.refresh();
        ComposableUtils.invokeScoped(label, ComposeScopeBase.INSTANCE, composer);
        ComposableUtils.endElement(composer);
    }

    /** A RadioButton checked when selected, whatever a tap did to it. */
    static final class OptionNode extends ComposableUtils.ElementNode {
        boolean selected;
        boolean enabled = true;
        Action onClick;

        @Override
        protected View createView(Context context) {
            RadioButton radio = new RadioButton(context);
            radio.setOnClickListener(v -> {
                ((RadioButton) v).setChecked(selected);
                if (enabled && onClick != null) {
                    onClick.invoke();
                }
            });
            return new ComposableUtils.LabelHost(context, radio, null);
        }

        @Override
        void update(View view) {
            super.update(view);
            RadioButton radio = (RadioButton) ((ComposableUtils.LabelHost) view).target;
            radio.setChecked(selected);
            radio.setEnabled(enabled);
        }
    }
}
