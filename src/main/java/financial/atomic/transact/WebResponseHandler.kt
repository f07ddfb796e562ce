/*
 * Calls ensureStarted, then re-emits a JSONObject payload through emitString as RR_WEB_RESPONSE; a
 * null payload emits nothing.
 */
package financial.atomic.transact

import org.json.JSONObject

internal class WebResponseHandler( private val transact: Transact): suspend (Emitter.Event) -> Unit {

	override suspend operator fun invoke(event: Emitter.Event) {
		transact.ensureStarted()
		event.type
		event.payload.toString()
		(event.payload as JSONObject?)?.let { payload ->
			transact.emitString(event = Transact.Event.RR_WEB_RESPONSE.value, data = payload)
		}
	}
}
