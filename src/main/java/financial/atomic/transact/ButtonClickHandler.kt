/*
 * Reacts to button-click events by name, then passes every event on to Transact.handleEvent.
 */
package financial.atomic.transact

import financial.atomic.handler.WelcomeFinishedHandler
import financial.atomic.muppet.impl.Page
import financial.atomic.web.NavigableWebView
import org.json.JSONObject

internal class ButtonClickHandler( private val transact: Transact): suspend (Emitter.Event) -> Unit {

	override suspend operator fun invoke(event: Emitter.Event) {

		// A null payload gives a null name, so neither branch runs; a non-null payload that is not
		// a JSONObject throws ClassCastException here.
		val name = (event.payload as JSONObject?)?.optString("name")

		// Starting authentication turns off navigation on the web view.
		if (name == "Clicked Button To Start Authentication") {
			(transact._transact.webView as NavigableWebView).navigable = false
		} else if (name == "Clicked Continue From Welcome Page") {
			// Registers a one-shot handler that runs WelcomeFinishedHandler when the page next
			// reports finished.
			transact._transact.onceEnum(
					Page.Event.finished,
					WelcomeFinishedHandler(transact)
					   )
		}

		// Runs for every event, whether or not a branch matched.
		transact.handleEvent(event)
	}
}
