package unnamed;

/** Holds the app-wide camera QuirkSettings; by default each quirk follows its device test. */
public final class QuirkSettingsHolder {
    /** The one holder. */
    public static final QuirkSettingsHolder instance = new QuirkSettingsHolder();

    /** The current QuirkSettings. */
    public final SourceStateObservable source = new SourceStateObservable(new QuirkSettings(true, null, null));

    private QuirkSettingsHolder() {
    }
}
