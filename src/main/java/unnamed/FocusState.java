/*
 * Exposes a focus flag kept in one static field, shared by every instance, which must be set
 * before it is read.
 */
package unnamed;

public final class FocusState implements FocusFlag {
    public static Boolean canFocus;
    public static final FocusState INSTANCE = new FocusState();

    @Override // unnamed.FocusFlag
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        // Reading before any setCanFocus call throws instead of falling back to a default.
        throw LayoutBlocks.illegalState("canFocus is read before it is written");
    }

    @Override // unnamed.FocusFlag
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
