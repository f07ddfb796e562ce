/*
 * Sets up a toolbar screen and passes the debit route it was started with to the presenter, which
 * then drives navigation back through navigateDebit into the flow navigator. The order in onCreate
 * matters: the layout and toolbar exist first, the flow navigator is created next, and the
 * presenter gets the route and this view before onStart. onDestroy tears down in a fixed order:
 * presenter.onDestroy, presenter.onStop, then flowView.onPause. The snackbar view is attached
 * again on each onResume.
 */
package com.velvomex.features.checking.home.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.home.ui.mvp.contract.DebitNavigationView
import com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowNavigator
import com.velvomex.features.checking.home.ui.mvp.presenter.HomePresenter
import com.velvomex.router.home.HomeRoute
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

@Deprecated("Part of deprecated debit modules. Please see investing or crypto flow")
class HomeActivity : HomeActivityBase(), DebitNavigationView {

    @Inject
    internal lateinit var presenter: HomePresenter

    @Inject
    internal lateinit var snackbarView: SnackbarView

    @Inject
    internal lateinit var flowView: HomeFlowNavigator

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_with_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.iconBack)
        flowView.onCreate()
        // The route comes from the "route" extra, and getParcelableExtra returns null when that
        // extra is absent.
        presenter.setDebit(intent.getParcelableExtra<HomeRoute.Home.Debit>("route"))
        // The view is attached before onStart, so the presenter already holds this view when it
        // starts and can call navigateDebit.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        snackbarView.attach(this)
    }

    /**
     * Forwards the presenter's request unchanged. A null debit is passed straight on to the flow
     * navigator.
     */
    override fun navigateDebit(debit: HomeRoute.Home.Debit?, navigationIconStyle: ToolbarNavigationIconStyle) {
        flowView.openDebitHome(debit = debit, navigationIconStyle = navigationIconStyle)
    }
}
