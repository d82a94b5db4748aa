package unnamed;

/** The scope a back-stack entry's response is handled in (ResultHandler.handle, from TransitionBlock kind 1). */
public interface ResultScope {
}
