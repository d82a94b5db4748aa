/*
 * Two-argument callback that draws an info row from its stored first text, second text and flag,
 * using the composer it receives. The second argument is only checked for null.
 */
package unnamed;

public final class DescriptorCallable implements Function2 {
    public final String first;
    public final String second;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public DescriptorCallable(
            String first,
            String second,
            boolean flag,
            int changed,
            int defaults
    ) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        String first = this.first;
        String second = this.second;
        boolean flag = this.flag;
        int changedFlags = this.changed;
        int defaults = this.defaults;
        // The stored changed flags are ORed with 1 and passed through updateChangedFlags; defaults
        // is passed on unchanged.
        int changed = ComposeFlags.updateChangedFlags(changedFlags | 1);

        TapsignerHelpers.infoRow(
                first,
                second,
                flag,
                composer,
                changed,
                defaults
        );

        return Unit.INSTANCE;
    }
}
