/*
 * Handles an event whose data is a tab id by closing the browser's matching tab, or doing nothing
 * if none matches.
 */
package financial.atomic.muppet.impl

import financial.atomic.muppet.Emitter

class AddPageHandler(private val browser: Browser) : suspend (Emitter.Event) -> Unit {
    override suspend fun invoke(event: Emitter.Event) {
        val id = event.data as String
        browser.tabs.find { it.id() == id }?.let {
            browser.closeTab(it)
        }
    }
}
