/*
 * Detaches, removes and closes each tab of a browser, then emits the browser's closed event with
 * the browser's id.
 */
package financial.atomic.muppet.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CloseTabsAction(private val browser: Browser) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val iterator = browser.tabs.iterator()
        while (iterator.hasNext()) {
            val tab = iterator.next()
            browser.detachTab(tab, true)
            iterator.remove()
            tab.close()
        }
        // A separate IO scope is used, so invoke returns without waiting for the emit to finish.
        CoroutineScope(Dispatchers.IO).launch {
            browser.emitEnum(Browser.Event.closed, browser.id())
        }
    }
}
