/*
 * Serves as the deposit-processing view for MrdcFlow and as the parent of the three capture flow
 * views and the prerequisites view, passing its own lifecycle on to them. The flow calls the
 * DepositProcessingView methods, and each one maps to a concrete effect: replacing the fragment in
 * IdResources.container, popping the back stack, showing an alert or help dialog, opening a
 * settings or store page, or forwarding into a child view. Every collaborator is lateinit, so each
 * must be assigned before onCreate.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.checking.integration.model.Deposit
import com.velvomex.features.checking.mrdc.ui.fragment.DepositErrorFragment
import com.velvomex.features.checking.mrdc.ui.fragment.DepositPendingFragment
import com.velvomex.features.checking.mrdc.ui.fragment.DepositSetupFragment
import com.velvomex.features.checking.mrdc.ui.fragment.ReadyToDepositFragment
import com.velvomex.features.checking.mrdc.ui.fragment.SubmitDepositFragment
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositProcessingView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.CameraValuePropPresenter
import com.velvomex.features.valueprop.ui.fragment.ValuePropFragment
import com.velvomex.internal.models.Money2
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.router.AppRouter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel

class MrdcFlowView : DepositProcessingView {

    lateinit var flow: MrdcFlow

    lateinit var activity: FragmentActivity
    lateinit var fragmentTransactionManager: FragmentNavigator
    lateinit var checkCaptureFlowView: CheckCaptureFlowView
    lateinit var checkCaptureFrontFlowView: CheckCaptureFrontFlowView
    lateinit var checkCaptureBackFlowView: CheckCaptureBackFlowView
    lateinit var helpDialogLauncher: HelpDialogLauncher
    lateinit var alertUtils: AlertDisplayer
    lateinit var prerequisitesFlowView: PrerequisitesFlowView
    lateinit var router: AppRouter

    // Lifecycle
    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
        checkCaptureFlowView.onCreate()
        checkCaptureFrontFlowView.onCreate()
        checkCaptureBackFlowView.onCreate()
        prerequisitesFlowView.onCreate()
    }

    /**
     * Teardown runs in reverse order: the children are paused first, and the parent flow is
     * released last.
     */
    override fun onPause() {
        checkCaptureFlowView.onPause()
        checkCaptureFrontFlowView.onPause()
        checkCaptureBackFlowView.onPause()
        prerequisitesFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Dismissal is routed to the back-capture view's back handling, which shows its capture screen
     * again.
     */
    override fun onDismiss() {
        checkCaptureBackFlowView.onBackPressed()
    }

    /**
     * Clearing the deposit goes through the front view's back handling, which requests a fresh
     * capture.
     */
    override fun clearDeposit() {
        checkCaptureFrontFlowView.onBackPressed()
    }

    /**
     * Starts the parent flow with this origin; the prerequisites view gets its origin later,
     * through showErrorMessage.
     */
    fun setOrigin(origin: String) {
        flow.start(origin = origin)
    }

    // DepositProcessingView
    override fun showLoading() {
        checkCaptureFlowView.onBackPressed()
    }

    /**
     * Hands the activity to the router, which opens the app settings page.
     */
    override fun hideLoading() {
        router.openAppSettings(activity)
    }

    override fun showSuccess() {
        fragmentTransactionManager.replaceFragment(IdResources.container, ReadyToDepositFragment.newInstance(), ReadyToDepositFragment.tag, false)
    }

    override fun showErrorCode(errorCode: InAppErrorCodes.MrdcProcessing) {
        fragmentTransactionManager.replaceFragment(IdResources.container, DepositErrorFragment.newInstance(errorCode), DepositErrorFragment.getTag(), false)
    }

    /**
     * Forwards the origin to the prerequisites view, which starts its own flow with it.
     */
    override fun showErrorMessage(origin: String) {
        prerequisitesFlowView.setOrigin(origin = origin)
    }

    override fun showDeposit(deposit: Deposit, amount: Money2) {
        fragmentTransactionManager.replaceFragment(IdResources.container, DepositPendingFragment.newInstance(deposit = deposit, amount = amount), DepositPendingFragment.getTag(), false)
    }

    override fun showRetry() {
        fragmentTransactionManager.replaceFragment(IdResources.container, SubmitDepositFragment.newInstance(), SubmitDepositFragment.TAG, false)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    /**
     * The help dialog is hosted by the activity's support fragment manager.
     */
    override fun showEmpty() {
        helpDialogLauncher.showHelpDialog(activity, activity.supportFragmentManager)
    }

    override fun hideEmpty() {
        fragmentTransactionManager.popBackStack()
    }

    /**
     * CameraValuePropPresenter.Tag serves both as the fragment argument and, through toString, as
     * its fragment tag.
     */
    override fun onRetry() {
        fragmentTransactionManager.replaceFragment(IdResources.container, ValuePropFragment.newInstance(CameraValuePropPresenter.Tag), CameraValuePropPresenter.Tag.toString(), false)
    }

    override fun onCancel() {
        fragmentTransactionManager.replaceFragment(IdResources.container, DepositSetupFragment.newInstance(), DepositSetupFragment.tag, false)
    }

    /**
     * Sends the user to the store listing through the router.
     */
    override fun onContinue() {
        router.openPlayStoreListing(activity)
    }
}
