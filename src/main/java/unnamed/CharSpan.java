package unnamed;

import java.util.Iterator;

/** The characters from first to last, both included (a closed range). */
public final class CharSpan implements Iterable<Character> {
    public final char first;
    public final char last;

    public CharSpan(char first, char last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Character> iterator() {
        return new CharSpanIterator(first, last);
    }
}
