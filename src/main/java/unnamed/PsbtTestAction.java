/*
 * Action that calls target with a fixed pair of integers chosen by caseIndex: (2, 3) for 0, (3, 5)
 * for 1 and (2, 2) for any other value. It always returns Unit.
 */
package unnamed;

public final class PsbtTestAction implements Action {
    public final int caseIndex;
    public final Function2 target;

    public PsbtTestAction(int caseIndex, Function2 target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                target.invoke(2, 3);
                return Unit.INSTANCE;
            case 1:
                target.invoke(3, 5);
                return Unit.INSTANCE;
            default:
                Integer two = 2;
                target.invoke(two, two);
                return Unit.INSTANCE;
        }
    }
}
