/*
 * Pairs a script with an amount as an immutable value that is compared, hashed and printed field
 * by field.
 */
package org.pelrador;

import java.util.Objects;

/**
 * An amount paid to a script.
 */
public final class ScriptAmount implements Disposable {
    private final Script script;
    private final Amount amount;

    public ScriptAmount(Script script, Amount amount) {
        this.script = script;
        this.amount = amount;
    }

    public final Script getScript() {
        return this.script;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Hands both native objects to the shared destroy helper, and the record must not be used
        // afterwards. The constructor keeps the references it was given, so any other holder of
        // the same Script or Amount loses them too.
        Disposable.Companion.destroy(this.script, this.amount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScriptAmount)) {
            return false;
        }
        ScriptAmount that = (ScriptAmount) other;
        // Equality rests on the equals of Script and Amount, so two records match only as far as
        // those types count their values equal.
        return Objects.equals(this.script, that.script)
                && Objects.equals(this.amount, that.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.script, this.amount);
    }

    @Override
    public String toString() {
        return "ScriptAmount(script=" + this.script
                + ", amount=" + this.amount
                + ")";
    }
}
