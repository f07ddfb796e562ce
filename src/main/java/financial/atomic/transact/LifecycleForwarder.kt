/*
 * Forwards host lifecycle changes to Transact: onStart dispatches the FOREGROUND value and onStop
 * dispatches BACKGROUND.
 */
package financial.atomic.transact

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleForwarder(private val transact: Transact): DefaultLifecycleObserver {

	override fun onStart(owner: LifecycleOwner) {
		transact.dispatchEvent(Transact.Event.FOREGROUND.value)
	}

	override fun onStop(owner: LifecycleOwner) {
		transact.dispatchEvent(Transact.Event.BACKGROUND.value)
	}
}
