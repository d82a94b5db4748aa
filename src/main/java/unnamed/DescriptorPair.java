package unnamed;

import java.io.Serializable;
import java.util.Objects;

import org.pelrador.Descriptor;

/**
 * Two values as one (Kotlin's Pair): {@link #first} and {@link #second}. A wallet's pair of
 * descriptors is one too, the external descriptor first and the internal (change) one second;
 * {@link #getExternal}, {@link #getInternal} and {@link #getChange} read it that way.
 */
public final class DescriptorPair implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The first value. */
    public final Object first;

    /** The second value. */
    public final Object second;

    /** A pair of first and second. */
    public DescriptorPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The first value, for destructuring. */
    public Object component1() {
        return first;
    }

    /** The second value, for destructuring. */
    public Object component2() {
        return second;
    }

    /** The external (receive) descriptor of a descriptor pair: the first value. */
    public Descriptor getExternal() {
        return (Descriptor) first;
    }

    /** The internal (change) descriptor of a descriptor pair: the second value. */
    public Descriptor getInternal() {
        return (Descriptor) second;
    }

    /** The change descriptor of a descriptor pair: the second value, as {@link #getInternal}. */
    public Descriptor getChange() {
        return (Descriptor) second;
    }

    /** Equal to another pair with equal first and second values. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptorPair)) {
            return false;
        }
        DescriptorPair pair = (DescriptorPair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(first) + Objects.hashCode(second);
    }

    /** "(first, second)". */
    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
