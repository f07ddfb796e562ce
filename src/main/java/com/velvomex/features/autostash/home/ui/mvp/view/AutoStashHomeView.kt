/*
 * Bridges the auto-stash home flow presenter to the hosting activity: lifecycle and start calls go
 * to the presenter, and its callbacks become fragment swaps, inline progress, alerts, activity
 * finish and navigation to an account. onCreate attaches and initializes the presenter before
 * openAutoStashHome starts it, and onPause detaches it and then stops it. All screen content goes
 * into the one fragment container, replaced without a back stack entry, so each new fragment
 * simply takes the place of the one before.
 */
package com.velvomex.features.autostash.home.ui.mvp.view

import com.velvomex.base.resources.IdResources
import com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeFragment
import com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeGatewayFragment
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeGatewayView
import com.velvomex.features.autostash.home.ui.mvp.flow.AutoStashHomeFlowPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.autostash.AutoStashNavigator
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.popBackStackIfTestMode
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import androidx.fragment.app.FragmentActivity

internal class AutoStashHomeView (
    private val flow: AutoStashHomeFlowPresenter,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    @Suppress("UnusedPrivateMember") private val router: AppRouter,
    private val autoStashRouter: AutoStashNavigator,
    private val stashAccountIdMapper: InternalModelMapper,
    private val fragmentActivity: FragmentActivity
) : AutoStashHomeGatewayView {

    override fun onCreate() {
        // The same instance is attached as the view and then handed to initialize, so both calls
        // see this view.
        flow.attachView(this)
        flow.initialize(this)
    }

    fun openAutoStashHome(stash: HomeRoute.Home.AutoStash?, navigationIconStyle: ToolbarNavigationIconStyle) {
        flow.start(stash, navigationIconStyle)
    }

    override fun onPause() {
        // Detaching comes before onStop, so the presenter has no attached view while it stops.
        flow.detachView()
        flow.onStop()
    }

    override fun setNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        // The gateway fragment is rebuilt with the new style and replaces the current one; with
        // addToBackStack false, Back does not return to the earlier fragment.
        fragmentActivity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = AutoStashHomeGatewayFragment.newInstance(navigationIconStyle),
            tag = AutoStashHomeGatewayFragment.TAG,
            addToBackStack = false,
        )
    }

    override fun showLoading() {
        // Loading is shown by putting the home fragment in the container, not by a progress
        // indicator.
        fragmentActivity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = AutoStashHomeFragment.newInstance(),
            tag = AutoStashHomeFragment.TAG,
            addToBackStack = false,
        )
    }

    override fun hideLoading() {
        // Hiding is left to popBackStackIfTestMode, keyed by the gateway fragment's tag.
        fragmentActivity.supportFragmentManager.popBackStackIfTestMode(
            backStackName = AutoStashHomeGatewayFragment.TAG,
        )
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * Hides the inline progress controller, the same action refresh performs.
     */
    override fun hideDialog() {
        loaderView.hide()
    }

    override fun showAlert(alertModel: AlertModel) {
        alertUtils.showAlertInHost(fragmentActivity, alertModel)
    }

    override fun finish() {
        fragmentActivity.finish()
    }

    /**
     * Refresh only hides the inline progress and reloads nothing itself.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun showSchedule(accountId: StashAccountId2) {
        // The internal account id is mapped to the domain model before the navigator routes to
        // that account.
        autoStashRouter.navigateToAccount(fragmentActivity, stashAccountIdMapper.toDomainModel(accountId))
    }
}
