package financial.atomic.transact

import java.util.Objects

import org.json.JSONObject

private suspend fun Transact.NativeNetworkResponseHandler(e: Emitter.Event) {
    prepare()
    // The event's type and payload text are read but not used further
    e.type
    Objects.toString(e.payload)
    // A null payload skips the dispatch; any non-JSONObject payload throws ClassCastException.
    val payload = e.payload as JSONObject? ?: return
    dispatchEvent(Transact.Event.NATIVE_NETWORK_RESPONSE.value, payload)
}
