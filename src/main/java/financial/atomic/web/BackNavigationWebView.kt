/*
 * Handles the back key by walking the WebView history. With no history left, it launches on
 * transact.scope to slide itself off-screen, send EXIT_AUTH and exit the transact. The forward key
 * goes forward when possible, otherwise it falls back to default handling.
 */
package financial.atomic.web

import android.view.KeyEvent
import android.webkit.WebView
import financial.atomic.transact.Transact
import kotlinx.coroutines.launch

internal class BackNavigationWebView : WebView {

    val transact: Transact

    constructor(transact: Transact) : super(transact.context) {
        this.transact = transact
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (canGoBack()) goBack() else {
                    transact.scope.launch {
                        // Setting x to the view's width shifts it right by its full width, moving
                        // it out of sight before exit.
                        x = width.toFloat()
                        transact.send(Transact.Event.EXIT_AUTH.value)
                        transact.exit()
                    }
                }
                // Back is always consumed, so the default back handling never runs.
                true
            }
            KeyEvent.KEYCODE_FORWARD -> {
                if (canGoForward()) {
                    goForward()
                    true
                } else super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
