package unnamed;

/** A named marker object (a symbol) stored in a slot to say what state it is in. */
public final class Symbol {
    public final String a;

    public Symbol(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
