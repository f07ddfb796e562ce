/*
 * Pairs an event handler with removable and once flags that Emitter reads.
 */
package financial.atomic.transact

internal class Listener(
        val handler: suspend (Emitter.Event) -> Unit,
        val removable: Boolean = true,
        val once: Boolean = false
                       ) {

	/**
	 * Equality and hashCode use only the handler, so two listeners that wrap one handler count as
	 * one set entry even when their flags differ.
	 */
	override fun equals( other: Any?): Boolean {
		if (other is Listener) {
			return handler == other.handler
		}

		return super.equals(other)
	}

	override fun hashCode(): Int {
		return handler.hashCode()
	}

	override fun toString(): String {
		return "Item(handler=$handler, removable=$removable, once=$once)"
	}

}
