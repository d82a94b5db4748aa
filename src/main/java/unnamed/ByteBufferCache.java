package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Merged class: small unrelated objects chosen by {@link #kind}. Kind 15 supplies the
 * application component, built over the application held in {@link #target}; kind 11 attaches a
 * DelegatingFuture's completer.
 */
public final class ByteBufferCache implements ComponentSupplier {
    public final Object target;
    public final int kind;

    public ByteBufferCache(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * An object of the given kind with nothing held yet. Kind 10 is the database reference
     * holder DatabaseHelper takes (it keeps its database wrapper itself).
     */
    public ByteBufferCache(int kind) {
        this(null, kind);
    }

    /** Of the text-view form (kind -1): the view's emoji helper, an EmojiTextViewHelper; else null. */
    public Object state;

    /** The text-view form: a text view's emoji helper (emoji2's EmojiTextViewHelper), kind -1. */
    public ByteBufferCache(android.widget.TextView textView) {
        this(textView, -1);
        this.state = new EmojiTextViewHelper(textView);
    }

    /**
     * Kind 11, the resolver of a DelegatingFuture's own future (BackIcons.getFuture): the future
     * keeps completer as its pendingTask; the answer (the future) tags the completer.
     */
    public Object attachCompleter(ErrorCallback completer) {
        switch (kind) {
            case 11:
                ((DelegatingFuture) target).pendingTask = completer;
                return target;
            default:
                throw new UnsupportedOperationException("ByteBufferCache kind " + kind + " attaches no completer");
        }
    }

    /** Kind 15: a new application component whose context is the application. */
    @Override
    public Object get() {
        switch (kind) {
            case 15:
                return new AppComponent(new ApplicationContextModule((Context) target));
            default:
                throw new UnsupportedOperationException("ByteBufferCache kind " + kind + " supplies no component");
        }
    }
}
