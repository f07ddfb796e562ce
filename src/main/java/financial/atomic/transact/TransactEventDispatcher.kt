/*
 * Maps an event name through Transact.Event.fromValue and emits it with its payload on the
 * bridge's emitter.
 */
package financial.atomic.transact

import android.util.Log

import financial.atomic.events.EventBridge

import org.json.JSONObject

// Unknown event names are logged and dropped
private suspend fun EventBridge.TransactEventDispatcher(eventName: String, payload: JSONObject) {
    try {
        // An IllegalArgumentException from emit is also caught and logged as an invalid type.
        emitter.emit(Transact.Event.fromValue(eventName), payload)
    } catch (e: IllegalArgumentException) {
        Log.e("TransactEvents", "Invalid Event Type: $eventName", e)
    }
}
