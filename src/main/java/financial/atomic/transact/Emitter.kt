/*
 * Keeps a set of listeners per event type name and runs them in turn when an event of that type is
 * emitted. on and onRemovable register handlers, and emit wraps the enum name and payload into an
 * Event and dispatches it.
 */
package financial.atomic.transact

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal abstract class Emitter {

	/**
	 * The sets are backed by ConcurrentHashMap, so the iterator can remove entries while handlers
	 * are still running.
	 */
	private val listeners = ConcurrentHashMap<String, MutableSet<Listener>>()

	class Event( val type: String, val payload: Any?)

	private suspend fun dispatch( event: Event): Event {

		// When the type has no listeners, the event is returned without any handler running.
		listeners[event.type]?.iterator()?.let { iterator ->

			while(iterator.hasNext()) {

				val listener = iterator.next()

				// A once listener is removed before its handler is called, so the same handler is
				// not reached again if it emits this type itself.
				if (listener.once) {
					iterator.remove()
				}

				// Handlers are awaited one by one, and an exception from a handler stops the rest
				// of the loop.
				listener.handler.invoke(event)
			}
		}

		return event
	}

	suspend fun emit( type: Enum<*>, payload: Any?): Event {
		return dispatch(
				Event(type = type.name, payload = payload)
					       )
	}

	fun on(
			type: Enum<*>,
			handler: suspend (Event) -> Unit): suspend (Event) -> Unit {
		// The listener is created as removable and not once.
		return register(name = type.name, i = Listener(handler))
	}

	fun onRemovable( type: Enum<*>, removable: Boolean, handler: suspend (Event) -> Unit): suspend (Event) -> Unit {
		return register(name = type.name, i = Listener(handler, removable))
	}

	private fun register( name: String, i: Listener): suspend (Event) -> Unit {

		val set = listeners.getOrPut(name) {
			Collections.newSetFromMap(ConcurrentHashMap<Listener, Boolean>())
		}

		// Listener equality uses only the handler, so adding the same handler again leaves the set
		// unchanged.
		set.add(i)

		// Returns the handler itself, which is the value the set's equality is based on.
		return i.handler
	}
}
