/*
 * Hosts the securities lend settings fragment and serves as the SettingsBaseView of its presenter.
 * onCreate builds the layout and toolbar, then attaches itself to the presenter and starts it. The
 * presenter can then call refresh to put a fresh fragment into the container. onDestroy shuts the
 * presenter down before the activity itself.
 */
package com.velvomex.features.settings.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.settings.ui.fragment.SettingsSecuritiesLendFragment
import com.velvomex.features.settings.ui.mvp.contract.SettingsBaseView
import com.velvomex.features.settings.ui.mvp.presenter.SettingsSecuritiesPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

/**
 * Activity to host the securities settings fragment.
 *
 */
class SettingsSecuritiesActivity : Hilt_SettingsSecuritiesActivity(), SettingsBaseView {
    @Inject
    lateinit var presenter: SettingsSecuritiesPresenter

    @Inject
    lateinit var fragmentManager: FragmentNavigator

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    /**
     * Each call replaces whatever is in the container with a new fragment instance, tagged with
     * the fragment's log tag.
     */
    override fun refresh() {
        fragmentManager.replaceFragment(
            IdResources.fragmentContainer,
            SettingsSecuritiesLendFragment.create(),
            SettingsSecuritiesLendFragment.getLogTag(),
            false,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // do not proceed to onCreate, activity is finishing
        if (isFinishing) {
            return
        }

        setContentView(LayoutResources.activityContainer)
        setSupportActionBar(toolbar)

        // The support action bar is non-null only after setSupportActionBar has run. Moving this
        // line above it would make the !! throw.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // initialize view
        presenter.attachView(this)

        // Starting the presenter after attachView and setContentView means a callback such as
        // refresh already finds the fragment container.
        presenter.onStart()
    }

    override fun onDestroy() {
        // The presenter is destroyed and stopped before super.onDestroy, so it makes no calls back
        // into a destroyed activity.
        presenter.onDestroy()
        presenter.onStop()

        super.onDestroy()
    }

    companion object
}
