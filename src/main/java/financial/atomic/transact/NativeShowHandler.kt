package financial.atomic.transact

import java.util.Objects

import org.json.JSONObject

private suspend fun Transact.NativeShowHandler(e: Emitter.Event) {
    prepare()
    // The event's type and payload text are read but not used further
    e.type
    Objects.toString(e.payload)
    // No NATIVE_SHOW dispatch on a null payload; other payload types throw ClassCastException.
    val payload = e.payload as JSONObject? ?: return
    dispatchEvent(Transact.Event.NATIVE_SHOW.value, payload)
}
