package com.velvomex.features.reopen.contentmoat.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatFooterView
import com.velvomex.features.reopen.contentmoat.ui.mvp.flowview.ContentMoatAccountReOpenFlowView
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ContentMoatReOpenActivityPresenter
import com.velvomex.router.AppRouter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.hasBackStackEntries
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity that hosts the content moat account re-open flow.
 */
@AndroidEntryPoint
class ContentMoatReOpenActivity : ContentMoatReOpenActivityBase(), ContentMoatFooterView {

    /** Presenter managing the content-moat reopen lifecycle. */
    @Inject
    lateinit var presenter: ContentMoatReOpenActivityPresenter

    /** Flow view driving the steps of the content-moat re-open flow. */
    @Inject
    lateinit var flowView: ContentMoatAccountReOpenFlowView

    /** App router used to navigate once the flow is finished. */

    @Inject
    lateinit var router: AppRouter

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    /**
     * Closes the task and navigates home.
     */
    override fun showFooter() {
        // Clearing the whole task before going home means back from home cannot return into the
        // re-open flow.
        finishAffinity()
        router.navigateToHome(this)
    }

    /**
     * Starts the re-open flow.
     */
    override fun hideFooter() {
        flowView.startFlow()
    }

    /**
     * Override default back-press behavior.
     * Uses the default handling when the flag is enabled or fragments remain on the back
     * stack; otherwise finishes the task.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed(): Unit = if (sharedFeatureFlags.isEnabled()) {
        super.onBackPressed()
    } else {
        // With the flag off, pending fragments are popped one at a time. Once none remain, back
        // closes the task instead of returning to an earlier activity.
        if (supportFragmentManager.hasBackStackEntries) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.contentMoatReOpen)
        // The toolbar must be installed as the action bar before supportActionBar is read.
        // Otherwise it is null and the !! throws.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        // The flow view is set up before the presenter attaches and starts. That way, a presenter
        // callback such as hideFooter calling flowView.startFlow finds it ready.
        flowView.onCreate()
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        // The presenter and flow view are released first, so super runs only after they stop.
        super.onDestroy()
    }

    companion object
}
