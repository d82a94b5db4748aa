package unnamed;

/**
 * A settings switch's callback, chosen by kind: 1 is the Tor switch of a server row, which stores
 * the value the switch hands it as the Tor setting (SettingsUpdater 0).
 */
public final class ToggleCallback implements ActionFunction2 {
    public final int kind;
    public final BackupViewModel model;
    public final boolean required;

    public ToggleCallback(int kind, BackupViewModel model, boolean required) {
        this.kind = kind;
        this.model = model;
        this.required = required;
    }

    @Override
    public Object invoke(Object checked) {
        if (kind != 1) {
            throw new IllegalStateException("ToggleCallback kind " + kind);
        }
        return new SettingsUpdater(model, 0).invoke(checked);
    }
}
