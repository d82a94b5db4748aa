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

    /** Removes the composed content. */
    public void disposeComposition() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
