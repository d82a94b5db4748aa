package unnamed;

/** A semantics property key: names one property a semantics configuration may hold. */
public final class ut3 {
    public final String name;

    public ut3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
