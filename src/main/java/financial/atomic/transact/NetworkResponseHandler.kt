package financial.atomic.transact

import java.util.Objects

import org.json.JSONObject

private suspend fun Transact.NetworkResponseHandler(e: Emitter.Event) {
    prepare()
    // The event's type and payload text are read but not used further
    e.type
    Objects.toString(e.payload)
    // A null payload means no NETWORK_RESPONSE dispatch; other payload types throw
    // ClassCastException.
    val payload = e.payload as JSONObject? ?: return
    dispatchEvent(Transact.Event.NETWORK_RESPONSE.value, payload)
}
