package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A flow that a Factory makes again for another context, int and launch options. */
public interface SuspendBlock extends Flow<Object> {
}
