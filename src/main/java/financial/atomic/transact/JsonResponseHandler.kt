package financial.atomic.transact

import java.util.Objects

import org.json.JSONObject

private suspend fun Transact.JsonResponseHandler(e: Emitter.Event) {
    prepare()
    // The event's type and payload text are read but not used further
    e.type
    Objects.toString(e.payload)
    // A null payload returns without handling; a non-JSONObject payload throws ClassCastException.
    val payload = e.payload as JSONObject? ?: return
    handleJson(payload)
}
