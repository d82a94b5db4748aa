/*
 * Maps one UI event to a BackupViewModel change, with the kind chosen when the updater is built.
 * Most kinds publish a new UiState7 into the view model's state flow through a compare-and-set
 * retry loop; kinds 0, 1 and 9 first persist their flag to SharedPreferences. Kind 2 submits text,
 * kind 6 may also reset the view model, kind 11 returns an EffectHandle, kinds 12 to 14 delegate
 * to the view model, and the default reads a biometric setting.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

/**
 * Runs one of several actions, chosen by kind at construction. jobInfo must match the kind:
 * Boolean for 0, 1, 4, 6, 9 and 12 to 14; String for 2, 3, 5, 7, 8 and 10; ActivityHost (the disposable effect's scope) for 11;
 * BiometricTarget for any other kind. A mismatch throws ClassCastException.
 */
public final class SettingsUpdater implements ActionFunction2 {
    /**
     * Fixed at construction, this selects the branch in invoke; values outside 0 to 14 fall to the
     * default.
     */
    public final int kind;
    public final BackupViewModel viewModel;

    public SettingsUpdater(BackupViewModel backupViewModel, int i) {
        this.kind = i;
        this.viewModel = backupViewModel;
    }

    @Override // unnamed.ActionFunction2
    public final Object invoke(Object jobInfo) {
        // Each branch casts jobInfo to its own type first, so a wrong type throws
        // ClassCastException before any preference or state changes.
        switch (this.kind) {
            case 0: {
                boolean booleanValue = ((Boolean) jobInfo).booleanValue();
                SharedPreferences preferences = this.viewModel.nodeConfig.preferences;
                preferences.getClass();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("tor_enabled", booleanValue);
                // apply() saves asynchronously, so the UI state below is updated without waiting
                // for the write to finish.
                editor.apply();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                // Re-reads and rebuilds until compareAndSet wins, so a concurrent update that
                // lands between the read and the write is retried rather than overwritten.
                do {
                    // The mask -2097153 is ~0x200000, every bit but bit 21. That bit lines up with
                    // the 22nd field argument, the only one carrying booleanValue.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, false, null, null, null, false, null, false, null, false, null, false, null,
                        false, false, false, false, false, false, null, null, false, booleanValue, null, null, null,
                        false, null, false, false, null, false, null, false, null, null, null, -2097153, 15)));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue2 = ((Boolean) jobInfo).booleanValue();
                SharedPreferences preferences = this.viewModel.nodeConfig.preferences;
                preferences.getClass();
                SharedPreferences.Editor editor = preferences.edit();
                // Same pattern as kind 0, stored under "offline_mode".
                editor.putBoolean("offline_mode", booleanValue2);
                editor.apply();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                do {
                    // -1048577 is ~0x100000, which clears bit 20 for the 21st argument,
                    // booleanValue2.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, false, null, null, null, false, null, false, null, false, null, false, null,
                        false, false, false, false, false, false, null, null, booleanValue2, false, null, null, null,
                        false, null, false, false, null, false, null, false, null, null, null, -1048577, 15)));
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) jobInfo;
                // A null string fails getClass with NullPointerException before submitInput is
                // called.
                str.getClass();
                // Only a false result from submitInput marks the input as not accepted; a true
                // result adds nothing here.
                if (!this.viewModel.submitInput(str)) {
                    this.viewModel.setInputAccepted(false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) jobInfo;
                str.getClass();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                do {
                    // -4194305 is ~0x400000, which clears bit 22 for the 23rd argument, str.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, false, null, null, null, false, null, false, null, false, null, false,
                        null, false, false, false, false, false, false, null, null, false, false, str, null, null,
                        false, null, false, false, null, false, null, false, null, null, null, -4194305, 15)));
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 changes the state only; nothing is persisted.
                boolean booleanValue = ((Boolean) jobInfo).booleanValue();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                do {
                    // -17 is ~0x10, which clears bit 4 for the fifth argument.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, false, null, null, null, booleanValue, null, false, null, false, null,
                        false, null, false, false, false, false, false, false, null, null, false, false, null, null,
                        null, false, null, false, false, null, false, null, false, null, null, null, -17, 15)));
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) jobInfo;
                str.getClass();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                do {
                    // -8388609 is ~0x800000, which clears bit 23 for the 24th argument.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, false, null, null, null, false, null, false, null, false, null, false,
                        null, false, false, false, false, false, false, null, null, false, false, null, str, null,
                        false, null, false, false, null, false, null, false, null, null, null, -8388609, 15)));
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 writes the first state field and, when the value is false, also resets
                // the view model.
                boolean booleanValue3 = ((Boolean) jobInfo).booleanValue();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                do {
                    // -2 is ~1, which clears bit 0 for the first argument, booleanValue3.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, booleanValue3, null, null, null, false, null, false, null, false, null, false,
                        null, false, false, false, false, false, false, null, null, false, false, null, null, null,
                        false, null, false, false, null, false, null, false, null, null, null, -2, 15)));
                // reset runs only when switching off, and only after the false value has been
                // published.
                if (!booleanValue3) {
                    this.viewModel.reset();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String str2 = (String) jobInfo;
                str2.getClass();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                do {
                    // -5 is ~4, which clears bit 2 for the third argument.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, false, null, str2, null, false, null, false, null, false, null, false,
                        null, false, false, false, false, false, false, null, null, false, false, null, null, null,
                        false, null, false, false, null, false, null, false, null, null, null, -5, 15)));
                return Unit.INSTANCE;
            }
            case 8: {
                String str = (String) jobInfo;
                str.getClass();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                do {
                    // -9 is ~8, which clears bit 3 for the fourth argument.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, false, null, null, str, false, null, false, null, false, null, false,
                        null, false, false, false, false, false, false, null, null, false, false, null, null, null,
                        false, null, false, false, null, false, null, false, null, null, null, -9, 15)));
                return Unit.INSTANCE;
            }
            case 9: {
                boolean booleanValue4 = ((Boolean) jobInfo).booleanValue();
                SharedPreferences preferences = this.viewModel.nodeConfig.preferences;
                preferences.getClass();
                SharedPreferences.Editor editor = preferences.edit();
                // Persisted under "use_custom_mempool" before the state update, as in kind 0.
                editor.putBoolean("use_custom_mempool", booleanValue4);
                editor.apply();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                do {
                    // -1025 is ~0x400, which clears bit 10 for the 11th argument.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, false, null, null, null, false, null, false, null, false, null,
                        booleanValue4, null, false, false, false, false, false, false, null, null, false, false,
                        null, null, null, false, null, false, false, null, false, null, false, null, null, null,
                        -1025, 15)));
                return Unit.INSTANCE;
            }
            case 10: {
                String str3 = (String) jobInfo;
                str3.getClass();
                MutableStateFlow state = this.viewModel.uiState;
                Object current;
                do {
                    // -2049 is ~0x800, which clears bit 11 for the 12th argument.
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        UiState7.copy((UiState7) current, false, null, null, null, false, null, false, null, false, null, false,
                        str3, false, false, false, false, false, false, null, null, false, false, null, null, null,
                        false, null, false, false, null, false, null, false, null, null, null, -2049, 15)));
                return Unit.INSTANCE;
            }
            // The host is only null-checked. The result is the EffectHandle, built with kind 14,
            // rather than Unit.
            case 11:
                ((ActivityHost) jobInfo).getClass();
                BackupViewModel backupViewModel = this.viewModel;
                return new EffectHandle(backupViewModel, 14);
            case 12:
                // The boxed Boolean is handed on as is, so a null jobInfo passes the cast and
                // reaches the view model; kinds 13 and 14 behave the same way.
                this.viewModel.toggleOption((Boolean) jobInfo);
                return Unit.INSTANCE;
            case 13:
                this.viewModel.toggleSetting((Boolean) jobInfo);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.togglePreference((Boolean) jobInfo);
                return Unit.INSTANCE;
            default: {
                NodeConfig storage = this.viewModel.nodeConfig;
                BiometricTarget target = (BiometricTarget) jobInfo;
                // A null target throws at getClass before any ordinal check.
                target.getClass();
                int ordinal = target.ordinal();
                boolean enabled;
                // Ordinal 0 reads "biometric_seed" from preferences and defaults to true when
                // unset; ordinal 1 asks NodeConfig; any other ordinal goes to unreachable().
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineErrors.unreachable();
                        // Null is returned only if unreachable() returns.
                        return null;
                    }
                    enabled = storage.isBiometricEnabled();
                } else {
                    enabled = storage.preferences.getBoolean("biometric_seed", true);
                }
                // The boolean is autoboxed into the Object result.
                return enabled;
            }
        }
    }
}
