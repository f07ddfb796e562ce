/*
 * Hosts the about screen. `onCreate` inflates the layout and makes the toolbar the action bar,
 * with its title hidden and a back-arrow icon. It then tells the presenter whether state was
 * restored, attaches itself and starts the presenter. The presenter calls back
 * `showAboutFragment`, which places `AboutStashFragment` in the container under the fragment's
 * tag. `onDestroy` stops and destroys the presenter before the activity's own teardown.
 */
package com.velvomex.features.about.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.R
import com.velvomex.features.about.ui.fragment.AboutStashFragment
import com.velvomex.features.about.ui.mvp.contract.AboutStashView
import com.velvomex.features.about.ui.mvp.presenter.AboutPresenterContract
import com.velvomex.uicore.extensions.addOrReplace
import com.velvomex.ui.core.extensions.bindView
import com.velvomex.theme.assets.ThemeAssets
import javax.inject.Inject

internal class AboutStashActivity : BaseAboutActivity(), AboutStashView {

    @Inject lateinit var presenter: AboutPresenterContract

    private val toolbar: Toolbar by bindView(R.id.AboutStashToolbar)

    override fun showAboutFragment() {
        supportFragmentManager.addOrReplace(
            R.id.AboutStashContainer,
            AboutStashFragment.newInstance(),
            AboutStashFragment.tag,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_stash)

        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
        }
        toolbar.setNavigationIcon(ThemeAssets.backArrowOutline)

        // Runs before `attachView` and `onStart`, so the presenter already knows whether this is a
        // recreation from saved state when it starts.
        presenter.setRestored(savedInstanceState != null)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onStop()
        presenter.onDestroy()
        super.onDestroy()
    }
}
