package unnamed;

/**
 * Element-to-text transforms for joinToString, chosen by the index given to the constructor.
 * 11: one BIP-32 path element (a Number) as text, hardened elements as the index and "'", e.g.
 * 0x80000054 gives "84'" and 5 gives "5".
 */
public final class IndexedTransform implements ActionFunction2<Object, Object> {
    public final int index;

    public IndexedTransform(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object element) {
        switch (index) {
            case 11: {
                long value = ((Number) element).longValue();
                if ((value & 0x80000000L) != 0) {
                    return (value & 0x7FFFFFFFL) + "'";
                }
                return String.valueOf(value);
            }
            default:
                throw new IllegalStateException("No transform " + index);
        }
    }
}
