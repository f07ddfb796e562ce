/*
 * Keeps event listeners in sets keyed by event type name and runs them in order when an event of
 * that type is emitted. Registration methods wrap a handler in a Listener and return the handler
 * itself, which off later uses to find the Listener, since Listeners compare only by handler.
 */
package financial.atomic.muppet

import financial.atomic.muppet.inter.EventEmitter

abstract class Emitter : EventEmitter {
    val listeners =
        mutableMapOf<String, MutableSet<Listener>>()

    class Event(
        val type: String,
        val data: Any?
    )

    class Listener(
        val handler: suspend (Event) -> Any?,
        val isRemovable: Boolean = true,
        val isOnce: Boolean = false
    ) {
        // Equality and hash use only the handler, so registering the same handler twice for one
        // type keeps the first Listener and its flags.
        override fun equals(other: Any?) =
            if (other is Listener) handler == other.handler
            else super.equals(other)

        override fun hashCode() = handler.hashCode()

        override fun toString() =
            "Item(handler=$handler, removable=$isRemovable, once=$isOnce)"
    }

    override fun on(
        type: Enum<*>,
        removable: Boolean,
        handler: suspend (Event) -> Any?
    ) = register(
        type.name,
        Listener(
            handler,
            removable
        )
    )

    override fun off(type: String, handler: (suspend (Event) -> Any?)?) {
        // Without a handler, only listeners with isRemovable set are dropped; with one, removal
        // ignores the removable flag.
        if (handler == null) listeners[type]?.iterator()
            ?.apply {
                while (hasNext()) if (next().isRemovable) remove()
            }
        else listeners[type]?.remove(Listener(handler))
    }

    override fun listen(type: String, handler: suspend (Event) -> Any?) =
        register(
            type,
            Listener(
                handler
            )
        )

    fun register(eventType: String, listener: Listener) = (listeners[eventType]
        ?: mutableSetOf<Listener>().apply { listeners[eventType] = this })
        .let { listener.handler.also { _ -> it.add(listener) } }

    open fun once(type: String, handler: suspend (Event) -> Any?) =
        register(type, Listener(handler, true, true))

    // Once-listeners are dropped before their handler runs.
    open suspend fun emit(event: Event): Event = event.apply {
        listeners[event.type]?.let { set ->
            for (item in set.toList()) {
                if (item !in set) continue
                if (item.isOnce) set.remove(item)
                item.handler(event)
            }
        }
    }

    open suspend fun emitEnum(eventType: Enum<*>, data: Any?) = emit(Event(eventType.name, data))
    open suspend fun emitString(eventType: String, data: Any?) = emit(Event(eventType, data))

    open fun onceEnum(type: Enum<*>, handler: suspend (Event) -> Any?) =
        once(type.name, handler)
}
