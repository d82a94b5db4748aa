/*
 * Packs four unrelated single-argument callbacks into one class. The constructor stores six
 * captured values plus a case number, and invoke casts those values to the types its chosen branch
 * expects before applying them to the input. Case 0 places measured children during layout, case 1
 * fills a navigation graph builder with every route, case 2 creates an NFC reader, and any other
 * number handles a scanned key string. Each captured slot means something different per case, so
 * the caller must pass the values in the order the matching branch casts them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.List;

public final class SwitchLambda implements ActionFunction2 {

    /**
     * caseIndex is not checked here: any value other than 0, 1 or 2 selects the key-scan branch,
     * and arguments passed in the wrong order only fail later, as a ClassCastException inside
     * invoke.
     */
    public SwitchLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * Returns Unit.INSTANCE for cases 0, 1 and the default, and the new NfcReader for case 2; the
     * expected input type also depends on the case, and a wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public final Object invoke(Object input) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        // Loop counter used only by case 0; starting at 0 makes placement begin with the first
        // measured box.
        int i = 0;
        switch (caseIndex) {
            case 0:
                {
                    // Places every measured child at its matching measurable's position
                    MeasuredBox[] boxes = (MeasuredBox[]) arg0;
                    List measurables = (List) arg1;
                    MeasureScope measureScope = (MeasureScope) arg2;
                    IntCell syncHeight = (IntCell) arg3;
                    IntCell otherSyncHeight = (IntCell) arg4;
                    BoxMeasurePolicy styleHolder = (BoxMeasurePolicy) arg5;
                    PlacementScope placementScope = (PlacementScope) input;
                    // Walks boxes and measurables in lockstep, so boxes[k] is placed with
                    // measurables.get(k); measurables needs at least boxes.length entries, or get
                    // throws IndexOutOfBoundsException. An empty boxes array places nothing and
                    // still returns Unit.
                    int length = boxes.length;
                    int measurableIndex = 0;
                    while (i < length) {
                        MeasuredBox box = boxes[i];
                        // Acts as a null check: a null entry in boxes throws NullPointerException
                        // here, before anything is drawn for it.
                        box.getClass();
                        // The two IntCell values are read again on every iteration rather than
                        // cached, so a change made to them during placement reaches the later
                        // boxes; layout direction and alignment are passed through unchanged.
                        ComposeDefaults2.drawMeasured(placementScope, box, (Measurable) measurables.get(measurableIndex), measureScope.getLayoutDirection(), syncHeight.value, otherSyncHeight.value, styleHolder.alignment);
                        i++;
                        measurableIndex++;
                    }
                    return unit;
                }
            case 1:
                {
                    // Registers every navigation destination of the app
                    WalletViewModel viewModel = (WalletViewModel) arg0;
                    LongStateValue stateHolder = (LongStateValue) arg1;
                    WalletNavigator scope = (WalletNavigator) arg2;
                    LongStateValue stateHolder1 = (LongStateValue) arg3;
                    BiometricHost biometricHost = (BiometricHost) arg4;
                    Context context = (Context) arg5;
                    // Casting the input and calling getClass fail with ClassCastException or
                    // NullPointerException before any route is registered.
                    NavGraphBuilder builder = (NavGraphBuilder) input;
                    builder.getClass();
                    // The loading destination is the only one built from the view model and both
                    // long state holders, and it is registered first.
                    LoadingContent loadingContent = new LoadingContent(viewModel, stateHolder, scope, stateHolder1);
                    // Routes without arguments pass null for the argument list and 254 as the last
                    // value; every route that declares arguments passes its list and 252 instead.
                    AsStateFlow.composable(builder, "loading", null, new PolicyRef(-1329275431, loadingContent, true), 254);
                    // Every handler below shares the same scope but gets an integer that is
                    // distinct within its handler type, and the numbers do not follow route order,
                    // so each route is tied to its own number rather than to its position in this
                    // list.
                    WalletFlowHandler handler = new WalletFlowHandler(scope, 1);
                    AsStateFlow.composable(builder, "network_choice", null, new PolicyRef(-212978750, handler, true), 254);
                    WalletFlowHandler handler1 = new WalletFlowHandler(scope, 10);
                    AsStateFlow.composable(builder, "connection_setup", null, new PolicyRef(836890465, handler1, true), 254);
                    WalletFlowHandler handler2 = new WalletFlowHandler(scope, 19);
                    AsStateFlow.composable(builder, "security_onboarding", null, new PolicyRef(1886759680, handler2, true), 254);
                    WalletFlowHandler handler3 = new WalletFlowHandler(scope, 24);
                    AsStateFlow.composable(builder, "server_setup", null, new PolicyRef(-1358338401, handler3, true), 254);
                    WalletScreenHandler walletHandler = new WalletScreenHandler(scope, 0);
                    AsStateFlow.composable(builder, "welcome", null, new PolicyRef(-308469186, walletHandler, true), 254);
                    // Nested graph for the wallet creation flow
                    NavGraphBuilder subBuilder = new NavGraphBuilder(builder.provider, "create_wallet_main", "create_wallet");
                    WalletScreenHandler walletHandler1 = new WalletScreenHandler(scope, 5);
                    AsStateFlow.composable(subBuilder, "create_wallet_main", null, new PolicyRef(-666512979, walletHandler1, true), 254);
                    WalletScreenHandler walletHandler2 = new WalletScreenHandler(scope, 6);
                    AsStateFlow.composable(subBuilder, "seed_verification", null, new PolicyRef(-1029129194, walletHandler2, true), 254);
                    // The nested graph is built only after both of its destinations are registered
                    // on the sub-builder, then added to the parent's destinations as a single
                    // entry, between welcome and create_multisig.
                    NavGraph graph = NestedGraphs.build(subBuilder);
                    builder.destinations.add(graph);
                    // The argument names here match the signerId and preset placeholders in the
                    // query part of the create_multisig route template below.
                    List args = CollectionUtils.listOf(new NamedNavArgument[]{ChartSender.navArgument("signerId", new PrefixTransform(0)), ChartSender.navArgument("preset", new PrefixTransform(1))});
                    WalletScreenHandler walletHandler3 = new WalletScreenHandler(scope, 3);
                    AsStateFlow.composable(builder, "create_multisig?signerId={signerId}&preset={preset}", args, new PolicyRef(741400029, walletHandler3, true), 252);
                    WalletFlowHandler handler4 = new WalletFlowHandler(scope, 26);
                    AsStateFlow.composable(builder, "import_wallet", null, new PolicyRef(1791269244, handler4, true), 254);
                    WalletScreenHandler walletHandler4 = new WalletScreenHandler(scope, 2);
                    AsStateFlow.composable(builder, "import_wallet_hw", null, new PolicyRef(-1453828837, walletHandler4, true), 254);
                    List args1 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new PrefixTransform(2)));
                    WalletScreenHandler walletHandler5 = new WalletScreenHandler(scope, 4);
                    AsStateFlow.composable(builder, "home/{walletId}", args1, new PolicyRef(-403959622, walletHandler5, true), 252);
                    // The send route takes walletId as a path segment plus four query
                    // placeholders; cpfp is the only argument built with a SwitchInvoker rather
                    // than a PrefixTransform or ArgType.
                    List args2 = CollectionUtils.listOf(new NamedNavArgument[]{ChartSender.navArgument("walletId", new PrefixTransform(3)), ChartSender.navArgument("utxo", new PrefixTransform(4)), ChartSender.navArgument("cpfp", new SwitchInvoker(29)), ChartSender.navArgument("address", new ArgType(0)), ChartSender.navArgument("label", new ArgType(1))});
                    WalletFlowHandler handler5 = new WalletFlowHandler(scope, 0);
                    AsStateFlow.composable(builder, "send/{walletId}?utxo={utxo}&cpfp={cpfp}&address={address}&label={label}", args2, new PolicyRef(1095682126, handler5, true), 252);
                    List args3 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(2)));
                    WalletFlowHandler handler6 = new WalletFlowHandler(scope, 2);
                    AsStateFlow.composable(builder, "raw_tx/{walletId}", args3, new PolicyRef(2145551341, handler6, true), 252);
                    List args4 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(11)));
                    WalletFlowHandler handler7 = new WalletFlowHandler(scope, 3);
                    AsStateFlow.composable(builder, "receive/{walletId}", args4, new PolicyRef(-1099546740, handler7, true), 252);
                    WalletFlowHandler handler8 = new WalletFlowHandler(scope, 4);
                    AsStateFlow.composable(builder, "settings", null, new PolicyRef(-49677525, handler8, true), 254);
                    WalletFlowHandler handler9 = new WalletFlowHandler(scope, 5);
                    AsStateFlow.composable(builder, "recovery_wizard", null, new PolicyRef(1000191690, handler9, true), 254);
                    WalletFlowHandler handler10 = new WalletFlowHandler(scope, 6);
                    AsStateFlow.composable(builder, "signer_vault", null, new PolicyRef(2050060905, handler10, true), 254);
                    WalletFlowHandler handler11 = new WalletFlowHandler(scope, 7);
                    AsStateFlow.composable(builder, "settings/electrum", null, new PolicyRef(-1195037176, handler11, true), 254);
                    WalletFlowHandler handler12 = new WalletFlowHandler(scope, 8);
                    AsStateFlow.composable(builder, "settings/explorer", null, new PolicyRef(-145167961, handler12, true), 254);
                    WalletFlowHandler handler13 = new WalletFlowHandler(scope, 9);
                    AsStateFlow.composable(builder, "settings/network", null, new PolicyRef(904701254, handler13, true), 254);
                    WalletFlowHandler handler14 = new WalletFlowHandler(scope, 11);
                    AsStateFlow.composable(builder, "settings/security", null, new PolicyRef(1954570469, handler14, true), 254);
                    WalletFlowHandler handler15 = new WalletFlowHandler(scope, 12);
                    AsStateFlow.composable(builder, "settings/hardware_wallet", null, new PolicyRef(-718110577, handler15, true), 254);
                    WalletFlowHandler handler16 = new WalletFlowHandler(scope, 13);
                    AsStateFlow.composable(builder, "settings/about", null, new PolicyRef(331758638, handler16, true), 254);
                    WalletFlowHandler handler17 = new WalletFlowHandler(scope, 14);
                    AsStateFlow.composable(builder, "settings/licenses", null, new PolicyRef(1381627853, handler17, true), 254);
                    WalletFlowHandler handler18 = new WalletFlowHandler(scope, 15);
                    AsStateFlow.composable(builder, "settings/privacy", null, new PolicyRef(-1863470228, handler18, true), 254);
                    WalletFlowHandler handler19 = new WalletFlowHandler(scope, 16);
                    AsStateFlow.composable(builder, "debug", null, new PolicyRef(-813601013, handler19, true), 254);
                    List args5 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(17)));
                    WalletFlowHandler handler20 = new WalletFlowHandler(scope, 17);
                    AsStateFlow.composable(builder, "wallet_info/{walletId}", args5, new PolicyRef(236268202, handler20, true), 252);
                    List args6 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(18)));
                    WalletFlowHandler handler21 = new WalletFlowHandler(scope, 18);
                    AsStateFlow.composable(builder, "address_list/{walletId}", args6, new PolicyRef(1286137417, handler21, true), 252);
                    List args7 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(19)));
                    WalletFlowHandler handler22 = new WalletFlowHandler(scope, 20);
                    AsStateFlow.composable(builder, "view_seed_phrase/{walletId}", args7, new PolicyRef(-1958960664, handler22, true), 252);
                    WalletFlowHandler handler23 = new WalletFlowHandler(scope, 21);
                    AsStateFlow.composable(builder, "wallet_list", null, new PolicyRef(-909091449, handler23, true), 254);
                    List args8 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(20)));
                    WalletFlowHandler handler24 = new WalletFlowHandler(scope, 22);
                    AsStateFlow.composable(builder, "passphrase_unlock/{walletId}", args8, new PolicyRef(140777766, handler24, true), 252);
                    List args9 = CollectionUtils.listOf(new NamedNavArgument[]{ChartSender.navArgument("walletId", new ArgType(21)), ChartSender.navArgument("txid", new ArgType(22))});
                    // Transaction detail is the only route whose content is built from the
                    // biometric host and the context as well as the navigator scope.
                    TransactionDetailScreen detailScreen = new TransactionDetailScreen(biometricHost, context, scope);
                    // The route has two path placeholders, walletId and txid, and args9 declares
                    // both.
                    AsStateFlow.composable(builder, "tx_detail/{walletId}/{txid}", args9, new PolicyRef(1763064016, detailScreen, true), 252);
                    List args10 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(23)));
                    WalletFlowHandler handler25 = new WalletFlowHandler(scope, 23);
                    AsStateFlow.composable(builder, "utxo_list/{walletId}", args10, new PolicyRef(-1482034065, handler25, true), 252);
                    List args11 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(24)));
                    WalletFlowHandler handler26 = new WalletFlowHandler(scope, 25);
                    AsStateFlow.composable(builder, "backup/{walletId}", args11, new PolicyRef(-432164850, handler26, true), 252);
                    List args12 = CollectionUtils.listOf(new NamedNavArgument[]{ChartSender.navArgument("walletId", new ArgType(25)), ChartSender.navArgument("deviceType", new ArgType(26))});
                    WalletFlowHandler handler27 = new WalletFlowHandler(scope, 27);
                    AsStateFlow.composable(builder, "hw_psbt/{walletId}/{deviceType}", args12, new PolicyRef(617704365, handler27, true), 252);
                    List args13 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(27)));
                    WalletFlowHandler handler28 = new WalletFlowHandler(scope, 28);
                    AsStateFlow.composable(builder, "phone_psbt/{walletId}", args13, new PolicyRef(1667573580, handler28, true), 252);
                    List args14 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(28)));
                    WalletFlowHandler handler29 = new WalletFlowHandler(scope, 29);
                    AsStateFlow.composable(builder, "sweep/{walletId}", args14, new PolicyRef(-1577524501, handler29, true), 252);
                    List args15 = CollectionUtils.listOf(ChartSender.navArgument("walletId", new ArgType(29)));
                    WalletScreenHandler walletHandler6 = new WalletScreenHandler(scope, 1);
                    // The satscard funding route is registered last; case 1 then returns Unit
                    // after every destination, the nested graph included, has been added to the
                    // builder.
                    AsStateFlow.composable(builder, "fund_satscard/{walletId}", args15, new PolicyRef(-527655286, walletHandler6, true), 252);
                    return unit;
                }
            case 2:
                {
                    Activity activity = (Activity) arg0;
                    NfcAdapter adapter = (NfcAdapter) arg1;
                    AnswerMap answers = (AnswerMap) arg2;
                    MutableStateHolder state1 = (MutableStateHolder) arg3;
                    MutableStateHolder state2 = (MutableStateHolder) arg4;
                    MutableStateHolder state3 = (MutableStateHolder) arg5;
                    ((ActivityHost) input).getClass();
                    // Unlike the other cases, this branch returns a new object, a fresh NfcReader
                    // on every call.
                    return new NfcReader(activity, adapter, answers, state1, state2, state3);
                }
            default:
                {
                    // Accepts a scanned WIF private key
                    MessageSink sink = (MessageSink) arg0;
                    MutableStateHolder state1 = (MutableStateHolder) arg1;
                    MutableStateHolder state2 = (MutableStateHolder) arg2;
                    MutableStateHolder state3 = (MutableStateHolder) arg3;
                    LongStateValue stateHolder = (MutableStateHolder) arg4;
                    MutableStateHolder state4 = (MutableStateHolder) arg5;
                    // The input must be a non-null String; the cast and getClass reject anything
                    // else before any state changes.
                    String text = (String) input;
                    text.getClass();
                    // The scanned text is stored, the second state cleared and the key format set
                    // to WifPrivateKey whatever the current sweep step, so these three states
                    // always change together.
                    state1.setValue(text);
                    state2.setValue(null);
                    state3.setValue(KeyFormat.WifPrivateKey);
                    // The sink is sent a message only while the sweep step is Source; at any other
                    // step the key is stored without sending.
                    if ((SweepStep) stateHolder.getValue() == SweepStep.Source) {
                        sink.send();
                    }
                    // state4 is set to false on every path through this branch, after the optional
                    // send.
                    state4.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
    /**
     * Fixed at construction and read once per invoke to pick the branch.
     */
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
}
