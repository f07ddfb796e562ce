/*
 * Implements the sign-up flow's view contract on an activity. It attaches itself to the flow on
 * create and turns the flow's calls into fragment swaps, alert dialogs and inline progress.
 * showLoading and hideLoading each replace whatever sits in fragment_container, with the
 * e-signature fragment and the tier selection fragment respectively, both animated.
 */
package com.velvomex.flows.accountsignup.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.flows.accountsignup.ui.fragment.CreateAccountEsigFragment
import com.velvomex.flows.accountsignup.ui.fragment.CreateAccountTierSelectionFragment
import com.velvomex.flows.accountsignup.ui.mvp.contract.CreateAccountEsigContract
import com.velvomex.flows.accountsignup.ui.mvp.flow.CreateAccountFlow
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * View of the account sign-up flow: shows its fragments, alerts and progress
 */
class CreateAccountFlowScreen(
    private val flow: CreateAccountFlow,
    private val activity: FragmentActivity,
    private val fragmentTransactionManager: FragmentNavigator,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer

) : CreateAccountEsigContract {

    override fun onCreate() {
        flow.attachView(this)
    }

    override fun onPause() {
        // Disposes the pending tier request first, then resets the flow's lifecycle holder, which
        // also backs the flow's view reference.
        flow.onDestroy()
        flow.onStop()
    }

    fun retry() {
        // Re-requests the active tier through the flow, with progress shown again.
        flow.retry()
    }

    override fun showLoading() {
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragment_container,
            fragment = CreateAccountEsigFragment.newInstance(),
            tag = CreateAccountEsigFragment.getTag(),
            animated = true
        )
    }

    override fun showAlert(model: AlertModel) {
        // Alerts are hosted by the activity passed in, not by a fragment.
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * Hiding the dialog and refreshing both do nothing more than hide the inline loader.
     */
    override fun hideDialog() {
        loaderView.hide()
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun hideLoading() {
        // Called by the flow when the tier lacks RoboBrokerage, so the user picks a tier here.
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragment_container,
            fragment = CreateAccountTierSelectionFragment.newInstance(),
            tag = CreateAccountTierSelectionFragment.getTag(),
            animated = true
        )
    }

    override fun finish() {
        activity.finish()
    }

}
