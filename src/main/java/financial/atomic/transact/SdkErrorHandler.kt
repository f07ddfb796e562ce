/*
 * Calls ensureStarted, then re-emits a JSONObject payload through emitString as SDK_ERROR; a null
 * payload emits nothing.
 */
package financial.atomic.transact

import org.json.JSONObject

internal class SdkErrorHandler( private val transact: Transact): suspend (Emitter.Event) -> Unit {

	override suspend operator fun invoke(event: Emitter.Event) {
		transact.ensureStarted()
		event.type
		event.payload.toString()
		(event.payload as JSONObject?)?.let { payload ->
			transact.emitString(event = Transact.Event.SDK_ERROR.value, data = payload)
		}
	}
}
