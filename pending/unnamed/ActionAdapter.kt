/*
 * Acts as one FlowCollector whose kind picks one of six handlers, each casting source and the
 * emitted value to the types that handler expects, so a kind paired with the wrong source fails
 * with ClassCastException on emit. Kinds 0 to 4 are matched explicitly and every other kind takes
 * the camera-state branch.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ActionAdapter(private val source: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { when (kind) {
            0 -> { val r = source as WalletImportCoroutine2; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) r.inputMethodManager().startStylusHandwriting(r.noteEditText as View) }
            1 -> { val v = value as LifecycleEvent; val r = source as EventRelay; val f = r.flow; when (v) { is LifecycleCoroutine3 -> f.emit(v); is LifecycleUpdate -> f.emit(v); is LifecycleTrigger -> r.action.emit(Unit) } }
            2 -> { val v = (value as Number).toFloat(); (source as PackedFloats).state.set(v) }
            // Ids whose identifier cannot be built are logged and dropped rather than failing the
            // emit, so if id b throws for ids a and b, the list holds only a's identifier.
            3 -> { val v = value as List<CameraId>; val r = source as FlowCollector<List<CameraIdentifier>>; r.emit(v.mapNotNull { p -> try { createCameraIdentifier(p.value, null, null) } catch (e: Exception) { Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: ${p.value}", e); null } }) }
            // Counts phases in progress: drag start, settle start, then drag end leaves the count
            // one above where it began.
            4 -> { val v = value as AnimationPhase; val r = source as Dimension; when (v) {
                    is DragPhase, is SettlePhase -> r.set(r.get() + 1)
                        is DragEndPhase, is SettleEndPhase, is DragCancelPhase -> r.set(r.get() - 1)
                }
                }
            else -> {
                val v = value as CameraState; val r = source as MutableHolder
                // The lock makes recording current and emitting the wrapped open state a single
                // step.
                synchronized(r.lock) {
                    if (v is CameraStateOpen<*>) {
                        val ns = TrackedCamera(v.deviceId as CameraHandle)
                        r.current = ns; r.emit(CameraStateOpen(ns))
                    } else r.emit(v)
                }
            }
        }
    }
}
