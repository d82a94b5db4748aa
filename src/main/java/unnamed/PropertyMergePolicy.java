/*
 * Defines two-argument merge functions as shared instances, each choosing its behaviour in invoke
 * by its kind number. Invoke gets the earlier value first and the later one second. Most kinds
 * keep the earlier value; kind 2 appends lists, kind 6 fills a LabeledAction field by field, kind
 * 7 keeps the first non-null, and the default returns a float comparison.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PropertyMergePolicy extends AbstractAction implements Function2 {
    public static final PropertyMergePolicy KeepFirst = new PropertyMergePolicy(2, 0);
    public static final PropertyMergePolicy ConcatStrings = new PropertyMergePolicy(2, 1);
    public static final PropertyMergePolicy ConcatLists = new PropertyMergePolicy(2, 2);
    public static final PropertyMergePolicy MaxFloat = new PropertyMergePolicy(2, 3);
    public static final PropertyMergePolicy ConcatStringsAlt = new PropertyMergePolicy(2, 4);
    public static final PropertyMergePolicy BooleanMerge = new PropertyMergePolicy(2, 5);
    public static final PropertyMergePolicy MergeKeyedValues = new PropertyMergePolicy(2, 6);
    public static final PropertyMergePolicy PreferNonNull = new PropertyMergePolicy(2, 7);
    public static final PropertyMergePolicy CompareFloatProperty = new PropertyMergePolicy(2, 8);

    public final int kind;

    public PropertyMergePolicy(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object prev, Object curr) {
        switch (this.kind) {
            // Kinds 0, 1, 3, 4 and 5 return the first argument cast to a type and ignore the
            // second.
            case 0:
                return (ShapeProvider) prev;
            case 1:
                return (String) prev;
            case 2:
                List list0 = (List) prev;
                List list1 = (List) curr;
                // A null earlier list returns the later one as is; otherwise a new list holds the
                // earlier items and then the later ones, e.g. [a] and [b] give [a, b], and neither
                // input is changed.
                if (list0 == null) {
                    return list1;
                }

                ArrayList list = new ArrayList(list0);
                list.addAll(list1);
                return list;
            case 3:
                return (Float) prev;
            case 4:
                return (String) prev;
            case 5:
                return (Boolean) prev;
            case 6:
                LabeledAction prevKeyed = (LabeledAction) prev;
                LabeledAction currKeyed = (LabeledAction) curr;
                String label;
                // Each field comes from prev when prev and that field are non-null, else from
                // curr, e.g. prev (null, act1) and curr (lbl, act2) give (lbl, act1).
                if (prevKeyed == null || (label = prevKeyed.label) == null) {
                    label = currKeyed.label;
                }
                Object action;
                if (prevKeyed == null || (action = prevKeyed.action) == null) {
                    action = currKeyed.action;
                }
                return new LabeledAction(label, action);
            case 7:
                return prev != null ? prev : curr;
            // Kind 8 and any other kind compare the sortOrder props of the two nodes, reading a
            // missing value as 0, e.g. an absent value against 1.5 returns a negative int from
            // Float.compare.
            default:
                PropertyNode prevNode = (PropertyNode) prev;
                PropertyNode currNode = (PropertyNode) curr;
                Object zero = 0.0F;
                LayoutStyle prevConfig = prevNode.config;
                PropertyKey orderKey = BoolKeys.sortOrder;
                Object prevValue = prevConfig.props.get(orderKey);
                float prevFloat = ((Number) (prevValue == null ? zero : prevValue)).floatValue();
                Object currValue = currNode.config.props.get(orderKey);
                return Float.compare(prevFloat, ((Number) (currValue != null ? currValue : zero)).floatValue());
        }
    }
}
