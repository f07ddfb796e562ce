/*
 * Returns the Transact.Event whose value equals the string, or throws IllegalArgumentException
 * when none matches.
 */
package financial.atomic.transact

internal class EventResolver {

	fun fromValue(value: String): Transact.Event {

		Transact.Event.values().forEach {
			if (it.value == value) {

				return it
			}
		}

		throw IllegalArgumentException()
	}
}
