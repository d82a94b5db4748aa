/*
 * Replaces one text value of the recipient at a fixed index inside a PromptController's
 * SendUiState, taking the new string as the argument to invoke. The tag picks which of the
 * recipient's three value slots receives the string: 0 the first, 1 the second, any other value
 * the third. Each branch reads uiState and rebuilds the recipients list, copying only the indexed
 * entry. It then writes a copied SendUiState back through compareAndSet, retrying until that
 * succeeds. The first two branches wrap the state copy in a second SendUiState.copy, while the
 * third uses a single copy.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemTextUpdater implements ActionFunction2 {
    public final int tag;
    public final PromptController state;
    /**
     * Zero-based position in recipients. An index outside the list changes no recipient, yet the
     * list is still rebuilt and the state still written.
     */
    public final int index;

    /**
     * Argument order differs from field order: the second parameter is the index and the third is
     * the tag.
     */
    public ItemTextUpdater(PromptController promptController, int i, int i2) {
        this.tag = i2;
        this.state = promptController;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        int i2 = this.index;
        PromptController promptController = this.state;
        switch (i) {
            case 0:
                // obj must be a String; any other type fails at the cast with ClassCastException.
                String str = (String) obj;
                MutableStateFlow stateFlow = promptController.uiState;
                Object value;
                SendUiState sendUiState;
                ArrayList arrayList;
                // Each pass re-reads getValue() and rebuilds the recipient list from that value.
                // The loop repeats while compareAndSet(value, newState) returns false, so the new state is
                // always derived from the value handed to compareAndSet.
                do {
                    value = stateFlow.getValue();
                    sendUiState = (SendUiState) value;
                    Iterable iterable = sendUiState.recipients;
                    // Capacity hint: the collection's size when recipients is a Collection,
                    // otherwise 10.
                    arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    int i4 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        Object obj2;
                        int i5 = i4 + 1;
                        // i4 goes negative only if the counter overflows past Integer.MAX_VALUE,
                        // and then throwIndexOverflow ends the loop with an exception.
                        if (i4 >= 0) {
                            SendRecipient recipient2 = (SendRecipient) next;
                            // Only the entry whose position equals index is copied, and the others
                            // are added as the same objects. Example: index 1 over three
                            // recipients copies just the second.
                            if (i4 == i2) {
                                // The copy passes str as the first value and null for the other
                                // two, with 6 as the last argument; tags 1 and the default move
                                // the string to the second and third slots, with 5 and 3.
                                obj2 = SendRecipient.copy(recipient2, str, null, null, 6);
                            } else {
                                obj2 = recipient2;
                            }
                            arrayList.add(obj2);
                            i4 = i5;
                        } else {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                } while (!stateFlow.compareAndSet(value, SendUiState.copy(SendUiState.copy(sendUiState, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, arrayList, null, null, null, false, -65537, 62), null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -31745, 63)));
                return unit;
            case 1:
                String str2 = (String) obj;
                MutableStateFlow stateFlow2 = promptController.uiState;
                Object value2;
                SendUiState sendUiState2;
                ArrayList arrayList2;
                // Same retry loop as tag 0; only the recipient slot that receives the string
                // differs.
                do {
                    value2 = stateFlow2.getValue();
                    sendUiState2 = (SendUiState) value2;
                    Iterable iterable2 = sendUiState2.recipients;
                    arrayList2 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    int i6 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        Object obj3;
                        int i7 = i6 + 1;
                        if (i6 >= 0) {
                            SendRecipient recipient22 = (SendRecipient) next2;
                            if (i6 == i2) {
                                obj3 = SendRecipient.copy(recipient22, null, str2, null, 5);
                            } else {
                                obj3 = recipient22;
                            }
                            arrayList2.add(obj3);
                            i6 = i7;
                        } else {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                } while (!stateFlow2.compareAndSet(value2, SendUiState.copy(SendUiState.copy(sendUiState2, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, arrayList2, null, null, null, false, -65537, 62), null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -31745, 63)));
                return unit;
            default:
                String str3 = (String) obj;
                MutableStateFlow stateFlow3 = promptController.uiState;
                Object value3;
                SendUiState sendUiState3;
                ArrayList arrayList3;
                // Same retry loop, but the new state comes from one SendUiState.copy carrying the
                // rebuilt list, not from two nested copies.
                do {
                    value3 = stateFlow3.getValue();
                    sendUiState3 = (SendUiState) value3;
                    Iterable iterable3 = sendUiState3.recipients;
                    arrayList3 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable3, 10));
                    Iterator it3 = iterable3.iterator();
                    int i8 = 0;
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        Object obj4;
                        int i9 = i8 + 1;
                        if (i8 >= 0) {
                            SendRecipient recipient23 = (SendRecipient) next3;
                            if (i8 == i2) {
                                obj4 = SendRecipient.copy(recipient23, null, null, str3, 3);
                            } else {
                                obj4 = recipient23;
                            }
                            arrayList3.add(obj4);
                            i8 = i9;
                        } else {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                } while (!stateFlow3.compareAndSet(value3, SendUiState.copy(sendUiState3, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, arrayList3, null, null, null, false, -1, 62)));
                return unit;
        }
    }
}
