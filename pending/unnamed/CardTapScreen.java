/*
 * Lays out a padded list that fills its box and attaches a remembered CardTapHandler to it, as the
 * body of a three-argument composable lambda. invoke decodes the change flags, then compares the
 * tap state, the device-type ordinal and each service instance with the previous composition. Only
 * when one of these differs, or nothing has been stored yet, is a new handler built from all of
 * the shared state holders and services and stored in the composer. Otherwise the stored handler
 * is reused.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CardTapScreen implements TriFunction {

    /**
     * Checked with composer.changed, so a different holder object here forces a new handler.
     */
    public final MutableState2 tapState;

    /**
     * Compared by ordinal, with null mapped to -1, so switching between null and any value counts
     * as a change.
     */
    public final DeviceInfo cardType;

    public final CardSession sessionManager;

    public final BackupRepository repository;

    public final CoroutineScope scope;

    public final Activity activity;

    public final NfcAdapter nfcAdapter;

    public final AtomicBoolean readingEnabled;

    /**
     * This holder and the ones below it are passed to the handler but are not part of the change
     * check, so the handler keeps whichever holders it was built with.
     */
    public final MutableState2 uid;

    public final MutableState2 pin;

    public final MutableState2 status;

    public final MutableState2 message;

    public final MutableState2 cardState;

    public final MutableState2 errorMessage;

    public final MutableState2 busy;

    public final MutableState2 backupFile;

    public final MutableState2 fileName;

    public final MutableState2 progress;

    /**
     * Holders map by position: state to tapState, state1 to pin, state2 to status, state3 to
     * message, state4 to cardState, state5 to errorMessage, state6 to busy, state7 to backupFile,
     * state8 to fileName and state9 to progress.
     */
    public CardTapScreen(CoroutineScope scope, DeviceInfo deviceInfo,
    MutableState2 state, MutableState2 uid,
    MutableState2 state1, MutableState2 state2,
    MutableState2 state3, MutableState2 state4,
    MutableState2 state5, MutableState2 state6,
    MutableState2 state7, MutableState2 state8,
    MutableState2 state9, BackupRepository backupRepository,
    CardSession sessionManager, Activity activity,
    NfcAdapter nfcAdapter, AtomicBoolean atomicBoolean) {
        this.tapState = state;
        this.cardType = deviceInfo;
        this.sessionManager = sessionManager;
        this.repository = backupRepository;
        this.scope = scope;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.readingEnabled = atomicBoolean;
        this.uid = uid;
        this.pin = state1;
        this.status = state2;
        this.message = state3;
        this.cardState = state4;
        this.errorMessage = state5;
        this.busy = state6;
        this.backupFile = state7;
        this.fileName = state8;
        this.progress = state9;
    }

    @Override
    public Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ContainerScope boxScope = (ContainerScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int flags = ((Integer) changedObj).intValue();
        // Throws NullPointerException if the scope is null, before any flag is read.
        boxScope.getClass();

        // If neither bit of mask 6 is set, this records whether the scope changed: 4 if it
        // changed, 2 if it is unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxScope) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18, for example when flags
        // is 18: the scope was recorded as unchanged (2), bit 16 is set and bit 0 is clear.
        if (composer.shouldExecute((flags & 1), ((flags & 19) != 18))) {
            Modifier modifier = ModifierExtensions.decorate(ScopeModifiers.fillScope(ModifierRoot.EMPTY, boxScope));
            // Sixteen units on each of the four sides, with 12 units between items.
            EdgePadding padding = new EdgePadding(16f, 16f, 16f, 16f);
            Arrangements arrangement = Arrangements.spacedBy(12f);
            MutableState2 mutableState2 = this.tapState;

            boolean invalid = composer.changed(mutableState2);

            DeviceInfo deviceInfo = this.cardType;
            invalid = invalid | composer.changedInt(deviceInfo == null ? -1 : deviceInfo.ordinal());
            CardSession sessionManager = this.sessionManager;
            invalid = invalid | composer.changedInstance(sessionManager);
            BackupRepository backupRepository = this.repository;
            invalid = invalid | composer.changedInstance(backupRepository);
            CoroutineScope scope = this.scope;
            invalid = invalid | composer.changedInstance(scope);
            Activity activity = this.activity;
            invalid = invalid | composer.changedInstance(activity);
            NfcAdapter nfcAdapter = this.nfcAdapter;
            invalid = invalid | composer.changedInstance(nfcAdapter);
            AtomicBoolean atomicBoolean = this.readingEnabled;
            invalid = invalid | composer.changedInstance(atomicBoolean);
            // EmptyMarker.INSTANCE means that no handler has been stored yet, as on the first
            // composition.
            Object remembered = composer.rememberedValue();

            // Rebuild the handler only when one of its inputs changed
            if (invalid || remembered == EmptyMarker.INSTANCE) {
                // Argument order differs from the field order, with uid passed before the tap
                // state.
                remembered = new CardTapHandler(scope, deviceInfo, this.uid, mutableState2, this.pin, this.status, this.message, this.cardState,
                        this.errorMessage, this.busy, this.backupFile, this.fileName, this.progress,
                        backupRepository, sessionManager, activity, nfcAdapter, atomicBoolean);
                // Stored so that later compositions reuse it until an input in the check changes.
                composer.updateRememberedValue(remembered);
            }
            // The handler is cast to ActionFunction2 and passed to renderList together with the
            // spacing, the modifier and the padding.
            AppLogger.renderList(24960, 490, null, null, arrangement, null, (ActionFunction2)remembered,
                    composer, null, modifier, padding,
                    false);

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
