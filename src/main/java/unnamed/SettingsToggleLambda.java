/*
 * Renders one settings switch as a composable lambda. It reads the selected boolean from the
 * UiState7 held in state and pairs it with a SettingsUpdater remembered in the composer slot. The
 * cases differ only in the field read and the updater code, so the shown value comes from the
 * state on each run. The updater is rebuilt only when the handler instance changes.
 */
package unnamed;

/**
 * Switch content for one of three settings, chosen by kind: 0 reads btcPriceEnabled, 1 reads
 * externalFeeLookupEnabled, and any other value reads phoneSignerOptionsEnabled.
 */
public final class SettingsToggleLambda implements Function2 {
    /**
     * Also selects the SettingsUpdater code: 0 uses 12, 1 uses 14, and any other value uses 13.
     */
    public final int kind;
    public final BackupViewModel handler;
    public final LongStateValue state;

    public SettingsToggleLambda(BackupViewModel handler, LongStateValue state, int i) {
        this.kind = i;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        EmptyMarker empty = EmptyMarker.INSTANCE;
        switch (this.kind) {
            case 0:
                composer = (Composer) arg1;
                int i = (Integer) arg2;
                // The body runs unless bit 1 is clear and the low two bits equal 2. Example: flags
                // 3 force the body, while flags 2 let the composer skip it.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    boolean z = ((UiState7) this.state.getValue()).btcPriceEnabled;
                    // A new handler instance replaces the remembered updater; otherwise the stored
                    // one is reused.
                    boolean z2 = composer.changedInstance(handler);
                    Object objP = composer.rememberedValue();
                    if (z2 || objP == empty) {
                        objP = new SettingsUpdater(handler, 12);
                        composer.updateRememberedValue(objP);
                    }
                    // Only the checked value and the change callback are supplied; the remaining
                    // arguments are passed as null, false or 0.
                    Switches.toggle(z, (ActionFunction2) objP, null, false, null, composer, 0, 124);
                } else {
                    // Skipping keeps the switch emitted by the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) arg1;
                int i2 = (Integer) arg2;
                if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    boolean z3 = ((UiState7) this.state.getValue()).externalFeeLookupEnabled;
                    boolean z4 = composer.changedInstance(handler);
                    Object objP2 = composer.rememberedValue();
                    if (z4 || objP2 == empty) {
                        objP2 = new SettingsUpdater(handler, 14);
                        composer.updateRememberedValue(objP2);
                    }
                    Switches.toggle(z3, (ActionFunction2) objP2, null, false, null, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) arg1;
                int i3 = (Integer) arg2;
                if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    boolean z5 = ((UiState7) this.state.getValue()).phoneSignerOptionsEnabled;
                    boolean z6 = composer.changedInstance(handler);
                    Object objP3 = composer.rememberedValue();
                    if (z6 || objP3 == empty) {
                        objP3 = new SettingsUpdater(handler, 13);
                        composer.updateRememberedValue(objP3);
                    }
                    Switches.toggle(z5, (ActionFunction2) objP3, null, false, null, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
