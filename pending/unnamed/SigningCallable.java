/*
 * Acts as a Function2 of a Composer and an Integer. On each call it hands all fifteen final
 * fields, unchanged, to BlendModes.renderSigningPanel, along with that composer and a changed
 * mask, and then returns Unit.INSTANCE. Because every captured value is final, repeated calls draw
 * with identical arguments, and only the composer can differ between calls.
 */
package unnamed;

/**
 * Re-renders the signing panel with the arguments captured at construction. The composer comes
 * from the first argument.
 */
public final class SigningCallable implements Function2 {
    public final Modifier callback;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstNumber;
    public final String text;
    public final int secondNumber;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final ActionFunction2 firstSupplier;
    public final Action firstGetter;
    public final Action secondGetter;
    public final ActionFunction2 secondSupplier;
    public final Action thirdGetter;

    /**
     * The parameters list the captured values in the same order the render call takes them, with
     * callback after thirdGetter, even though callback is the first field declared.
     */
    public SigningCallable(
            boolean firstFlag,
            boolean secondFlag,
            int firstNumber,
            String text,
            int secondNumber,
            boolean thirdFlag,
            boolean fourthFlag,
            boolean fifthFlag,
            boolean sixthFlag,
            ActionFunction2 firstSupplier,
            Action firstGetter,
            Action secondGetter,
            ActionFunction2 secondSupplier,
            Action thirdGetter,
            Modifier callback,
            int defaultMask
    ) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstNumber = firstNumber;
        this.text = text;
        this.secondNumber = secondNumber;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.firstSupplier = firstSupplier;
        this.firstGetter = firstGetter;
        this.secondGetter = secondGetter;
        this.secondSupplier = secondSupplier;
        this.thirdGetter = thirdGetter;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast throws ClassCastException unless the first argument is a Composer. The next
        // line likewise throws unless the second argument is a non-null Integer, though its value
        // plays no part in the render.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Each field is read into a local before the call, and since the fields are final these
        // locals equal the constructor arguments.
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        int firstNumber = this.firstNumber;
        String text = this.text;
        int secondNumber = this.secondNumber;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        boolean fifthFlag = this.fifthFlag;
        boolean sixthFlag = this.sixthFlag;
        ActionFunction2 firstSupplier = this.firstSupplier;
        Action firstGetter = this.firstGetter;
        Action secondGetter = this.secondGetter;

        ActionFunction2 secondSupplier = this.secondSupplier;
        Action thirdGetter = this.thirdGetter;
        Modifier callback = this.callback;
        // The changed flags always derive from the constant 1, not from the caller.
        int changed = ComposeFlags.updateChangedFlags(1);

        // Argument order must match renderSigningPanel exactly. Six booleans and two ints sit side
        // by side, so a swap still compiles.
        BlendModes.renderSigningPanel(
                firstFlag,
                secondFlag,
                firstNumber,
                text,
                secondNumber,
                thirdFlag,
                fourthFlag,
                fifthFlag,
                sixthFlag,
                firstSupplier,
                firstGetter,
                secondGetter,
                secondSupplier,
                thirdGetter,
                callback,
                composer,
                changed
        );

        // The panel is drawn through the composer as a side effect, so every call returns
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
