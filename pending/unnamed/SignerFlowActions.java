/*
 * Dispatches one of two UI callbacks through a single invoke, chosen by the variant given to the
 * constructor. Variant 0 handles choosing a signer device. Under the controller's lock it pushes
 * the device name into the controller's MutableStateFlow when the controller is idle and has a
 * session, then clears a fixed set of Compose states and runs a follow-up action. Any other
 * variant fills a ComposeSetter with eleven keyed entries built from the stored actions, a shared
 * LongStateValue, a FlowController, a ContextHandler and an Android Context. The fields are
 * untyped slots whose cast depends on the variant, so callers must fill them in the order invoke
 * expects.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

public final class SignerFlowActions implements ActionFunction2 {
    /**
     * Selects the branch of invoke: 0 runs the device-selection handler, and every other value
     * runs the ComposeSetter builder.
     */
    public final int variant;
    public final Action first;
    public final Object second;
    public final Action third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;

    /**
     * Stores the arguments in field order and makes the trailing int the variant; no type is
     * checked until invoke casts the slots.
     */
    public SignerFlowActions(Action action, Object obj, Action action2, Object obj2, Object obj3, Object obj4, Object obj5,
            Object obj6, Object obj7, Object obj8, Object obj9, int i) {
        variant = i;
        first = action;
        second = obj;
        third = action2;
        fourth = obj2;
        fifth = obj3;
        sixth = obj4;
        seventh = obj5;
        eighth = obj6;
        ninth = obj7;
        tenth = obj8;
        eleventh = obj9;
    }

    @Override
    public final Object invoke(Object input) {
        int variant = this.variant;
        int updated = 0;
        switch (variant) {
            case 0:
                {
                    Action onSelect = first;
                    SignerController controller = (SignerController) second;
                    Action afterReset = third;
                    MutableState2 selectedDevice = (MutableState2) this.fourth;
                    MutableState2 busyState = (MutableState2) this.fifth;
                    MutableState2 nfcModeState = (MutableState2) this.sixth;
                    MutableState2 statusState = (MutableState2) this.seventh;
                    MutableState2 resultState = (MutableState2) this.eighth;
                    MutableState2 pendingState = (MutableState2) this.ninth;
                    MutableState2 detailState = (MutableState2) this.tenth;
                    MutableState2 textState = (MutableState2) this.eleventh;
                    DeviceInfo deviceInfo = (DeviceInfo) input;
                    // A null input throws NullPointerException here, before onSelect runs, so a
                    // null device triggers none of the resets below.
                    deviceInfo.getClass();
                    // onSelect runs before any check, so it fires even when the controller later
                    // rejects the selection.
                    onSelect.invoke();
                    String deviceName = deviceInfo.name();
                    deviceName.getClass();
                    // Holding controller.lock makes the blank, busy and session checks and the
                    // flow update one step for any code locking the same object; the MutableState2
                    // writes below happen outside the lock.
                    synchronized (controller.lock) {
                        // The update is skipped when StringUtils2.isBlank reports the name blank,
                        // when busy.get() is true, or when session is null; for example, a busy
                        // controller leaves uiState and selectedDevice unchanged but still gets
                        // the resets below.
                        if (!StringUtils2.isBlank(deviceName) && !controller.busy.get() && controller.session != null) {
                            // MutableStateFlow.compareAndSet succeeds only while the current value
                            // is still the one just read, and each retry rebuilds the
                            // SignerUiState copy from a fresh read, so a concurrent write is not
                            // replaced by a copy of stale state.
                            MutableStateFlow uiState = controller.uiState;
                            Object value;
                            // retry until the compare-and-set succeeds
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    SignerUiState.copy((SignerUiState) value, null, null, false, false, null, false, false, 0, false, null,
                                    null, null, deviceName, null, false, false, false, false, 516095))) {}
                            updated = 1;
                        }
                    }
                    if (updated != 0) {
                        selectedDevice.setValue(deviceInfo);
                    }
                    // These resets run whether or not the selection was accepted; afterReset is
                    // called after busy, NFC mode, status and result are cleared but before
                    // pending, detail and text are.
                    busyState.setValue(Boolean.FALSE);
                    nfcModeState.setValue(NfcMode.Idle);
                    statusState.setValue(null);
                    resultState.setValue(null);
                    afterReset.invoke();
                    pendingState.setValue(null);
                    detailState.setValue(null);
                    textState.setValue("");
                    return Unit.INSTANCE;
                }
            default:
                {
                    Action firstAction = first;
                    LongStateValue state = (LongStateValue) second;
                    Action secondAction = third;
                    FlowController flowController = (FlowController) this.fourth;
                    Action fifthAction = (Action) this.fifth;
                    Action sixthAction = (Action) this.sixth;
                    ContextHandler contextHandler = (ContextHandler) this.seventh;
                    Context context = (Context) this.eighth;
                    Action ninthAction = (Action) this.ninth;
                    Action tenthAction = (Action) this.tenth;
                    Action eleventhAction = (Action) this.eleventh;
                    // The input must be a ComposeSetter, and a null input fails here before any
                    // entry is added.
                    ComposeSetter composeSetter = (ComposeSetter) input;
                    composeSetter.getClass();
                    // Eleven entries are added in a fixed order, each a lambda wrapped in a
                    // LazyLayoutKey with its own integer key and true; the int given to each
                    // lambda picks its behaviour, with PinLambda 0 to 3 for the first, third,
                    // fifth and sixth actions and StatusRowLambda 1 to 3 for flowController.
                    PinLambda pinLambda = new PinLambda(firstAction, state, 0);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(808969279, pinLambda, true));
                    PinLambda pinLambda2 = new PinLambda(secondAction, state, 1);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(888108648, pinLambda2, true));
                    StatusRowLambda statusRowLambda = new StatusRowLambda(flowController, state, 1);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(-923458553, statusRowLambda, true));
                    StatusRowLambda statusRowLambda2 = new StatusRowLambda(flowController, state, 2);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(1559941542, statusRowLambda2, true));
                    StatusRowLambda statusRowLambda3 = new StatusRowLambda(flowController, state, 3);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(-251625659, statusRowLambda3, true));
                    PinLambda pinLambda3 = new PinLambda(fifthAction, state, 2);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(-2063192860, pinLambda3, true));
                    PinLambda pinLambda4 = new PinLambda(sixthAction, state, 3);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(420207235, pinLambda4, true));
                    ContextActionLambda contextActionLambda = new ContextActionLambda(contextHandler, context, state, flowController, 9);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(-1391359966, contextActionLambda, true));
                    // The last three entries receive only an int and an action, so unlike the
                    // others they are not given the shared state.
                    DescriptorLambda descriptorLambda = new DescriptorLambda(5, ninthAction);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(1092040129, descriptorLambda, true));
                    DescriptorLambda descriptorLambda2 = new DescriptorLambda(3, tenthAction);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(-719527072, descriptorLambda2, true));
                    DescriptorLambda descriptorLambda3 = new DescriptorLambda(4, eleventhAction);
                    ComposeSetter.setContent(composeSetter, new LazyLayoutKey(-603904922, descriptorLambda3, true));
                    return Unit.INSTANCE;
                }
        }
    }
}
