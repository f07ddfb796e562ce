/*
 * Builds a screen with a toolbar and puts a WebViewFragment in its container. The fragment is
 * created from the WebViewModel passed in the intent extra "web_view_model".
 */
package com.velvomex.features.webview.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.webview.ui.fragment.WebViewFragment
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

class WebViewActivity : HiltWebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After super.onCreate, the activity may already be finishing; in that case layout and
        // fragment setup are skipped.
        if (isFinishing) return
        setContentView(LayoutResources.activity_toolbar_container)
        val toolbar = findViewById<Toolbar>(IdResources.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.ic_toolbar_navigation)

        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate. The `!!` throws
        // if the intent carries no model.
        if (savedInstanceState == null) {
            supportFragmentManager.replaceFragmentOptionalBackStack(
                IdResources.fragmentContainer,
                WebViewFragment.newInstance(intent.getParcelableExtra("web_view_model")!!),
                WebViewFragment.getTag(),
                false
            )
        }
    }

}
