package unnamed;

/** A destination shown as a dialog over the current screen, with its dialog properties. */
public final class DialogDestination extends NavDestination {
    /** How a dialog is dismissed and sized. */
    public static final class Properties {
        public final boolean dismissOnBackPress;
        public final boolean dismissOnClickOutside;
        public final boolean usePlatformDefaultWidth;

        public Properties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
            this.dismissOnBackPress = dismissOnBackPress;
            this.dismissOnClickOutside = dismissOnClickOutside;
            this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        }

        /** Dismissed by back and by a click outside; the platform's width. */
        public Properties() {
            this(true, true, true);
        }
    }

    public final Properties properties;

    /** content is the composable shown for an entry (invoked with the entry, the composer and 0). */
    public DialogDestination(DestinationProvider provider, Properties properties, Object content) {
        super(provider);
        this.properties = properties;
        this.content = content;
    }
}
