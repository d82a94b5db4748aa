package unnamed;

/**
 * Something that owns saved state for what it hosts (a saved-state registry owner such as
 * SavedStateOwner). Its members are written with the saved-state layer.
 */
public interface SavedStateHolder {
}
