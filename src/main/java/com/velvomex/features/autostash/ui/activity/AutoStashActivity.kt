/*
 * Hosts the auto-stash screen. onCreate sets up the toolbar, starts the flow view, reads the
 * AutoStashRoute from the "route" intent extra and hands it to the injected presenter, then
 * attaches itself as the presenter's view. The presenter drives the screen back through
 * showSnackbar and navigateToRoute, which forward to the snackbar view and the flow view.
 * onDestroy stops the presenter and pauses the flow view before the superclass call.
 */
package com.velvomex.features.autostash.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashView
import com.velvomex.features.autostash.ui.mvp.presenter.AutoStashPresenter
import com.velvomex.features.autostash.ui.mvp.view.AutoStashFlowView
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoStashActivity : Hilt_AutoStashActivity(), AutoStashView {

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    @set:Inject
    internal lateinit var presenter: AutoStashPresenter

    @set:Inject
    lateinit var snackbarView: SnackbarView

    @set:Inject
    internal lateinit var flowView: AutoStashFlowView

    override fun showSnackbar(snackbarViewModel: SnackbarViewModel) {
        snackbarView.enqueue(snackbarViewModel)
    }

    override fun navigateToRoute(route: AutoStashRoute) {
        flowView.navigateToRoute(route)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityAutoStash)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        flowView.onCreate()

        val route = intent.getParcelableExtra<AutoStashRoute>("route")
        // The extra is required: a launch without it throws here, before the presenter is
        // attached.
        presenter.initRoute(route!!)
        // A non-null saved state means the activity is being recreated, so the presenter is told
        // the route has already started.
        presenter.setRouteStarted(savedInstanceState != null)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }
}
