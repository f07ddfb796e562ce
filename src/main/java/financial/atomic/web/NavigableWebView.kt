/*
 * Reports every back key press to transact as a BACK event carrying the current URL. It moves
 * through history only while navigable is true.
 */
package financial.atomic.web

import android.view.KeyEvent
import android.webkit.WebView
import financial.atomic.transact.Transact
import org.json.JSONObject

internal class NavigableWebView : WebView {

    val transact: Transact

    /**
     * When false, back and forward keys are still consumed and back is still reported, but the
     * history does not move.
     */
    var navigable = true

    constructor(transact: Transact) : super(transact.context) {
        this.transact = transact
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                transact.send(Transact.Event.BACK.value, JSONObject().apply {
                    put("currentURL", url)
                })
                if (navigable && canGoBack()) goBack()
                // Back is consumed even with no history, so the host never sees it.
                true
            }
            KeyEvent.KEYCODE_FORWARD -> {
                if (canGoForward()) {
                    // When history exists but navigable is false, forward is swallowed without
                    // moving.
                    if (navigable) goForward()
                    true
                } else super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
