/*
 * Abstract emitter host that tracks browsers and drops each from its list when it emits a closed
 * event.
 */
package financial.atomic.muppet.impl

import financial.atomic.muppet.Emitter
import financial.atomic.muppet.inter.BrowserApi
import financial.atomic.muppet.inter.MuppetHost

abstract class Muppet : Emitter(), MuppetHost {

    private val browsers = mutableListOf<BrowserApi>()

    fun addBrowser(browser: BrowserApi) {
        this.browsers.add(browser)
        browser.on(Browser.Event.closed, once = false) {
            val id = it.data as String
            // Only the first listed browser whose id matches the event's data is removed.
            this.browsers.find { _browser -> _browser.id() == id }?.let(::removeBrowser)
        }
    }

    fun removeBrowser(browser: BrowserApi) {
        this.browsers.remove(browser)
    }

}
