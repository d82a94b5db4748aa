package unnamed;

/** Small one-argument functions, chosen by index. 22: a byte as two lower-case hex digits. */
public final class IndexedLambda implements ActionFunction2 {
    private final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        if (index == 22) {
            return String.format("%02x", ((Byte) value) & 0xFF);
        }
        throw new IllegalStateException("Unknown function " + index);
    }
}
