/*
 * Calls ensureStarted, then re-emits a JSONObject payload through emitString as LOG; a null
 * payload emits nothing.
 */
package financial.atomic.transact

import org.json.JSONObject

internal class LogHandler( private val transact: Transact): suspend (Emitter.Event) -> Unit {

	override suspend operator fun invoke(event: Emitter.Event) {
		transact.ensureStarted()
		event.type
		event.payload.toString()
		(event.payload as JSONObject?)?.let { payload ->
			transact.emitString(event = Transact.Event.LOG.value, data = payload)
		}
	}
}
