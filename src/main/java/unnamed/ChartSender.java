package unnamed;

/**
 * Builds a destination argument from a configuration block.
 */
public final class ChartSender {
    private ChartSender() {
    }

    /** An argument called name, configured by the block (an ActionFunction2 on an ArgumentSpec). */
    public static NamedNavArgument navArgument(String name, ActionFunction2 block) {
        ArgumentSpec spec = new ArgumentSpec();
        block.invoke(spec);
        return new NamedNavArgument(name, spec.build());
    }
}
