/*
 * Packs eight UI callbacks into one Action class, and the variant decides which one invoke runs.
 * The six Object fields carry different things per variant, so the constructor that filled them
 * determines how invoke casts them; a mismatch between variant and field contents fails with
 * ClassCastException. Typed constructors fix variants 7, 1, 5, 3 and 2, while the generic
 * constructor takes the variant from its caller. The callbacks cover NFC reader start and reset,
 * hardware export hand-off, PIN-confirmed unlock changes, saveable-state updates, layout planning
 * and seed import, and most of them report through MutableValueState holders rather than return
 * values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class NfcSignerActions implements Action {
    public final int variant;
    /**
     * The meaning of this and the five fields below depends on the variant; see the constructor
     * that sets it.
     */
    public final Object subject;
    public final Object owner;
    public final Object handler;
    public final Object primaryState;
    public final Object secondaryState;
    public final Object tertiaryState;

    /**
     * Variant 2: the reset callback, a counter, four state holders, with the record holder stored
     * in handler.
     */
    public NfcSignerActions(Action onReset, AtomicLong counter, MutableValueState pinState, MutableValueState errorState, MutableValueState statusState, MutableValueState recordState) {
        variant = 2;
        owner = onReset;
        subject = counter;
        primaryState = pinState;
        secondaryState = errorState;
        tertiaryState = statusState;
        handler = recordState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // These two flags are used only by variant 4, and passphrase only by variant 7.
        int registryChanged = 0;
        int needsReset = 1;
        char[] passphrase = null;
        Unit unit = UnitValue.INSTANCE;
        Object handler = this.handler;
        Object tertiary = this.tertiaryState;
        Object secondary = this.secondaryState;
        Object subject = this.subject;
        Object primary = this.primaryState;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                // Variant 0 passes every field straight to the NFC reader start helper, with false
                // as the final flag.
                UiHelpers.startNfcReader((Activity) owner, (NfcAdapter) subject, (NfcAdapter.ReaderCallback) handler, (MutableValueState) primary, (MutableValueState) secondary, (MutableValueState) tertiary, false);
                return unit;
            case 1:
                {
                    PsbtSigningViewModel session = (PsbtSigningViewModel) owner;
                    Context context = (Context) subject;
                    BackupRepository picker = (BackupRepository) handler;
                    String exportPayload = (String) secondary;
                    String exportLabel = (String) tertiary;
                    ValueState deviceState = (MutableValueState) primary;
                    // The device holder must contain a non-null DeviceInfo; its name is used both
                    // for the hand-off and in the export request.
                    String deviceName = ((DeviceInfo) deviceState.getValue()).name();
                    String token = session.createHandoff(RequestKind.HARDWARE_EXPORT, deviceName);
                    // Without a hand-off token nothing is submitted and only a toast is shown.
                    if (token == null) {
                        Toast.makeText(context, "Could not secure the signing hand-off", 0).show();
                    } else if (!picker.submit(new ExportRequest(exportPayload, ((DeviceInfo) deviceState.getValue()).name(), exportLabel, token))) {
                        session.handoffStore.release(token);
                        Toast.makeText(context, "Finish the current file selection first", 0).show();
                    }
                    return unit;
                }
            case 2:
                {
                    Action onReset = (Action) owner;
                    AtomicLong counter = (AtomicLong) subject;
                    MutableValueState pinState = (MutableValueState) primary;
                    MutableValueState errorState = (MutableValueState) secondary;
                    MutableValueState statusState = (MutableValueState) tertiary;
                    MutableValueState recordState = (MutableValueState) handler;
                    // The reset callback runs first, then PIN, error and status are reset, and a
                    // new record gets the next counter value, so each reset produces a record with
                    // a larger id than the previous one.
                    onReset.invoke();
                    pinState.setValue("");
                    errorState.setValue(null);
                    statusState.setValue("Ready for NFC status. Hold TAPSIGNER against the phone.");
                    recordState.setValue(new StatusRecord(counter.incrementAndGet()));
                    return unit;
                }
            case 3:
                {
                    NfcAdapter adapter = (NfcAdapter) subject;
                    Activity activity = (Activity) owner;
                    Action onStart = (Action) handler;
                    MutableValueState errorState = (MutableValueState) primary;
                    ValueState pinState = (MutableValueState) secondary;
                    MutableValueState scanningState = (MutableValueState) tertiary;
                    // Checks run in this order and the first failing one sets its message and
                    // stops; the reader is started only when the adapter exists and is enabled, an
                    // activity is present and the PIN is valid.
                    if (adapter == null) {
                        errorState.setValue("This phone does not report NFC hardware");
                    } else if (!adapter.isEnabled()) {
                        errorState.setValue("NFC is off in Android settings");
                    } else if (activity == null) {
                        errorState.setValue("NFC reader is unavailable in this view");
                    } else if (!PinField.isValid((String) pinState.getValue())) {
                        errorState.setValue("Enter a valid TAPSIGNER PIN");
                    } else {
                        onStart.invoke();
                        // Scanning is marked true only after onStart has returned.
                        scanningState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 4:
                {
                    SaveableHolder holder = (SaveableHolder) owner;
                    StateSaver saver = (StateSaver) subject;
                    SaveableRegistry registry = (SaveableRegistry) handler;
                    String key = (String) primary;
                    Object[] inputs = (Object[]) tertiary;
                    // needsReset ends as 1 when the key changed, and otherwise equals
                    // registryChanged; for example same registry and same key gives 0, while a new
                    // registry with the same key gives 1.
                    if (holder.registry != registry) {
                        holder.registry = registry;
                        registryChanged = 1;
                    }
                    if (!Equality.areEqual(holder.key, key)) {
                        holder.key = key;
                    } else {
                        needsReset = registryChanged;
                    }
                    // Saver, value and inputs are refreshed on every call, whether or not
                    // re-registration follows.
                    holder.saver = saver;
                    holder.value = secondary;
                    holder.inputs = inputs;
                    RegistryEntry entry = holder.entry;
                    // Re-registration happens only when an entry already exists; a holder with no
                    // entry just keeps the new values.
                    if (entry != null && needsReset != 0) {
                        ((RegistryEntryImpl) entry).unregister();
                        holder.entry = null;
                        holder.register();
                    }
                    return unit;
                }
            case 5:
                {
                    LockSettings settings = (LockSettings) owner;
                    MutableValueState pinInput = (MutableValueState) primary;
                    MutableValueState dialogVisible = (MutableValueState) secondary;
                    MutableValueState pendingMethod = (MutableValueState) tertiary;
                    MutableValueState errorState = (MutableValueState) subject;
                    MutableValueState pinSetupState = (MutableValueState) handler;
                    char[] pin = ((String) pinInput.getValue()).toCharArray();
                    // A null result from verify leads to the success path; any non-null result is
                    // treated as a wrong PIN.
                    if (settings.pinStore.verify(pin) == null) {
                        dialogVisible.setValue(Boolean.FALSE);
                        // The pending method is read before the holders are cleared, because the
                        // dispatch below needs it.
                        String value = (String) pendingMethod.getValue();
                        pinInput.setValue("");
                        errorState.setValue(null);
                        pendingMethod.setValue(null);
                        // dispatch on the unlock method that was waiting for confirmation
                        if (value != null) {
                            // Each hash comparison is followed by an equals check on the same
                            // string, so only the exact values "biometric", "none" and "pin" take
                            // effect and anything else, including null, does nothing more.
                            int hashCode = value.hashCode();
                            if (hashCode != 110997) {
                                if (hashCode != 3387192) {
                                    if (hashCode == 220695736 && value.equals("biometric")) {
                                        settings.setUnlockMethod("biometric");
                                        settings.finishSetup();
                                    }
                                } else if (value.equals("none")) {
                                    settings.setUnlockMethod("none");
                                    settings.finishSetup();
                                }
                            } else if (value.equals("pin")) {
                                // Choosing "pin" does not change the unlock method here; it only
                                // raises the PIN-setup flag so that step can follow.
                                AppLogger.setFlag(pinSetupState, true);
                            }
                        }
                    } else {
                        // On a wrong PIN the dialog and the pending method stay as they are, and
                        // only the input is cleared.
                        errorState.setValue("Incorrect PIN");
                        pinInput.setValue("");
                    }
                    return unit;
                }
            case 6:
                // Variant 6 returns the planner's result instead of the unit value.
                return ((LayoutPlanner) owner).plan((LayoutInput) subject, (ArrayList) handler, (LinkedHashMap) primary, (List) secondary, (ArrayList) tertiary);
            default:
                {
                    SeedImporter importer = (SeedImporter) owner;
                    MutableValueState wordsState = (MutableValueState) primary;
                    WordCountState wordCount = (WordCountState) subject;
                    MutableValueState errorState = (MutableValueState) secondary;
                    ValueState passphraseEnabled = (MutableValueState) tertiary;
                    MutableValueState passphraseState = (MutableValueState) handler;
                    // The entered word list must have exactly the chosen count, and that count
                    // must be 12 or 24; for example 18 words with a count of 18 still fails the
                    // second test.
                    if (((List) wordsState.getValue()).size() == wordCount.wordCount() && ArrayUtils.asList(new Integer[]{12, 24}).contains(wordCount.wordCount())) {
                        // The words are joined with single spaces into a char array.
                        char[] words = CollectionJoiner.joinToString((List) wordsState.getValue(), " ", null, null, null, 62).toCharArray();
                        // A passphrase is passed only when the option is enabled and the text is
                        // not blank; otherwise importSeed receives null.
                        if ((Boolean) passphraseEnabled.getValue() && !StringHelpers.isBlank((String) passphraseState.getValue())) {
                            passphrase = ((String) passphraseState.getValue()).toCharArray();
                        }
                        // The words and passphrase holders are cleared before importSeed runs, so
                        // the UI state no longer holds them while the import proceeds.
                        wordsState.setValue(EmptyList.INSTANCE);
                        passphraseState.setValue("");
                        importer.importSeed(words, passphrase);
                    } else {
                        errorState.setValue("Enter 12 or 24 words");
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 7: seed import from the entered words, the chosen word count and an optional
     * passphrase.
     */
    public NfcSignerActions(SeedImporter importer, MutableValueState wordsState, WordCountState wordCount, MutableValueState errorState, MutableValueState passphraseEnabled, MutableValueState passphraseState) {
        variant = 7;
        owner = importer;
        primaryState = wordsState;
        subject = wordCount;
        secondaryState = errorState;
        tertiaryState = passphraseEnabled;
        handler = passphraseState;
    }

    /**
     * Variant 1: hardware export hand-off, with the device holder stored in primaryState.
     */
    public NfcSignerActions(PsbtSigningViewModel session, Context context, BackupRepository picker, String exportPayload, String exportLabel, MutableValueState deviceState) {
        variant = 1;
        owner = session;
        subject = context;
        handler = picker;
        secondaryState = exportPayload;
        tertiaryState = exportLabel;
        primaryState = deviceState;
    }

    /**
     * Variant 5: PIN confirmation for a pending unlock-method change, with the error holder stored
     * in subject.
     */
    public NfcSignerActions(LockSettings settings, MutableValueState pinInput, MutableValueState dialogVisible, MutableValueState pendingMethod, MutableValueState errorState, MutableValueState pinSetupState) {
        variant = 5;
        owner = settings;
        primaryState = pinInput;
        secondaryState = dialogVisible;
        tertiaryState = pendingMethod;
        subject = errorState;
        handler = pinSetupState;
    }

    /**
     * Variant 3: NFC precondition checks before the reader is started.
     */
    public NfcSignerActions(NfcAdapter adapter, Activity activity, Action onStart, MutableValueState errorState, MutableValueState pinState, MutableValueState scanningState) {
        variant = 3;
        subject = adapter;
        owner = activity;
        handler = onStart;
        primaryState = errorState;
        secondaryState = pinState;
        tertiaryState = scanningState;
    }

    /**
     * The generic constructor stores every field as given and takes the variant from its caller.
     */
    public NfcSignerActions(Object owner, Object subject, Object handler, Object primaryState, Object secondaryState, Object tertiaryState, int i) {
        variant = i;
        this.owner = owner;
        this.subject = subject;
        this.handler = handler;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }
}
