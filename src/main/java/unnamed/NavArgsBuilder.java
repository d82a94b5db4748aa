package unnamed;

/**
 * Builds navigation options from a configuration block.
 */
public final class NavArgsBuilder {
    private NavArgsBuilder() {
    }

    /** The options the block (an ActionFunction2 on a NavOptionsSpec) configures. */
    public static NavOptions toNavArgs(ActionFunction2 block) {
        NavOptionsSpec spec = new NavOptionsSpec();
        block.invoke(spec);
        return spec.build();
    }
}
