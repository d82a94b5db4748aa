package unnamed

import java.util.Arrays

/**
 * Effects of composable bodies, by the number of keys they restart on: a launched effect runs a
 * suspend block (of the CoroutineScope) on the main thread after the pass and is cancelled and
 * started again when a key changes; a disposable effect runs after the pass and its handle is
 * disposed when a key changes or it leaves composition (see AnimationDefaults). Several keys count
 * as one key that changes when any of them does.
 */
object Effects {
    @JvmStatic
    fun launchOnKey(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
        AnimationDefaults.launchedEffect(block, composer, key)
    }

    @JvmStatic
    fun launchOnKeys2(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        AnimationDefaults.launchEffect(key1, key2, block, composer)
    }

    @JvmStatic
    fun launchOnKeys3(key1: Any?, key2: Any?, key3: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        AnimationDefaults.launchedEffect(block, composer, Arrays.asList(key1, key2, key3))
    }

    @JvmStatic
    fun launchOnKeysArray(keys: Array<Any?>, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        AnimationDefaults.launchedEffect(block, composer, Arrays.asList(*keys))
    }

    @JvmStatic
    fun disposeOnKey(key: Any?, effect: ActionFunction2<Any?, Any?>, composer: Composer) {
        AnimationDefaults.disposableEffect(key, effect, composer)
    }

    @JvmStatic
    fun disposeOnKeys2(key1: Any?, key2: Any?, effect: ActionFunction2<Any?, Any?>, composer: Composer) {
        AnimationDefaults.disposableEffect(Arrays.asList(key1, key2), effect, composer)
    }

    @JvmStatic
    fun disposeOnKeysArray(keys: Array<Any?>, effect: ActionFunction2<Any?, Any?>, composer: Composer) {
        AnimationDefaults.disposableEffect(Arrays.asList(*keys), effect, composer)
    }

    /** Runs the action after every pass that reaches this point (on the main thread). */
    @JvmStatic
    fun sideEffect(action: Action, composer: Composer) {
        AnimationDefaults.disposableEffect(Any(), ActionFunction2<Any?, Any?> { action.invoke(); null }, composer)
    }
}
