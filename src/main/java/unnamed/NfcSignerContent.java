/*
 * Renders the NFC signer button inside Compose. On each run it decides whether the group can be
 * skipped. Otherwise it remembers a SignerEffect built from the captured adapter, activity,
 * controller, action, progress flag, context and fifteen state holders, and passes it as the
 * button's action to ButtonRow.button with ImportComposables.nfcButtonContent. The effect is
 * rebuilt only when one of those six captured objects changes or nothing has been remembered yet,
 * so a recomposition with the same inputs reuses the earlier instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcSignerContent implements Function2 {
    public final NfcAdapter nfcAdapter;
    public final Activity activity;
    public final NfcSessionController sessionController;
    public final Action action;
    public final AtomicBoolean inProgress;
    public final Context context;
    public final MutableState2 firstState;
    public final MutableState2 secondState;
    public final MutableState2 thirdState;
    public final MutableState2 fourthState;
    public final MutableState2 fifthState;
    public final MutableState2 sixthState;
    public final MutableState2 seventhState;
    public final MutableState2 eighthState;
    public final MutableState2 ninthState;
    public final MutableState2 tenthState;
    public final MutableState2 eleventhState;
    public final MutableState2 twelfthState;
    public final MutableState2 thirteenthState;
    public final MutableState2 fourteenthState;
    public final MutableState2 fifteenthState;

    /**
     * Parameter order differs from field order: firstState comes before the adapter, matching the
     * argument order SignerEffect is built with.
     */
    public NfcSignerContent(MutableState2 firstState, NfcAdapter nfcAdapter, Activity activity, NfcSessionController sessionController, MutableState2 secondState, MutableState2 thirdState, MutableState2 fourthState, MutableState2 fifthState, Action action, MutableState2 sixthState, MutableState2 seventhState, MutableState2 eighthState, AtomicBoolean inProgress, Context context, MutableState2 ninthState, MutableState2 tenthState, MutableState2 eleventhState, MutableState2 twelfthState, MutableState2 thirteenthState, MutableState2 fourteenthState, MutableState2 fifteenthState) {
        this.nfcAdapter = nfcAdapter;
        this.activity = activity;
        this.sessionController = sessionController;
        this.action = action;
        this.inProgress = inProgress;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // shouldExecute receives the low flag bit and whether the two low bits differ from 2; when
        // it declines, the body is skipped via skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            NfcAdapter nfcAdapter = this.nfcAdapter;
            Activity activity = this.activity;
            NfcSessionController sessionController = this.sessionController;
            Action action = this.action;
            AtomicBoolean inProgress = this.inProgress;
            Context context = this.context;
            // Bitwise | instead of || makes every changed() call run, since each one consumes and
            // records a slot that the next composition compares against. The state holders are not
            // compared, so replacing only one of them keeps the old effect.
            boolean anyChanged = composer.changed(nfcAdapter) | composer.changed(activity) | composer.changed(sessionController) | composer.changedInstance(action) | composer.changed(inProgress) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            // EmptyMarker.INSTANCE marks a first composition with nothing remembered yet.
            if (anyChanged || remembered == EmptyMarker.INSTANCE) {
                SignerEffect signerEffect = new SignerEffect(firstState, nfcAdapter, activity, sessionController, secondState, thirdState, fourthState, fifthState, action, sixthState, seventhState, eighthState, inProgress, context, ninthState, tenthState, eleventhState, twelfthState, thirteenthState, fourteenthState, fifteenthState);
                composer.updateRememberedValue(signerEffect);
                remembered = signerEffect;
            }
            ButtonRow.button((Action) remembered, null, false, null, null, null, null, null, ImportComposables.nfcButtonContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
