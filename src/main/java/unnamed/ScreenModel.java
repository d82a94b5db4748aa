package unnamed;

/** The state of a lazy list: its scroll position, which knows the range of items near the viewport. */
public final class ScreenModel {
    public final Position host;

    public ScreenModel(Position host) {
        this.host = host;
    }

    /** The scroll position; rangeState holds the ForwardIntRange of items around the first visible one. */
    public static final class Position {
        public final MutableState2 rangeState;

        public Position(MutableState2 rangeState) {
            this.rangeState = rangeState;
        }
    }
}
