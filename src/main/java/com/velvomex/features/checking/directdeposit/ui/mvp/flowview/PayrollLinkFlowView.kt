/*
 * Implements the confirmation view for linking payroll by mapping PayrollLinkFlowPresenter
 * callbacks onto the shared fragment container, the inline loader and activity-hosted alerts. Its
 * lifecycle is driven from DirectDepositFlowView, which calls onCreate and onPause and forwards
 * setButtonsEnabled into completeFlow. showEmptyMessage pushes the payroll link screen under its
 * tag, showRetry pops back to that entry, hideProgress pops one entry, and setRefreshing replaces
 * the container with the value proposition screen.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkFragment
import com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkSuccessFragment
import com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkValuePropFragment
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositConfirmationView
import com.velvomex.features.checking.directdeposit.ui.mvp.flow.PayrollLinkFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

class PayrollLinkFlowView(
    private val flow: PayrollLinkFlowPresenter,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity,
    private val transactionManager: FragmentNavigator
): DirectDepositConfirmationView {

    override fun onPause() {
        // Teardown runs onDestroy before onStop on the presenter.
        flow.onDestroy()
        flow.onStop()
    }

    override fun showConfirmation() {
        // Uses showFragment without animation for the success screen, unlike the replaceFragment
        // calls elsewhere.
        transactionManager.showFragment(
            id = IdResources.fragmentContainer,
            fragment = PayrollLinkSuccessFragment.newInstance(),
            tag = PayrollLinkSuccessFragment.TAG,
            animated = false
        )
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * Hides the loader shown by showProgress; no data is refetched.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun showAlert(model: AlertModel) = alertUtils.showAlertInHost(activity, model)

    /** The payroll link screens show no dialog of their own: alerts go through alertUtils. */
    override fun hideDialog() = Unit

    /**
     * Called only through DirectDepositFlowView.setButtonsEnabled in this code; both flags go to
     * the presenter's onInitialized in the same order.
     */
    fun completeFlow(isAccountsEmpty: Boolean, isPayrollAccountsEmpty: Boolean) {
        flow.onInitialized(isAccountsEmpty, isPayrollAccountsEmpty)
    }

    /**
     * Despite its name this navigates back one back-stack entry; the loader itself is hidden in
     * refresh.
     */
    override fun hideProgress() {
        transactionManager.popBackStack()
    }

    override fun showRetry() {
        // Returns to the entry that showEmptyMessage pushed under PayrollLinkFragment.TAG.
        transactionManager.popBackStackTo(tag = PayrollLinkFragment.TAG)
    }

    /**
     * Animated, and tagged so showRetry can later pop back to this exact entry.
     */
    override fun showEmptyMessage() =
        transactionManager.showFragment(
            id = IdResources.fragmentContainer,
            fragment = PayrollLinkFragment.newInstance(),
            tag = PayrollLinkFragment.TAG,
            animated = true
        )

    override fun onCreate() {
        // The view must be attached before onStart so the presenter's start-up callbacks reach
        // this view.
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * isRefreshing only chooses animation; the value proposition screen replaces the container in
     * both cases.
     */
    override fun setRefreshing(isRefreshing: Boolean) =
        transactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = PayrollLinkValuePropFragment.newInstance(),
            tag = PayrollLinkValuePropFragment.getTag(),
            animated = isRefreshing
        )
}
