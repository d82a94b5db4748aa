package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An Android view that shows composed content: setContent composes the content into a node tree
 * whose views go inside this view, and state changes recompose it on the main thread.
 */
public class ComposeHostView extends FrameLayout {
    private final ComposeNode rootNode = new ComposeNode();
    private Composer composer;
    private ComposeContext parentLocals = ComposeContext.EMPTY;

    public ComposeHostView(Context context) {
        super(context);
        rootNode.context = context;
        rootNode.view = this;
    }

    /**
     * Sets where the content's composition locals come from: a Composer (its locals at this
     * point), a ComposeContext, or null for none.
     */
    public void setParentCompositionContext(Object parent) {
        if (parent instanceof Composer) {
            parentLocals = ((Composer) parent).currentCompositionLocalMap();
        } else if (parent instanceof ComposeContext) {
            parentLocals = (ComposeContext) parent;
        } else {
            parentLocals = ComposeContext.EMPTY;
        }
        if (composer != null) {
            composer.setParentLocals(AndroidCompositionLocals_androidKt.provideFor(this, parentLocals));
        }
    }

    /** Composes the content (a composable of the composer and its changed flags) into this view. */
    public void setContent(Function2 content) {
        if (composer == null) {
            composer = new Composer(new ViewNodeApplier(getContext(), rootNode));
        }
        composer.setParentLocals(AndroidCompositionLocals_androidKt.provideFor(this, parentLocals));
        composer.setContent(content);
    }

    /** The composer of the content, or null before setContent. */
    public Composer getComposer() {
        return composer;
    }

    /**
     * Measures the content. As a composed root does, content that asks to fill a direction
     * (fillMaxWidth, fillMaxSize: a child that matches its parent) takes all the space offered
     * there, even when this view itself only wraps its content (the activity's default).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(filled(widthMeasureSpec, true), filled(heightMeasureSpec, false));
    }

    /** spec, exactly its size when it is "at most" a size and a child matches this view in that direction. */
    private int filled(int spec, boolean width) {
        if (MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST) {
            for (int i = 0; i < getChildCount(); i++) {
                android.view.ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
                if ((width ? params.width : params.height) == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
                    return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
                }
            }
        }
        return spec;
    }

    /** Removes the composed content. */
    public void disposeComposition() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
