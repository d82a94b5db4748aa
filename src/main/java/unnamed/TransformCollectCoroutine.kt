/*
 * Passes a value through a suspending collector and emits the result.
 */
package unnamed

suspend fun TransformCollectCoroutine(collector: suspend (Any?) -> Any?,cc :LifecycleController,value: Any?){
    val pr = collector(value)
    cc.emit(pr)
}
