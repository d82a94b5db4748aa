/*
 * Renders one navigation destination per instance: the constructor fixes a screen index and a
 * WalletNavigator, and invoke switches on that index to pick a screen function and hands it
 * callback objects built around the navigator. Each call receives a Request, a Response, a
 * Composer and an Integer flag. The response's route arguments supply walletId and, for some
 * screens, further keys, and a screen that needs walletId renders nothing when it is absent.
 * Callback objects are cached in the composer's remembered slots and rebuilt only when the
 * navigator instance changes, or, for callbacks that capture walletId, when the id changes.
 * Indices 0 to 27 are handled inline, 28 goes through handleWallet, and any other value falls to
 * the sweep screen.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.Iterator;
import java.util.List;

/**
 * Implements the four-argument Lambda4 callback. Both fields are final and no other state is held,
 * so the same instance gives the same branch on every invocation.
 */
public final class WalletFlowHandler implements Lambda4 {
    /**
     * Fixed at construction and read by invoke's switch on every call. The values 0 to 28 have
     * dedicated branches, and any other int, including a negative one, takes the default sweep
     * branch.
     */
    public final int screenIndex;
    /**
     * Shared by every branch: each callback object is built around it, and
     * composer.changedInstance(navigator) decides whether cached callbacks are rebuilt, so
     * supplying a different navigator instance forces fresh callbacks on the next call.
     */
    public final WalletNavigator navigator;

    /**
     * Takes the navigator first and the index second, the reverse of the field order. Nothing is
     * validated: a null navigator is stored as is, and an index above 28 is not rejected but
     * routed to the default branch.
     */
    public WalletFlowHandler(WalletNavigator walletNavigator, int i) {
        this.screenIndex = i;
        this.navigator = walletNavigator;
    }

