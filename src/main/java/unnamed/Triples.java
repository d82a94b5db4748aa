package unnamed;

import kotlin.Triple;

/** Joins three parts into one entry. */
public final class Triples {
    private Triples() {
    }

    /** The three parts as one Kotlin Triple (head, body, tail). */
    public static Triple<Head, Body, Tail> join(Head head, Body body, Tail tail) {
        return new Triple<>(head, body, tail);
    }
}
