package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A reference to a function whose shape was adapted to a function type (a suspend function taken
 * as a (P1, continuation) -> result), bound to its receiver; index chooses the function.
 * Index 3 and 4: the database's compat transaction runner, receiver::compatTransactionCoroutineExecute
 * from RoomDatabaseUtils, given a suspend block and the caller's continuation.
 */
public final class AdaptedFunction extends FunctionReference implements Function2 {
    public final int index;

    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, receiver, name, signature);
        this.index = index;
    }

    /** Calls the referenced function on the receiver with p1 and p2. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 3:
            case 4:
                return RoomDatabaseUtils.compatTransactionCoroutineExecute((CameraStatus) this.receiver, (Function1) p1, (Continuation) p2);
            default:
                throw new AssertionError(this.index);
        }
    }
}
