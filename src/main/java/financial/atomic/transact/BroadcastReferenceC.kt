/*
 * Wraps Transact.broadcast as a suspend event callback that emitters can register as a listener.
 */
package financial.atomic.transact

internal class BroadcastReferenceC(private val transact: Transact): suspend (Emitter.Event) -> Unit {

	override suspend operator fun invoke(event: Emitter.Event) {
		broadcastEvent(event)
	}

	suspend fun broadcastEvent(event: Emitter.Event) {
		transact.broadcast(event)
	}
}
