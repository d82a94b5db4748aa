/*
 * Drawing node that passes each draw call's content scope to a replaceable callback.
 */
package unnamed;

public final class CallbackListener extends NodeBase implements DrawModifierInterface {
    public ActionFunction2 callback;

    @Override
    public final void draw(final DrawContentScope contentDrawScope) {
        this.callback.invoke((Object)contentDrawScope);
    }
}
