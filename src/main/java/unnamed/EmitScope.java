package unnamed;

/**
 * Where a suspend block hands what it yields (a sequence builder's scope): emit(frame, value)
 * passes value on and suspends the block's frame until it is resumed for the next one.
 */
public interface EmitScope {
    Object emit(kotlin.coroutines.Continuation frame, Object value);
}
