package unnamed;

/**
 * Keeps a remembered state in the saved state, under its key, through its saver.
 */
public interface SaveStateOwner {
    void saveState(Action block, WindowParams saver, String key, StateValue state);
}
