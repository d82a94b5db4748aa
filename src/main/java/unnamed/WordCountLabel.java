/*
 * Compose label that shows a word count. displayMode 0 draws the bare number, and any other mode
 * draws it followed by " words", so a count of 12 gives "12 words".
 */
package unnamed;

public final class WordCountLabel implements Function2 {
    public final int n;
    public final int displayMode;

    public WordCountLabel(int n_words, int displayMode) {
        this.displayMode = displayMode;
        this.n = n_words;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int i = displayMode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        int count = n;

        switch (i) {
            case 0: {
                Composer pn = (Composer) p1;
                int changed = (Integer) p2;
                // With changed = 2, (changed & 3) != 2 passes false, which lets the composer skip;
                // any other value of the low two bits passes true. When shouldExecute returns
                // false, skipToGroupEnd keeps the group in place.
                if (pn.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    TextComposables.Text(String.valueOf(count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pn, 0, 0, 262142);
                } else {
                    pn.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer pn2 = (Composer) p1;
                int changed = (Integer) p2;
                if (pn2.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    TextComposables.Text(count + " words", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pn2, 0, 0, 262142);
                } else {
                    pn2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
