/*
 * Suspend action that, when invoked, emits the browser's page event with the tab's id as data,
 * ignoring the scope.
 */
package financial.atomic.muppet.impl

import financial.atomic.muppet.inter.Tab
import kotlinx.coroutines.CoroutineScope

class AddPageEmitter(
    private val browser: Browser,
    private val tab: Tab
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        browser.emitEnum(Browser.Event.page, tab.id())
    }
}
