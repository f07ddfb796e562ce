/*
 * Hosts every page's WebView in one full-size FrameLayout. addPage lets the base class create the
 * page and then adds its view. removePage detaches the view and drops the page from pages unless
 * keep is set.
 */
package financial.atomic.muppet

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.widget.FrameLayout
import financial.atomic.muppet.inter.BrowserApi
import financial.atomic.muppet.inter.Tab

internal class Browser(
    private val context: Context,
    factory: Tab.Factory = Tab.Factory { createPage(context, it) }
) : financial.atomic.muppet.impl.Browser(factory) {

    // Although lazy, it is created during construction because init touches it.
    val frameLayout: FrameLayout by lazy { FrameLayout(context) }

    init {
        // -1 is MATCH_PARENT, so the container fills its parent in both dimensions.
        frameLayout.layoutParams = FrameLayout.LayoutParams(-1, -1)
    }

    companion object {
        fun createPage(context: Context, browser: BrowserApi) =
            Page(browser, context.pageCallbacks())
    }

    override fun removePage(page: Tab, keep: Boolean) {
        frameLayout.removeView(page.webView as View)
        // With keep true, the view is hidden but the page stays tracked in pages.
        if (!keep) pages -= page
    }

    override suspend fun addPage(factory: Tab.Factory): Tab =
        super.addPage(factory).also {
            frameLayout.addView(
                it.webView as View,
                FrameLayout.LayoutParams(-1, -1)
            )
        }

    val container get() = frameLayout
    // Returns the process-wide CookieManager, not one scoped to this browser.
    val cookieManager: CookieManager get() = CookieManager.getInstance()
}
