/*
 * Ends the buffer's active composition by setting both composition bounds to -1. Every instance is
 * equal to every other, and they all share one hash taken from the class reference.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public final void applyTo(TextEditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }

    @Override
    public final int hashCode() {
        return ClassReferences.of(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FinishComposingTextCommand)) return false;
        return true;
    }
}
