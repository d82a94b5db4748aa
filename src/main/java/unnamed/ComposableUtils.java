package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The material-like buttons and the remembered composable lambdas, plus the element nodes that
 * show texts, buttons, text fields, cards and spacers as plain Android views.
 */
public final class ComposableUtils {
    private static final int KEY_BUTTON = 0x42757474;
    private static final int KEY_SPACER = 0x53706163;

    private ComposableUtils() {
    }

    // ---- composable lambdas ---------------------------------------------------------------

    /**
     * The composable lambda remembered at this point of composition under the key, its block
     * replaced by this pass's block (Function2 of the composer and flags, or Function3 with a
     * scope first).
     */
    public static LazyLayoutKey composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof LazyLayoutKey && ((LazyLayoutKey) remembered).key == key) {
            LazyLayoutKey lambda = (LazyLayoutKey) remembered;
            lambda.update(block);
            return lambda;
        }
        LazyLayoutKey lambda = new LazyLayoutKey(key, block, true);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    // ---- buttons --------------------------------------------------------------------------

    /**
     * A filled button: a clickable Button labelled by the content (a composable with a row
     * scope, whose texts become the label); a click runs onClick while enabled. Bit 2 (4) of
     * defaults makes it enabled whatever enabled says.
     */
    public static void button(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An outlined button: shown and driven as button. */
    public static void outlinedButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A secondary (tonal) button: shown and driven as button. */
    public static void secondaryButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /**
     * A text button with a border and content padding, whose last value is its changed flags
     * only: enabled is left at its default, so the button is enabled.
     */
    public static void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed) {
        emitButton(onClick, modifier, true, content, composer);
    }

    /** A text button: shown and driven as button. */
    public static void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    static void emitButton(Action onClick, Modifier modifier, boolean enabled, Object content, Composer composer) {
        ButtonNode node = startElement(composer, KEY_BUTTON, ButtonNode::new);
        node.onClick = onClick;
        node.enabled = enabled;
        node.modifier = modifier;
        node.refresh();
        invokeScoped(content, ComposeScopeBase.INSTANCE, composer);
        endElement(composer);
    }

    /** An empty view taking the size its modifier gives. */
    static void emitSpacer(Composer composer, Modifier modifier) {
        ElementNode node = startElement(composer, KEY_SPACER, SpacerNode::new);
        node.modifier = modifier;
        node.refresh();
        endElement(composer);
    }

    // ---- element emission -----------------------------------------------------------------

    /**
     * Opens a group under the key holding one node group, whose node the factory makes on the
     * first pass; gives the node. endElement closes both.
     */
    @SuppressWarnings("unchecked")
    static <T extends ComposeNode> T startElement(Composer composer, int key, NodeFactory factory) {
        composer.startReplaceableGroup(key);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Object[] node = new Object[1];
        composer.apply(Unit.INSTANCE, (target, value) -> {
            node[0] = target;
            return Unit.INSTANCE;
        });
        return (T) node[0];
    }

    /** Closes what startElement opened. */
    static void endElement(Composer composer) {
        composer.endNode();
        composer.endReplaceableGroup();
    }

    /** Runs a composable with a scope (Function3 of scope, composer, flags); null runs nothing. */
    static void invokeScoped(Object content, Object scope, Composer composer) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) content).invoke(scope, composer, Integer.valueOf(0));
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) content).invoke(composer, Integer.valueOf(0));
        }
    }

    /** Runs a composable without a scope (Function2 of composer, flags); null runs nothing. */
    static void invoke(Object content, Composer composer) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) content).invoke(composer, Integer.valueOf(0));
        }
    }

    // ---- element nodes ----------------------------------------------------------------------

    /** A node that shows itself from its own fields: refresh brings its view up to date. */
    abstract static class ElementNode extends ComposeNode {
        /** Brings the view (once made) up to date with the fields. */
        final void refresh() {
            if (view != null) {
                update(view);
            }
        }

        @Override
        public void onUpdated() {
            refresh();
        }

        /** Shows the fields on the view. */
        void update(View view) {
            Modifiers.applyTo(view, modifier);
        }
    }

    /**
     * An empty view, as large as its modifiers make it: the size or fill they give, else its
     * padding (0 in a direction they don't set), never all the space offered.
     */
    static final class SpacerNode extends ElementNode {
        @Override
        protected View createView(Context context) {
            return new View(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    setMeasuredDimension(resolveSize(getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                            resolveSize(getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
                }
            };
        }
    }

    /** A text: a TextView with the text, colour, size, weight and line limit. */
    static final class TextNode extends ElementNode {
        String text = "";
        long color = ColorUtils.UNSPECIFIED;
        float fontSize;
        boolean bold;
        boolean monospace;
        int maxLines = Integer.MAX_VALUE;

        @Override
        protected View createView(Context context) {
            return new TextView(context);
        }

        @Override
        void update(View view) {
            super.update(view);
            TextView textView = (TextView) view;
            if (!Objects.equals(textView.getText().toString(), text)) {
                textView.setText(text);
            }
            if (ColorUtils.isSpecified(color)) {
                textView.setTextColor(ColorUtils.toArgb(color));
            }
            if (fontSize > 0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            }
            textView.setTypeface(monospace ? Typeface.MONOSPACE : Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
            textView.setMaxLines(maxLines);
        }
    }

    /** A button: a Button inside a holder that turns the label's texts into the Button's text. */
    static final class ButtonNode extends ElementNode {
        Action onClick;
        boolean enabled = true;

        @Override
        protected View createView(Context context) {
            LabelHost host = new LabelHost(context, new Button(context), ButtonNode.this);
            return host;
        }

        @Override
        void update(View view) {
            super.update(view);
            Button button = (Button) ((LabelHost) view).target;
            button.setEnabled(enabled);
            view.setEnabled(enabled);
        }

        void click() {
            Action action = onClick;
            if (enabled && action != null) {
                action.invoke();
            }
        }
    }

    /** An outlined text field: an EditText whose hint is its label's text. */
    static final class FieldNode extends ElementNode {
        String value = "";
        kotlin.jvm.functions.Function1<Object, Object> onValueChange;
        boolean enabled = true;
        boolean readOnly;
        boolean singleLine;
        int maxLines = Integer.MAX_VALUE;
        boolean updating;
        private Boolean shownSingleLine;

        @Override
        protected View createView(Context context) {
            EditText editText = new EditText(context);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    kotlin.jvm.functions.Function1<Object, Object> listener = onValueChange;
                    if (!updating && listener != null && !text.equals(value)) {
                        listener.invoke(text);
                    }
                }
            });
            return new LabelHost(context, editText, null);
        }

        @Override
        void update(View view) {
            super.update(view);
            EditText editText = (EditText) ((LabelHost) view).target;
            editText.setEnabled(enabled);
            editText.setFocusable(!readOnly);
            if (shownSingleLine == null || shownSingleLine != singleLine) {
                // setSingleLine re-sets the current text: not an edit by the user.
                updating = true;
                try {
                    editText.setSingleLine(singleLine);
                } finally {
                    updating = false;
                }
                shownSingleLine = singleLine;
            }
            if (!singleLine && editText.getMaxLines() != maxLines) {
                editText.setMaxLines(maxLines);
            }
            if (!editText.getText().toString().equals(value)) {
                updating = true;
                try {
                    editText.setText(value);
                    editText.setSelection(value.length());
                } finally {
                    updating = false;
                }
            }
        }
    }

    /**
     * Holds one labelled view (a Button, whose text is the label, or an EditText, whose hint is
     * the label). Text views that composition puts inside are not shown themselves: their texts,
     * joined by spaces, become the label, and follow their changes. Other views show below; in
     * a button they are its content (a row of an icon and a text, a column): the holder is then
     * the clickable button around them, and the Button shows only while there is a label.
     */
    static final class LabelHost extends LinearLayout {
        final TextView target;
        private final ButtonNode button;
        private final ArrayList<TextView> labels = new ArrayList<>();
        private final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showLabel();
            }
        };

        LabelHost(Context context, TextView target, ButtonNode button) {
            super(context);
            setOrientation(VERTICAL);
            this.target = target;
            this.button = button;
            if (button != null) {
                target.setOnClickListener(v -> button.click());
            }
            super.addView(target, -1, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            if (child instanceof TextView && !(child instanceof Button) && !(child instanceof EditText)) {
                TextView label = (TextView) child;
                labels.add(Math.max(0, Math.min(index, labels.size())), label);
                label.addTextChangedListener(watcher);
                showLabel();
                return;
            }
            super.addView(child, index < 0 ? -1 : Math.min(index + 1, getChildCount()), params);
            showContent();
        }

        @Override
        public void removeView(View child) {
            if (labels.remove(child)) {
                ((TextView) child).removeTextChangedListener(watcher);
                showLabel();
                return;
            }
            super.removeView(child);
            showContent();
        }

        /** A button with content other than its label's texts: the holder takes the clicks and the button's look. */
        private void showContent() {
            if (button == null) {
                return;
            }
            boolean content = getChildCount() > 1;
            target.setVisibility(content && labels.isEmpty() ? GONE : VISIBLE);
            if (content != hasOnClickListeners()) {
                setOnClickListener(content ? v -> button.click() : null);
                setClickable(content);
                setBackground(content ? target.getBackground().getConstantState().newDrawable(getResources()) : null);
                setMinimumHeight(content ? target.getMinimumHeight() : 0);
                setGravity(content ? android.view.Gravity.CENTER : android.view.Gravity.START | android.view.Gravity.TOP);
            }
        }

        private void showLabel() {
            StringBuilder text = new StringBuilder();
            for (TextView label : labels) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                // An icon (no text) labels by its content description.
                CharSequence shown = label.getText();
                text.append(shown.length() == 0 && label.getContentDescription() != null ? label.getContentDescription() : shown);
            }
            if (target instanceof EditText) {
                target.setHint(text.toString());
            } else {
                target.setText(text.toString());
                showContent();
            }
        }
    }

    /**
     * A vertical (or horizontal) group of views: a LinearLayout with a background colour, inside a
     * ScrollView when its modifier scrolls vertically (ColorUtils.verticalScroll).
     */
    static final class BoxNode extends ElementNode {
        final int orientation;
        long background = ColorUtils.UNSPECIFIED;

        BoxNode(int orientation) {
            this.orientation = orientation;
        }

        @Override
        protected View createView(Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(orientation);
            Modifiers.VerticalScroll scroll = Modifiers.verticalScrollOf(modifier);
            return scroll != null ? new ImagePainter.ScrollColumn(layout, scroll.state) : layout;
        }

        @Override
        void update(View view) {
            super.update(view);
            if (ColorUtils.isSpecified(background)) {
                view.setBackgroundColor(ColorUtils.toArgb(background));
            }
        }
    }

    /**
     * Whether the device streams image analysis abnormally when it is bound with the record
     * template. No device list is known here: no device has the quirk.
     */
    public static boolean isLegacyHardware() {
        return false;
    }
}
