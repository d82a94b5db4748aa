package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a CharSpan. Callers may drive it through its fields: nextValue is the next character,
 * finalValue the last one, hasNext whether any is left.
 */
public final class CharSpanIterator implements Iterator<Character> {
    public final int finalValue;
    public boolean hasNext;
    public int nextValue;

    public CharSpanIterator(char first, char last) {
        this.finalValue = last;
        this.hasNext = first <= last;
        this.nextValue = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Character next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = nextValue;
        if (value == finalValue) {
            hasNext = false;
        } else {
            nextValue = value + 1;
        }
        return (char) value;
    }
}
