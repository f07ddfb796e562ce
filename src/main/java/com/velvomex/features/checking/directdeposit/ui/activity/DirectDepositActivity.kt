/*
 * Hosts the direct deposit flow in a toolbar layout. A launch intent carries an origin string and
 * an optional card replacement route. onCreate sets up the toolbar, starts the injected flow view,
 * passes those extras and a restore flag to the presenter, then attaches itself as the presenter's
 * navigation view, whose showNavigation forwards to the flow view. onDestroy tears down the
 * presenter before pausing the flow view.
 */
package com.velvomex.features.checking.directdeposit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositNavigationView
import com.velvomex.features.checking.directdeposit.ui.mvp.flowview.DirectDepositFlowView
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.DirectDepositActivityPresenter
import com.velvomex.router.checking.CardReplacementOutcome
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

/**
 * Activity container for the Direct Deposit flow.
 */

class DirectDepositActivity : DirectDepositBaseActivity(), DirectDepositNavigationView {
    @Inject
    lateinit var presenter: DirectDepositActivityPresenter

    @Inject
    lateinit var flowView: DirectDepositFlowView
    private val toolbarLazy = lazyView<Toolbar>(IdResources.toolbar)
    private val toolbar by toolbarLazy

    companion object {
        /**
         * The extra keys "origin" and "route" must match the ones read in onCreate. Route may be
         * null, so the route extra can hold null.
         */
        fun createIntent(context: Context, origin: String, route: CardReplacementOutcome?): Intent =
            Intent(context, DirectDepositActivity::class.java)
                .putExtra("origin", origin)
                .putExtra("route", route)

        fun start(context: Context, origin: String, route: CardReplacementOutcome?) =
            context.startActivity(createIntent(context, origin, route))
    }

    override fun showNavigation(origin: String, addToBackStack: Boolean, route: CardReplacementOutcome?) =
        flowView.startFlow(origin, addToBackStack, route)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityWithToolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.toolbarNavigationIcon)

        flowView.onCreate()

        // Passes true when the activity is recreated from saved state and false on a fresh launch.
        presenter.updateSkipNavigation(savedInstanceState != null)
        // The !! throws if the origin extra is missing, so launch only through createIntent or
        // start, which always set it.
        presenter.updateOrigin(intent.getStringExtra("origin")!!)
        presenter.updateNavigator(intent.getParcelableExtra("route"))

        // The restore flag, origin and route are set before attaching and starting, so they are
        // already in place when onStart runs.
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
