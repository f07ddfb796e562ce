/*
 * Sets process-wide WebView options once, at construction, then builds browsers through factories
 * and registers each with the inherited addBrowser before returning it.
 */
package financial.atomic.muppet

import android.os.Build
import android.webkit.WebView
import financial.atomic.muppet.inter.BrowserApi

class AndroidMuppet(
    val context: android.content.Context,
    suffix: String?,
    debug: Boolean
) :
    financial.atomic.muppet.impl.Muppet() {
    fun browser() = create {
        Browser(context)
    } as Browser

    override fun <T : BrowserApi> create(factory: BrowserApi.Factory<T>) =
        factory(this).also(::addBrowser)

    init {
        WebView.setWebContentsDebuggingEnabled(debug)
        // Data directory suffixes exist only from API 28 (P); a null suffix leaves the default
        // directory untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && suffix != null) {
            try {
                WebView.setDataDirectorySuffix(suffix)
            } catch (ignore: IllegalStateException) {
                // The suffix can no longer be set once a WebView has been created.
            }
        }
    }
}
