package unnamed;

import android.view.View;
import kotlinx.coroutines.DisposableHandle;

/**
 * Disposable effects on a view, by kind. 20: the insets holder uses the view while the effect is
 * in composition (attach now, detach on dispose).
 */
public final class ViewEffectLambda implements ActionFunction2<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object view;

    public ViewEffectLambda(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 20: {
                ViewOwnerHolder holder = (ViewOwnerHolder) owner;
                View target = (View) view;
                holder.attach(target);
                return (DisposableHandle) () -> holder.detach(target);
            }
            default:
                throw new IllegalStateException("ViewEffectLambda: no kind " + kind);
        }
    }
}
