/*
 * Holds a relative csv value and an absolute lock time as an immutable value compared by both
 * fields; unlike most records here, it does not implement Disposable and has no destroy method.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;

/**
 * A timelock condition of a spending policy: a relative one (csv) and an absolute one.
 */
public final class Condition {
    private final UInt csv;
    private final LockTime timelock;

    public Condition(UInt csv, LockTime timelock) {
        this.csv = csv;
        this.timelock = timelock;
    }

    public final UInt getCsv() {
        return this.csv;
    }

    public final LockTime getTimelock() {
        return this.timelock;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Condition)) {
            return false;
        }
        Condition that = (Condition) other;
        // csv is a boxed UInt, so it is compared with Objects.equals rather than ==, which also
        // copes with a null csv or timelock.
        return Objects.equals(this.csv, that.csv)
                && Objects.equals(this.timelock, that.timelock);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.csv, this.timelock);
    }

    @Override
    public String toString() {
        return "Condition(csv=" + this.csv
                + ", timelock=" + this.timelock
                + ")";
    }
}
