/*
 * Hosts the solutions flow in a toolbar container activity. onCreate sets up the layout and
 * toolbar and starts the flow coordinator. It then gives the presenter the route from the intent
 * and attaches and starts it, and the presenter shows content by calling back into showSolutions.
 * The presenter and flowView are lateinit, so both must be assigned before onCreate runs, or
 * reading them throws UninitializedPropertyAccessException.
 */
package com.velvomex.features.solutions.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.solutions.ui.mvp.contract.SolutionsView
import com.velvomex.features.solutions.ui.mvp.flowview.SolutionsFlowCoordinator
import com.velvomex.features.solutions.ui.mvp.presenter.SolutionsActivityPresenter
import com.velvomex.router.home.HomeRoute
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.NavigationType
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty

class SolutionsActivity : SolutionsActivityBase(), SolutionsView {

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    lateinit var presenter: SolutionsActivityPresenter

    lateinit var flowView: SolutionsFlowCoordinator

    override fun showSolutions(route: HomeRoute.Home.Solutions) {
        flowView.navigateToSolutions(NavigationType.ACTIVITY, route)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityToolbarContainer)
        enableFinishWhenBackStackEmpty()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        flowView.onCreate()

        // The route is set before attachView and onStart, so it is already in place when those
        // run. If the intent has no "route" extra, the route is null.
        presenter.route = intent.getParcelableExtra("route")

        presenter.attachView(this)
        presenter.onStart()
    }

    /**
     * Teardown runs the presenter first and then pauses the coordinator, and super.onDestroy comes
     * last, while both are still usable.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }

    companion object
}
