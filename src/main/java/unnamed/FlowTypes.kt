package unnamed

/*
 * Names the compiled flow operators (GuardedSuspendCall: kotlinx's onCompletion, catch, dropWhile
 * and transform) use for kotlin's own types.
 */

/** onCompletion's action, suspend (collector, cause): kotlin's (FlowCollector, Throwable?, continuation). */
typealias CompletionAction = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/** catch's action, suspend (collector, cause): kotlin's (FlowCollector, Throwable, continuation). */
typealias CatchAction = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/** transform's action, suspend (collector, value): kotlin's (FlowCollector, value, continuation). */
typealias TransformAction = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/** The flow an onCompletion collects. */
typealias CompletionSourceFlow = Flow

/** The flow a dropWhile collects. */
typealias StatefulSourceFlow = Flow

/** The flow a transform collects. */
typealias TransformSourceFlow = Flow

/** dropWhile's flag, set once a value failed the predicate: kotlin's boolean ref. */
typealias StateRef = kotlin.jvm.internal.Ref.BooleanRef
