package unnamed;

/**
 * Something that shows a prompt to the user and suspends until it is answered: show returns the
 * answer, or SuspendMarkers.COROUTINE_SUSPENDED and resumes completion with it later; handlers
 * are called with the answer as it comes.
 */
public interface PromptHost {
    Object show(String prompt, DefaultHandlers handlers, ContinuationRef completion);
}
