package unnamed;

/** The layout nodes' companion (ComposeAccessors) under the name LabeledTextRenderer touches before emitting a node. */
public final class AppTextComposables {
    /** The companion. */
    public static final ComposeAccessors defaults = ComposeAccessors.INSTANCE;

    private AppTextComposables() {
    }
}
