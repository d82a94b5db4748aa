/*
 * Shows a letter button's label by composing the letter as a single Text.
 */
package unnamed;

/** The label of a letter button: the letter. */
public final class LetterLabel implements TriFunction {
    public final char letter;

    public LetterLabel(char letter) {
        this.letter = letter;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Composes only when shouldExecute allows, given bit 0 of changed and whether changed & 17
        // differs from 16; otherwise the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text(String.valueOf(letter), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
