/*
 * Packs twenty-nine small one-argument functions into one class, chosen by the integer kind fixed
 * at construction. invoke switches on kind: some cases compute a value (hex text, trimmed strings,
 * ViewModels, navigation parents, pairs built from lists), some free a wallet key object, and many
 * accept their argument and return Unit. Kinds 0 through 28 each have their own case, and any
 * other value falls to the default case.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Arrays;
import java.util.List;

import org.pelrador.Descriptor;
import org.pelrador.DescriptorSecretKey;
import org.pelrador.Mnemonic;

/**
 * A single ActionFunction2 whose behaviour is picked by kind. Each case casts p1 to its own expected
 * type, so the wrong argument type throws ClassCastException.
 */
public final class WalletLambdaDispatcher implements ActionFunction2 {
    /**
     * Set once in a constructor and read on every invoke, so one instance always behaves the same
     * way.
     */
    public final int kind;

    public WalletLambdaDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Both arguments are ignored, and this constructor always builds the kind-12 function.
     */
    public WalletLambdaDispatcher(int unused, PagerLayout pagerLayout) {
        this.kind = 12;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 24:
                String str1 = (String) p1;
                str1.getClass();
                // XOR with true negates, so this returns true only for a string that is not blank,
                // e.g. "a" gives true and "  " gives false.
                return (StringUtils.isBlank(str1) ^ true);
            case 26:
                CreationExtras sessionExtras = (CreationExtras) p1;
                return new SessionViewModel(BackIcons.createSavedState(sessionExtras));
            case 22:
                byte byteValue = ((Byte) p1).byteValue();
                // Masking with 0xff makes a signed byte unsigned before formatting, e.g. byte -1
                // becomes 255 and prints "ff", and byte 10 prints "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{byteValue & 0xff}, 1));
            case 25:
                CreationExtras stateExtras = (CreationExtras) p1;
                stateExtras.getClass();
                return new StateViewModel(BackIcons.createSavedState(stateExtras));
            case 27:
                Context context = (Context) p1;
                context.getClass();
                // Unwraps a single ContextWrapper layer and returns null for a context that is not
                // a wrapper; it does not walk down to the innermost base.
                return (context instanceof ContextWrapper ? (Context) ((ContextWrapper) context).getBaseContext() : null);
            // Reached for any kind outside 0 to 28, and behaves exactly like case 28.
            default:
                NavNode navDest1 = (NavNode) p1;
                navDest1.getClass();
                NavNodeGroup navGraph1 = navDest1.parent;
                // Returns the parent group only when this node is that group's start destination,
                // by comparing startId with the node's id, and returns null otherwise or when
                // there is no parent.
                return ((navGraph1 != null) && (navGraph1.graphState.startId == navDest1.identity.id) ? navGraph1 : null);
            case 28:
                NavNode navDest2 = (NavNode) p1;
                navDest2.getClass();
                NavNodeGroup navGraph2 = navDest2.parent;
                return ((navGraph2 != null) && (navGraph2.graphState.startId == navDest2.identity.id) ? navGraph2 : null);
            case 5:
                ReceiverScope scope5 = (ReceiverScope) p1;
                return UnitValue.INSTANCE;
            case 9:
                Integer ignoredIndex = (Integer) p1;
                ignoredIndex.getClass();
                return null;
            case 11:
                List roundLeftList = (List) p1;
                // Reads the first two list elements as ints, so a list of fewer than two throws,
                // and any extra elements are ignored.
                return new EnvironmentHolder(((Number) roundLeftList.get(0)).intValue(), ((Number) roundLeftList.get(1)).intValue());
            case 6:
                List roundRightList = (List) p1;
                return new ScrollPosition(((Number) roundRightList.get(0)).intValue(), ((Number) roundRightList.get(1)).intValue());
            case 7:
                Integer infoIndex = (Integer) p1;
                infoIndex.getClass();
                // The index is null-checked and then ignored, and the result is always an empty
                // list.
                return EmptyList.INSTANCE;
            case 8:
                Integer fallbackIndex = (Integer) p1;
                fallbackIndex.getClass();
                return Integer.valueOf(-1);
            case 0:
                ReceiverScope scope0 = (ReceiverScope) p1;
                return UnitValue.INSTANCE;
            case 12:
                ConfigScope configScope = (ConfigScope) p1;
                return UnitValue.INSTANCE;
            case 4:
                Mnemonic mnemonic4 = (Mnemonic) p1;
                mnemonic4.getClass();
                // Destroys the mnemonic passed in and returns Unit, so callers use this kind for
                // cleanup rather than for a value.
                mnemonic4.destroy();
                return UnitValue.INSTANCE;
            case 2:
                DescriptorSecretKey secretKey = (DescriptorSecretKey) p1;
                secretKey.getClass();
                secretKey.destroy();
                return UnitValue.INSTANCE;
            case 10:
                ReceiverScope scope10 = (ReceiverScope) p1;
                return UnitValue.INSTANCE;
            case 3:
                Mnemonic mnemonic3 = (Mnemonic) p1;
                mnemonic3.getClass();
                mnemonic3.destroy();
                return UnitValue.INSTANCE;
            case 13:
                TransitionSpec transitionSpec = (TransitionSpec) p1;
                return UnitValue.INSTANCE;
            case 14:
                List ignoredList = (List) p1;
                return UnitValue.INSTANCE;
            case 15:
                LayoutItem layoutItem = (LayoutItem) p1;
                return UnitValue.INSTANCE;
            case 1:
                Descriptor descriptor = (Descriptor) p1;
                descriptor.getClass();
                descriptor.close();
                return UnitValue.INSTANCE;
            case 16:
                PropertyReceiver receiver16 = (PropertyReceiver) p1;
                return UnitValue.INSTANCE;
            case 17:
                Long ignoredLong = (Long) p1;
                ignoredLong.getClass();
                return UnitValue.INSTANCE;
            case 18:
                SelectionEntry selectionEntry = (SelectionEntry) p1;
                return true;
            case 23:
                String str2 = (String) p1;
                str2.getClass();
                // Keeps the text before the "#" and trims it, e.g. "abc # note" gives "abc".
                return StringUtils.trim(StringUtils.substringBefore(str2, "#")).toString();
            case 21:
                BoundsRange range = (BoundsRange) p1;
                // Builds a half-open range label: "[", the lower bound and ", ", then hands the
                // upper bound and ')' to appendAndClose to finish the text.
                return StringBuilders.appendAndClose(new StringBuilder("[").append(range.lower).append(", "), range.upper, ')');
            case 20:
                PropertyReceiver builderT1 = (PropertyReceiver) p1;
                PropertyRef[] properties = Keys.PROPERTIES;
                builderT1.set(BoolKeys.FLAG_KEY, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 19:
                PropertyReceiver s1 = (PropertyReceiver) p1;
                // Keys.applyTo does the work on the receiver, and this case itself returns only
                // Unit.
                Keys.applyTo(s1);
                return UnitValue.INSTANCE;
        }
    }

}
