/*
 * Acts as the activity-side view for a SolutionsFlow. It attaches itself to the flow and starts it
 * on creation. It then carries out each callback from the flow by handing it to the router, the
 * bottom sheet controller, the inline progress controller, the alert displayer or the activity's
 * fragment manager. The flow gets its settings through navigateToSolutions. setNavigationIconStyle
 * shows a SolutionsFeedFragment built with the given style.
 */
package com.velvomex.features.solutions.ui.mvp.flowview

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.solutions.ui.fragment.SolutionsFeedFragment
import com.velvomex.features.solutions.ui.mvp.contract.SolutionsDetailView
import com.velvomex.features.solutions.ui.mvp.flow.SolutionsFlow
import com.velvomex.router.AppRouter
import com.velvomex.router.home.HomeRoute
import com.velvomex.toolbar.NavigationType
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

class SolutionsFlowCoordinator(
    private val flow: SolutionsFlow,
    private val bottomSheetMenu: BottomSheetDialogController,
    private val router: AppRouter,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity,
) : SolutionsDetailView {

    /**
     * attachView runs first, so the flow already holds this view when onStart runs.
     */
    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * Pausing tears the flow down fully, with onDestroy before onStop, so the flow must be
     * attached and started again by a later onCreate.
     */
    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    override fun refresh4() {
        router.openSubscriptions(activity)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(activity.supportFragmentManager, model)
    }

    override fun showProgress(progressViewModel: ProgressViewModel) {
        loaderView.showModel(progressViewModel)
    }

    override fun refresh() {
        // This and hideDialog both only hide the inline progress loader.
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun openUri(appLink: Uri) {
        // Every link opened from here passes the same fixed "Solutions" string to the router.
        router.openUri(activity, appLink, "Solutions")
    }

    fun navigateToSolutions(style: NavigationType, solutions: HomeRoute.Home.Solutions?) {
        flow.configure(style, solutions)
    }

    override fun setNavigationIconStyle(style: ToolbarNavigationIconStyle) {
        // Replaces whatever sits in the shared fragment container with a new feed fragment under
        // SolutionsFeedFragment.tag and adds the change to the back stack, so Back returns to the
        // earlier fragment.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            IdResources.fragmentContainer,
            SolutionsFeedFragment.newInstance(style).applyMaterialTransitions(),
            SolutionsFeedFragment.tag,
            addToBackStack = true,
        )
    }
}