    /**
     * Receives all four arguments as untyped Objects. Every branch casts them to Request,
     * Response, Composer and Integer, so a wrong type throws ClassCastException before anything
     * renders. The Integer is unboxed and then discarded, which still throws NullPointerException
     * when it is null. On the normal path every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object requestObj, Object responseObj, Object composerObj, Object flagsObj) {
        // Example: an instance built with index 17 takes case 17 on every call, index 28 delegates
        // to handleWallet, and 42 or -1 reach default.
        switch (this.screenIndex) {
            // Calls SendScreen. walletId is required, while utxo, cpfp, address and label are
            // optional. A missing optional key gives null, or false for cpfp, and does not stop
            // the screen from rendering.
            case 0: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                // getClass only serves to throw NullPointerException when request or response is
                // null. In every branch the request is never used otherwise.
                request.getClass();
                response.getClass();
                // Kept in a local because this branch calls bundle() on it five times, once for
                // walletId and once for each optional key.
                Arguments arguments = response.arguments;
                BaseBundle bundle = arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        // bundle() is called again instead of reusing bundle, so each optional key
                        // gets its own null check. If one of these later calls yields null, only
                        // that key takes its fallback.
                        BaseBundle utxoBundle = arguments.bundle();
                        String utxo = utxoBundle != null ? utxoBundle.getString("utxo") : null;
                        BaseBundle cpfpBundle = arguments.bundle();
                        // getBoolean yields false for an absent key, so a route without cpfp is
                        // treated the same as cpfp false.
                        boolean cpfp = cpfpBundle != null ? cpfpBundle.getBoolean("cpfp") : false;
                        BaseBundle addressBundle = arguments.bundle();
                        String address = addressBundle != null ? addressBundle.getString("address") : null;
                        BaseBundle labelBundle = arguments.bundle();
                        String label = labelBundle != null ? labelBundle.getString("label") : null;
                        // Read from the response's selections state, not from the route bundle,
                        // and only after walletId has been found. The stored value must be a
                        // StateValue and its entry a String or null, or the casts throw
                        // ClassCastException.
                        String selectedUtxos = (String) ((StateValue) response.selections.getValue()).get("selectedUtxos");
                        // Each callback is rebuilt only when the navigator changed or nothing was remembered yet.
                        boolean changed1 = composer.changedInstance(this.navigator);
                        // Slots are positional: the four rememberedValue calls in this branch
                        // return different stored objects, as the four different casts show.
                        // Inserting, removing or reordering a block here would hand a cached
                        // callback of the wrong type to a later cast.
                        Object remembered1 = composer.rememberedValue();
                        // Compared by identity. A slot that holds this marker counts as unset and
                        // gets a callback built and stored. Holding it in a local only avoids
                        // re-reading the field.
                        EmptyMarker empty = EmptyMarker.INSTANCE;
                        if (changed1 || remembered1 == empty) {
                            // Built with the navigator and a fixed selector. The cast on the next
                            // block requires the stored value to be an Action.
                            remembered1 = new WalletNavLambda(this.navigator, 7);
                            composer.updateRememberedValue(remembered1);
                        }
                        // Cast right after storage. If a value of another type sits in this slot,
                        // the failure is a ClassCastException here.
                        Action callback1 = (Action) remembered1;
                        boolean changed2 = composer.changedInstance(this.navigator);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new PsbtStorageHandler(this.navigator, 0);
                            composer.updateRememberedValue(remembered2);
                        }
                        TriFunction callback2 = (TriFunction) remembered2;
                        boolean changed3 = composer.changedInstance(this.navigator);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            // Stored without a cast at this point. It is cast to Function2 only
                            // inside the SendScreen call.
                            remembered3 = new WalletBiLambda(this.navigator, 1, (byte) 0);
                            composer.updateRememberedValue(remembered3);
                        }
                        // Signing on this phone (a multisig wallet's phone signer) goes to phone_psbt.
                        boolean changed4 = composer.changedInstance(this.navigator) | composer.changed(walletId);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            WalletNavigator nav = this.navigator;
                            // Example: walletId "w1" makes the action call navigateTo with the
                            // route phone_psbt/w1. The lambda captures the local nav and walletId
                            // rather than this.
                            remembered4 = (Action) () -> {
                                WalletNavigator.navigateTo(nav, "phone_psbt/" + walletId);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered4);
                        }
                        // Arguments follow SendScreen's parameter order, not the order they were
                        // read in: callback1 comes right after walletId, and the trailing null and
                        // 0 are passed unchanged.
                        WalletScreens.SendScreen(walletId, callback1, utxo, selectedUtxos, cpfp, address, label, callback2, (Function2) remembered3, (Action) remembered4, null, composer, 0);
                    }
                }
                // Reached whether or not the screen rendered, so the result does not tell a caller
                // whether walletId was missing.
                return Unit.INSTANCE;
            }
            // No route arguments are read. A single Action, built from WalletLambda with selector
            // 13, goes to NetworkMapper.Screen.
            case 1: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new WalletLambda(this.navigator, 13);
                    composer.updateRememberedValue(remembered);
                }
                // The trailing null and 0 are constants passed as is, as in most screen calls in
                // this class.
                NetworkMapper.Screen((Action) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Two NavigationAction callbacks, with adjacent selectors 21 and 22, go to
            // ComposeUiSupport.WalletScreen next to walletId. Neither callback receives walletId,
            // so both slots are keyed on the navigator alone.
            case 2: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                // Only walletId is read from the arguments here; a missing bundle or key skips the
                // screen, but the call still returns Unit.INSTANCE.
                BaseBundle bundle = response.arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        boolean changed1 = composer.changedInstance(this.navigator);
                        Object remembered1 = composer.rememberedValue();
                        EmptyMarker empty = EmptyMarker.INSTANCE;
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new NavigationAction(this.navigator, 21);
                            composer.updateRememberedValue(remembered1);
                        }
                        Action callback1 = (Action) remembered1;
                        boolean changed2 = composer.changedInstance(this.navigator);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new NavigationAction(this.navigator, 22);
                            composer.updateRememberedValue(remembered2);
                        }
                        ComposeUiSupport.WalletScreen(walletId, callback1, (Action) remembered2, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // A single-callback version of the walletId gate. When either the bundle or the key is
            // null, the composer is not touched and no remembered slot is read or written on that
            // pass.
            case 3: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                BaseBundle bundle = response.arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        boolean changed = composer.changedInstance(this.navigator);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == EmptyMarker.INSTANCE) {
                            remembered = new WalletNavLambda(this.navigator, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        // walletId goes straight to the screen on every pass; only the callback is
                        // cached.
                        DeviceChecks.WalletScreen(walletId, (Action) remembered, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // Nine NavigationAction callbacks with consecutive selectors 5 through 13, each in its
            // own remembered slot, go to ComposeUiSupport.MenuScreen. No route arguments are read.
            case 4: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed1 = composer.changedInstance(this.navigator);
                Object remembered1 = composer.rememberedValue();
                // This one sentinel reference is reused for all nine checks. It is the same object
                // as EmptyMarker.INSTANCE, so the identity test is unchanged.
                EmptyMarker empty = EmptyMarker.INSTANCE;
                if (changed1 || remembered1 == empty) {
                    remembered1 = new NavigationAction(this.navigator, 5);
                    composer.updateRememberedValue(remembered1);
                }
                Action callback1 = (Action) remembered1;
                boolean changed2 = composer.changedInstance(this.navigator);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new NavigationAction(this.navigator, 6);
                    composer.updateRememberedValue(remembered2);
                }
                Action callback2 = (Action) remembered2;
                boolean changed3 = composer.changedInstance(this.navigator);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new NavigationAction(this.navigator, 7);
                    composer.updateRememberedValue(remembered3);
                }
                Action callback3 = (Action) remembered3;
                boolean changed4 = composer.changedInstance(this.navigator);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new NavigationAction(this.navigator, 8);
                    composer.updateRememberedValue(remembered4);
                }
                Action callback4 = (Action) remembered4;
                boolean changed5 = composer.changedInstance(this.navigator);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new NavigationAction(this.navigator, 9);
                    composer.updateRememberedValue(remembered5);
                }
                Action callback5 = (Action) remembered5;
                boolean changed6 = composer.changedInstance(this.navigator);
                Object remembered6 = composer.rememberedValue();
                if (changed6 || remembered6 == empty) {
                    remembered6 = new NavigationAction(this.navigator, 10);
                    composer.updateRememberedValue(remembered6);
                }
                Action callback6 = (Action) remembered6;
                boolean changed7 = composer.changedInstance(this.navigator);
                Object remembered7 = composer.rememberedValue();
                if (changed7 || remembered7 == empty) {
                    remembered7 = new NavigationAction(this.navigator, 11);
                    composer.updateRememberedValue(remembered7);
                }
                Action callback7 = (Action) remembered7;
                boolean changed8 = composer.changedInstance(this.navigator);
                Object remembered8 = composer.rememberedValue();
                if (changed8 || remembered8 == empty) {
                    remembered8 = new NavigationAction(this.navigator, 12);
                    composer.updateRememberedValue(remembered8);
                }
                Action callback8 = (Action) remembered8;
                boolean changed9 = composer.changedInstance(this.navigator);
                Object remembered9 = composer.rememberedValue();
                if (changed9 || remembered9 == empty) {
                    remembered9 = new NavigationAction(this.navigator, 13);
                    composer.updateRememberedValue(remembered9);
                }
                // The ninth callback is cast in place instead of through a local. Every slot is
                // keyed only on the navigator, so a new navigator rebuilds all nine at once.
                ComposeUiSupport.MenuScreen(callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8, (Action) remembered9, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Six WalletNavLambda callbacks with selectors 1 to 6 go to GroupSender.Screen. As in
            // the menu branch, no arguments are read and the slots depend only on the navigator.
            case 5: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed1 = composer.changedInstance(this.navigator);
                Object remembered1 = composer.rememberedValue();
                EmptyMarker empty = EmptyMarker.INSTANCE;
                if (changed1 || remembered1 == empty) {
                    remembered1 = new WalletNavLambda(this.navigator, 1);
                    composer.updateRememberedValue(remembered1);
                }
                Action callback1 = (Action) remembered1;
                boolean changed2 = composer.changedInstance(this.navigator);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new WalletNavLambda(this.navigator, 2);
                    composer.updateRememberedValue(remembered2);
                }
                Action callback2 = (Action) remembered2;
                boolean changed3 = composer.changedInstance(this.navigator);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new WalletNavLambda(this.navigator, 3);
                    composer.updateRememberedValue(remembered3);
                }
                Action callback3 = (Action) remembered3;
                boolean changed4 = composer.changedInstance(this.navigator);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new WalletNavLambda(this.navigator, 4);
                    composer.updateRememberedValue(remembered4);
                }
                Action callback4 = (Action) remembered4;
                boolean changed5 = composer.changedInstance(this.navigator);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new WalletNavLambda(this.navigator, 5);
                    composer.updateRememberedValue(remembered5);
                }
                Action callback5 = (Action) remembered5;
                boolean changed6 = composer.changedInstance(this.navigator);
                Object remembered6 = composer.rememberedValue();
                if (changed6 || remembered6 == empty) {
                    remembered6 = new WalletNavLambda(this.navigator, 6);
                    composer.updateRememberedValue(remembered6);
                }
                GroupSender.Screen(callback1, callback2, callback3, callback4, callback5, (Action) remembered6, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Three callbacks of three different types, an Action, an ActionFunction2 and a
            // Function2, go to AnimationDefaults.Screen. Each check compares against
            // EmptyMarker.INSTANCE directly instead of through a hoisted local, which is the same
            // identity test.
            case 6: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed1 = composer.changedInstance(this.navigator);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == EmptyMarker.INSTANCE) {
                    remembered1 = new WalletNavLambda(this.navigator, 8);
                    composer.updateRememberedValue(remembered1);
                }
                Action callback1 = (Action) remembered1;
                boolean changed2 = composer.changedInstance(this.navigator);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == EmptyMarker.INSTANCE) {
                    remembered2 = new WalletArgLambda(this.navigator, 6);
                    composer.updateRememberedValue(remembered2);
                }
                ActionFunction2 callback2 = (ActionFunction2) remembered2;
                boolean changed3 = composer.changedInstance(this.navigator);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == EmptyMarker.INSTANCE) {
                    remembered3 = new WalletBiLambda(this.navigator, 2, (byte) 0);
                    composer.updateRememberedValue(remembered3);
                }
                AnimationDefaults.Screen(callback1, callback2, (Function2) remembered3, null, composer, 0);
                return Unit.INSTANCE;
            }
            // A single NavigationAction, selector 14, goes to CoroutineDelayKt.Screen. No route
            // arguments are read.
            case 7: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new NavigationAction(this.navigator, 14);
                    composer.updateRememberedValue(remembered);
                }
                CoroutineDelayKt.Screen((Action) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            // A single NavigationAction, selector 16, goes to CallbackScreens.Screen. Case 9 uses
            // the same class through DualScreen with two callbacks.
            case 8: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new NavigationAction(this.navigator, 16);
                    composer.updateRememberedValue(remembered);
                }
                CallbackScreens.Screen((Action) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Two WalletLambda callbacks, selectors 14 and 15, go to CallbackScreens.DualScreen,
            // each in its own slot keyed on the navigator.
            case 9: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed1 = composer.changedInstance(this.navigator);
                Object remembered1 = composer.rememberedValue();
                EmptyMarker empty = EmptyMarker.INSTANCE;
                if (changed1 || remembered1 == empty) {
                    remembered1 = new WalletLambda(this.navigator, 14);
                    composer.updateRememberedValue(remembered1);
                }
                Action callback1 = (Action) remembered1;
                boolean changed2 = composer.changedInstance(this.navigator);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new WalletLambda(this.navigator, 15);
                    composer.updateRememberedValue(remembered2);
                }
                CallbackScreens.DualScreen(callback1, (Action) remembered2, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Renders BlendModes.Screen with a NavigationAction. Case 24 renders the same screen
            // function but passes a WalletLambda, so the two destinations share a screen and
            // differ only in the callback object.
            case 10: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new NavigationAction(this.navigator, 1);
                    composer.updateRememberedValue(remembered);
                }
                BlendModes.Screen((Action) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            // WalletScreens.Screen is the argument-free entry point of the class whose SendScreen
            // and WalletScreen serve cases 0 and 22.
            case 11: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new NavigationAction(this.navigator, 15);
                    composer.updateRememberedValue(remembered);
                }
                WalletScreens.Screen((Action) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            // DeviceChecks.Screen with NavigationAction selector 28. DeviceChecks also backs case
            // 3 through WalletScreen and case 19 through NextScreen.
            case 12: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new NavigationAction(this.navigator, 28);
                    composer.updateRememberedValue(remembered);
                }
                DeviceChecks.Screen((Action) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Three NavigationAction callbacks, selectors 17 to 19, go to CardReader.Screen.
            // Unlike most calls here, no null sits between the last callback and the composer, so
            // this screen call takes one argument fewer.
            case 13: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed1 = composer.changedInstance(this.navigator);
                Object remembered1 = composer.rememberedValue();
                EmptyMarker empty = EmptyMarker.INSTANCE;
                if (changed1 || remembered1 == empty) {
                    remembered1 = new NavigationAction(this.navigator, 17);
                    composer.updateRememberedValue(remembered1);
                }
                Action callback1 = (Action) remembered1;
                boolean changed2 = composer.changedInstance(this.navigator);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new NavigationAction(this.navigator, 18);
                    composer.updateRememberedValue(remembered2);
                }
                Action callback2 = (Action) remembered2;
                boolean changed3 = composer.changedInstance(this.navigator);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new NavigationAction(this.navigator, 19);
                    composer.updateRememberedValue(remembered3);
                }
                CardReader.Screen(callback1, callback2, (Action) remembered3, composer, 0);
                return Unit.INSTANCE;
            }
            // SimpleScreens.Screen receives only the callback, the composer and 0, with no null
            // argument. handleWallet uses SimpleScreens.WalletScreen, which also takes walletId.
            case 14: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new WalletLambda(this.navigator, 11);
                    composer.updateRememberedValue(remembered);
                }
                SimpleScreens.Screen((Action) remembered, composer, 0);
                return Unit.INSTANCE;
            }
            // BackIcons.PlainScreen, which like case 14 takes no null argument. Cases 16 and 18
            // use BackIcons through Screen and WalletScreen.
            case 15: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new WalletLambda(this.navigator, 0);
                    composer.updateRememberedValue(remembered);
                }
                BackIcons.PlainScreen((Action) remembered, composer, 0);
                return Unit.INSTANCE;
            }
            // A single WalletLambda, selector 17, goes to BackIcons.Screen. No route arguments are
            // read.
            case 16: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new WalletLambda(this.navigator, 17);
                    composer.updateRememberedValue(remembered);
                }
                BackIcons.Screen((Action) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Four callbacks go to TapsignerHelpers.WalletScreen. The first depends only on the
            // navigator. The other three are WalletIdLambda objects that capture walletId, so
            // their slots are keyed on both the navigator and walletId and are rebuilt when either
            // changes.
            case 17: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                BaseBundle bundle = response.arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        boolean changed1 = composer.changedInstance(this.navigator);
                        Object remembered1 = composer.rememberedValue();
                        EmptyMarker empty = EmptyMarker.INSTANCE;
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new WalletLambda(this.navigator, 12);
                            composer.updateRememberedValue(remembered1);
                        }
                        Action callback1 = (Action) remembered1;
                        // Example: with the navigator unchanged and walletId changing from "a" to
                        // "b", changed2 is true, so a WalletIdLambda holding "b" replaces the
                        // cached one, while callback1 stays cached.
                        boolean changed2 = composer.changedInstance(this.navigator) | composer.changed(walletId);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new WalletIdLambda(this.navigator, walletId, 8);
                            composer.updateRememberedValue(remembered2);
                        }
                        Action callback2 = (Action) remembered2;
                        boolean changed3 = composer.changedInstance(this.navigator) | composer.changed(walletId);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new WalletIdLambda(this.navigator, walletId, 9);
                            composer.updateRememberedValue(remembered3);
                        }
                        Action callback3 = (Action) remembered3;
                        boolean changed4 = composer.changedInstance(this.navigator) | composer.changed(walletId);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new WalletIdLambda(this.navigator, walletId, 10);
                            composer.updateRememberedValue(remembered4);
                        }
                        TapsignerHelpers.WalletScreen(walletId, callback1, callback2, callback3, (Action) remembered4, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // BackIcons.WalletScreen receives walletId and a NavigationAction with selector 29.
            // The callback does not receive walletId, so its slot is keyed only on the navigator.
            case 18: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                BaseBundle bundle = response.arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        boolean changed = composer.changedInstance(this.navigator);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == EmptyMarker.INSTANCE) {
                            remembered = new NavigationAction(this.navigator, 29);
                            composer.updateRememberedValue(remembered);
                        }
                        BackIcons.WalletScreen(walletId, (Action) remembered, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // A single WalletLambda, selector 9, goes to DeviceChecks.NextScreen. No route
            // arguments are read.
            case 19: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new WalletLambda(this.navigator, 9);
                    composer.updateRememberedValue(remembered);
                }
                DeviceChecks.NextScreen((Action) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            // ExportSender.WalletScreen receives walletId and one WalletLambda. A missing bundle
            // or walletId skips both the slot and the screen.
            case 20: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                BaseBundle bundle = response.arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        boolean changed = composer.changedInstance(this.navigator);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == EmptyMarker.INSTANCE) {
                            remembered = new WalletLambda(this.navigator, 8);
                            composer.updateRememberedValue(remembered);
                        }
                        ExportSender.WalletScreen(walletId, (Action) remembered, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // FeeEstimatorSender.Screen receives seven callbacks in the order they are built: a
            // PsbtStorageHandler used as a TriFunction, five WalletNavLambda Actions with
            // selectors 10 to 14, and a WalletArgLambda used as an ActionFunction2. Case 0 also
            // builds a PsbtStorageHandler, with selector 0.
            case 21: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed1 = composer.changedInstance(this.navigator);
                Object remembered1 = composer.rememberedValue();
                EmptyMarker empty = EmptyMarker.INSTANCE;
                if (changed1 || remembered1 == empty) {
                    remembered1 = new PsbtStorageHandler(this.navigator, 1);
                    composer.updateRememberedValue(remembered1);
                }
                TriFunction callback1 = (TriFunction) remembered1;
                boolean changed2 = composer.changedInstance(this.navigator);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new WalletNavLambda(this.navigator, 10);
                    composer.updateRememberedValue(remembered2);
                }
                Action callback2 = (Action) remembered2;
                boolean changed3 = composer.changedInstance(this.navigator);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new WalletNavLambda(this.navigator, 11);
                    composer.updateRememberedValue(remembered3);
                }
                Action callback3 = (Action) remembered3;
                boolean changed4 = composer.changedInstance(this.navigator);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new WalletNavLambda(this.navigator, 12);
                    composer.updateRememberedValue(remembered4);
                }
                Action callback4 = (Action) remembered4;
                boolean changed5 = composer.changedInstance(this.navigator);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new WalletNavLambda(this.navigator, 13);
                    composer.updateRememberedValue(remembered5);
                }
                Action callback5 = (Action) remembered5;
                boolean changed6 = composer.changedInstance(this.navigator);
                Object remembered6 = composer.rememberedValue();
                if (changed6 || remembered6 == empty) {
                    remembered6 = new WalletNavLambda(this.navigator, 14);
                    composer.updateRememberedValue(remembered6);
                }
                Action callback6 = (Action) remembered6;
                boolean changed7 = composer.changedInstance(this.navigator);
                Object remembered7 = composer.rememberedValue();
                if (changed7 || remembered7 == empty) {
                    remembered7 = new WalletArgLambda(this.navigator, 7);
                    composer.updateRememberedValue(remembered7);
                }
                FeeEstimatorSender.Screen(callback1, callback2, callback3, callback4, callback5, callback6, (ActionFunction2) remembered7, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Reads data beyond the route arguments, unlike the other branches. It resolves a
            // WalletViewModel through the current ViewModelStoreOwner, scans its wallets list for
            // walletId, and passes the match's name and identicon bytes to
            // WalletScreens.WalletScreen.
            case 22: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                BaseBundle bundle = response.arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        // The owner lookup runs on every pass, before the view-model fetch and
                        // before any remembered slot.
                        ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                        // The owner is looked up from the composer on every pass. Without one the
                        // view model cannot be resolved. If throwIllegalState returns rather than
                        // throws, dispatch returns null here instead of Unit.INSTANCE, and
                        // none of the remember blocks below run.
                        if (owner == null) {
                            CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        // The factory and the extras both come from the same owner. The extras
                        // fall back to EmptyExtras.INSTANCE when the owner does not implement
                        // HasDefaultExtras.
                        ModelFactory storeScope = ViewModelDefaults.factoryFor(owner, composer);
                        CreationExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
                        // ViewModels.obtain returns the WalletViewModel for this owner. Its
                        // wallets field is collected as state, and its current value, which must
                        // be a List, is read and iterated each time this branch runs.
                        Iterator it = ((List) UtilHelpers.collectState(((WalletViewModel) ViewModels.obtain(ClassReferences.of(WalletViewModel.class), owner, storeScope, extras, composer)).wallets, composer).getValue()).iterator();
                        // Find the wallet whose id matches the route argument.
                        Object found;
                        // Linear scan that stops at the first match. found stays null when the
                        // list is empty or no id matches. Example: ids ["a", "b", "b"] with
                        // walletId "b" stops at the second element, so the later duplicate is
                        // never reached.
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            // Each element is cast to WalletData, so an element of another type
                            // throws ClassCastException. The entry's id is the first argument to
                            // equalsNullSafe and the route's walletId is the second.
                            if (TapsignerHelpers.equalsNullSafe(((WalletData) found).id, walletId)) {
                                break;
                            }
                        }
                        // found is already known to be WalletData or null, because any other
                        // element would have failed the cast inside the loop.
                        WalletData walletData = (WalletData) found;
                        String walletName = walletData != null ? walletData.name : null;
                        // Two cases give the fallback name "Wallet": no matching entry, or a match
                        // whose name is null. Example: an empty list gives walletName "Wallet" and
                        // identiconBytes null.
                        if (walletName == null) {
                            walletName = "Wallet";
                        }
                        // There is no fallback here: the bytes stay null when no wallet matched,
                        // and WalletScreen receives that null.
                        byte[] identiconBytes = walletData != null ? walletData.identiconBytes : null;
                        // Only this first callback captures walletId, so only its slot is also
                        // keyed on walletId; the other two depend on the navigator alone.
                        boolean changed1 = composer.changedInstance(this.navigator) | composer.changed(walletId);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 || remembered1 == EmptyMarker.INSTANCE) {
                            remembered1 = new WalletIdLambda(this.navigator, walletId, 7);
                            composer.updateRememberedValue(remembered1);
                        }
                        Action callback1 = (Action) remembered1;
                        boolean changed2 = composer.changedInstance(this.navigator);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == EmptyMarker.INSTANCE) {
                            remembered2 = new WalletLambda(this.navigator, 6);
                            composer.updateRememberedValue(remembered2);
                        }
                        Action callback2 = (Action) remembered2;
                        boolean changed3 = composer.changedInstance(this.navigator);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == EmptyMarker.INSTANCE) {
                            remembered3 = new WalletLambda(this.navigator, 7);
                            composer.updateRememberedValue(remembered3);
                        }
                        WalletScreens.WalletScreen(walletId, walletName, identiconBytes, callback1, callback2, (Action) remembered3, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // SetupUtils.WalletScreen receives walletId, a WalletNavLambda Action and a
            // WalletBiLambda used as a Function2. Neither callback receives walletId, so both
            // slots are keyed only on the navigator.
            case 23: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                BaseBundle bundle = response.arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        boolean changed1 = composer.changedInstance(this.navigator);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 || remembered1 == EmptyMarker.INSTANCE) {
                            remembered1 = new WalletNavLambda(this.navigator, 15);
                            composer.updateRememberedValue(remembered1);
                        }
                        Action callback1 = (Action) remembered1;
                        boolean changed2 = composer.changedInstance(this.navigator);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == EmptyMarker.INSTANCE) {
                            remembered2 = new WalletBiLambda(this.navigator, 3, (byte) 0);
                            composer.updateRememberedValue(remembered2);
                        }
                        SetupUtils.WalletScreen(walletId, callback1, (Function2) remembered2, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // BlendModes.Screen again, here with WalletLambda selector 1. Case 10 passes
            // NavigationAction selector 1 to the same function.
            case 24: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new WalletLambda(this.navigator, 1);
                    composer.updateRememberedValue(remembered);
                }
                BlendModes.Screen((Action) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            // BiometricAuth.WalletScreen uses the same walletId gate and single navigator-keyed
            // callback as case 20.
            case 25: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                BaseBundle bundle = response.arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        boolean changed = composer.changedInstance(this.navigator);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == EmptyMarker.INSTANCE) {
                            remembered = new WalletLambda(this.navigator, 16);
                            composer.updateRememberedValue(remembered);
                        }
                        BiometricAuth.WalletScreen(walletId, (Action) remembered, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // Five callbacks go to ActiveSender.Screen: a WalletArgLambda used as an
            // ActionFunction2, then four WalletLambda Actions with selectors 2 to 5. The call also
            // passes a literal false, the usual null, and the int constants 0 and 96 unchanged.
            case 26: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                boolean changed1 = composer.changedInstance(this.navigator);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == EmptyMarker.INSTANCE) {
                    remembered1 = new WalletArgLambda(this.navigator, 1);
                    composer.updateRememberedValue(remembered1);
                }
                ActionFunction2 callback1 = (ActionFunction2) remembered1;
                boolean changed2 = composer.changedInstance(this.navigator);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == EmptyMarker.INSTANCE) {
                    remembered2 = new WalletLambda(this.navigator, 2);
                    composer.updateRememberedValue(remembered2);
                }
                Action callback2 = (Action) remembered2;
                boolean changed3 = composer.changedInstance(this.navigator);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == EmptyMarker.INSTANCE) {
                    remembered3 = new WalletLambda(this.navigator, 3);
                    composer.updateRememberedValue(remembered3);
                }
                Action callback3 = (Action) remembered3;
                boolean changed4 = composer.changedInstance(this.navigator);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == EmptyMarker.INSTANCE) {
                    remembered4 = new WalletLambda(this.navigator, 4);
                    composer.updateRememberedValue(remembered4);
                }
                Action callback4 = (Action) remembered4;
                boolean changed5 = composer.changedInstance(this.navigator);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == EmptyMarker.INSTANCE) {
                    remembered5 = new WalletLambda(this.navigator, 5);
                    composer.updateRememberedValue(remembered5);
                }
                ActiveSender.Screen(callback1, callback2, callback3, callback4, (Action) remembered5, false, null, composer, 0, 96);
                return Unit.INSTANCE;
            }
            // Needs both walletId and deviceType. Each is read from its own arguments.bundle()
            // call with its own null check.
            case 27: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                Arguments arguments = response.arguments;
                BaseBundle bundle = arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        BaseBundle deviceBundle = arguments.bundle();
                        if (deviceBundle != null) {
                            String deviceType = deviceBundle.getString("deviceType");
                            // Both walletId and deviceType must be present. If either is missing,
                            // nothing is rendered and the call still returns Unit.INSTANCE.
                            if (deviceType != null) {
                                // Unknown device types fall back to the default entry.
                                DeviceInfo deviceInfo = DeviceInfo.DEFAULT;
                                // Runs on every pass, before the remembered slot. Any exception
                                // from valueOf is dropped without a trace, so a malformed
                                // deviceType renders exactly as DEFAULT would.
                                try {
                                    deviceInfo = DeviceInfo.valueOf(deviceType);
                                } catch (Exception ignored) {
                                }
                                // Only the navigator keys this slot. deviceInfo and walletId go
                                // straight to DeviceScreen on each pass and are not cached.
                                boolean changed = composer.changedInstance(this.navigator);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == EmptyMarker.INSTANCE) {
                                    remembered = new WalletLambda(this.navigator, 10);
                                    composer.updateRememberedValue(remembered);
                                }
                                ComposeUiSupport.DeviceScreen(walletId, deviceInfo, (Action) remembered, null, composer, 0);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Index 28 is handled by a separate method with the same shape as the inline walletId
            // branches.
            case 28:
                return handleWallet(requestObj, responseObj, composerObj, flagsObj);
            // Catches every index other than 0 to 28, including negative ones, and renders
            // SatsCardSweep.SweepScreen when walletId is present. A mistyped index therefore shows
            // this screen rather than failing.
            default: {
                Request request = (Request) requestObj;
                Response response = (Response) responseObj;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                request.getClass();
                response.getClass();
                BaseBundle bundle = response.arguments.bundle();
                if (bundle != null) {
                    String walletId = bundle.getString("walletId");
                    if (walletId != null) {
                        boolean changed = composer.changedInstance(this.navigator);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == EmptyMarker.INSTANCE) {
                            remembered = new NavigationAction(this.navigator, 20);
                            composer.updateRememberedValue(remembered);
                        }
                        SatsCardSweep.SweepScreen(walletId, (Action) remembered, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Body for index 28. It needs walletId in the route arguments; without it nothing is rendered,
     * but Unit.INSTANCE is still returned. Casts, unboxing and null checks behave as in
     * dispatch.
     */
    private final Object handleWallet(Object requestObj, Object responseObj, Object composerObj, Object flagsObj) {
        Request request = (Request) requestObj;
        Response response = (Response) responseObj;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        request.getClass();
        response.getClass();
        // Uses the same bundle-then-key gate as the inline branches. The single WalletLambda,
        // selector 18, is keyed only on the navigator, because SimpleScreens.WalletScreen receives
        // walletId directly.
        BaseBundle bundle = response.arguments.bundle();
        if (bundle != null) {
            String walletId = bundle.getString("walletId");
            if (walletId != null) {
                boolean changed = composer.changedInstance(this.navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new WalletLambda(this.navigator, 18);
                    composer.updateRememberedValue(remembered);
                }
                SimpleScreens.WalletScreen(walletId, (Action) remembered, null, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
