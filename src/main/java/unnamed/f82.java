package unnamed;

/** A function object that knows its arity (an AbstractAction under the name ItemListDrawer extends). */
public abstract class f82 extends AbstractAction {
    public f82(int arity) {
        super(arity);
    }
}
