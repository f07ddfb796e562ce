package financial.atomic.transact

import java.util.Objects

import org.json.JSONObject

private suspend fun Transact.EvaluateResponseHandler(e: Emitter.Event) {
    prepare()
    // The event's type and payload text are read but not used further
    e.type
    Objects.toString(e.payload)
    // A null payload skips the dispatch; a non-JSONObject payload throws ClassCastException.
    val payload = e.payload as JSONObject? ?: return
    dispatchEvent(Transact.Event.EVALUATE_RESPONSE.value, payload)
}
