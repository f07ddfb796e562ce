/*
 * Hosts a PDF viewer screen. It sets up a toolbar layout and, on first creation only, reads the
 * "uri" and "title" extras from its intent and places a PdfViewFragment in the container under a
 * fixed tag.
 */
package com.velvomex.features.pdf.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.pdf.ui.fragment.PdfViewFragment
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import com.velvomex.utils.getKClassName
import java.net.URI

class PdfViewActivity : Hilt_PdfViewActivity() {

    companion object {
        private val TAG = PdfViewActivity::class.getKClassName()
        private val FRAGMENT_TAG = "$TAG+${PdfViewFragment.getTag()}"
    }

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns early if the activity is already finishing, so no layout or fragment is set up.
        if (isFinishing) return

        setContentView(LayoutResources.activity_toolbar_container)

        setSupportActionBar(toolbar)
        with(supportActionBar!!) {
            setDisplayShowTitleEnabled(false)
        }

        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // The fragment is created only on first creation. After recreation, the fragment manager
        // restores the existing one, so a second instance is not made.
        if (savedInstanceState == null) {
            val uri = intent.getSerializableExtra("uri") as URI
            val title = intent.getStringExtra("title")
            supportFragmentManager.replaceFragmentOptionalBackStack(
                IdResources.fragmentContainer,
                PdfViewFragment.newInstance(uri, title),
                FRAGMENT_TAG
            )
        }
    }
}
