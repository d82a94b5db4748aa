package unnamed;

/**
 * A function object chosen by kind. Kind 8 draws: it calls target (a function of the draw scope)
 * with the scope it is given.
 */
public final class DrawBlock implements ActionFunction2 {
    public final Object target;
    public final int kind;

    public DrawBlock(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 8:
                ((ActionFunction2) target).invoke(input);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("DrawBlock kind " + kind);
        }
    }
}
