package financial.atomic.transact

import java.util.Objects

import org.json.JSONObject

private suspend fun Transact.NativeNavigateFinishedHandler(e: Emitter.Event) {
    prepare()
    // The event's type and payload text are read but not used further
    e.type
    Objects.toString(e.payload)
    // Returns quietly on a null payload, but a payload of another type throws ClassCastException.
    val payload = e.payload as JSONObject? ?: return
    dispatchEvent(Transact.Event.NATIVE_NAVIGATE_FINISHED.value, payload)
}
