/*
 * Drives the re-open screens in one activity by swapping fragments in
 * IdResources.fragmentContainer and showing inline progress. onCreate attaches this view to the
 * presenter, starts it and subscribes to billing summary results, which the presenter answers with
 * hideProgress and the advisory agreement screen. startFlow opens the user screen, and later steps
 * come back through presenter methods that call the contract methods here. onPause cancels viewJob
 * and tears the presenter down.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.checkout.billingsummary.BillingSummaryFlow
import com.velvomex.features.reopen.contentmoat.ui.fragment.ContentMoatReopenTiersPickPlanFragment
import com.velvomex.features.reopen.contentmoat.ui.fragment.ReOpenContentMoatAdvisoryAgreementFragment
import com.velvomex.features.reopen.contentmoat.ui.fragment.ReOpenContentMoatUpdateProfileFragment
import com.velvomex.features.reopen.contentmoat.ui.fragment.ReOpenContentMoatUserFragment
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatAccountReOpenFlowContract
import com.velvomex.features.reopen.contentmoat.ui.mvp.flow.ContentMoatAccountReOpenFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContentMoatAccountReOpenFlowView(
    private val fragmentTransactionManager: FragmentNavigator,
    private val activity: FragmentActivity,
    private val flow: ContentMoatAccountReOpenFlowPresenter,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val billingSummaryFlowRouter: BillingSummaryFlow

) : ContentMoatAccountReOpenFlowContract.View {

    private var viewJob: Job? = null

    private var billingSummaryJob: Job? = null

    /**
     * Cancelling the earlier job first keeps a repeated onCreate from leaving two collectors that
     * would each deliver every result.
     */
    private fun subscribeToBillingSummaryResult() {
        billingSummaryJob?.cancel()
        billingSummaryJob = activity.lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled on stop
            // and is relaunched on the next start.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingSummaryFlowRouter.results.collect { result ->
                    flow.onBillingSummaryFlowComplete(result)
                }
            }
            }

        }


    /**
     * onDestroy disposes the presenter's subscriptions before onStop resets the flowStore that
     * backs its view.
     */
    override fun onPause() {
        viewJob?.cancel()
        flow.onDestroy()
        flow.onStop()
    }

    override fun showIntro() {
        // Shows no intro screen, and its outcome reaches this class only through the results
        // collector.
        billingSummaryFlowRouter.onFlowComplete()
    }

    override fun showSummary() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ReOpenContentMoatUserFragment.FACTORY.newInstance(),
            ReOpenContentMoatUserFragment.FACTORY.logTag,
            false
        )}

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * Passes true as the last replaceFragment argument, as onRetry does, while showSummary and
     * hideProgress pass false.
     */
    override fun showError() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ReOpenContentMoatUpdateProfileFragment.FACTORY.newInstance(),
            ReOpenContentMoatUpdateProfileFragment.FACTORY.logTag,
            true
        )
    }

    /**
     * Only hides the inline loader, which showProgress displays.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
        subscribeToBillingSummaryResult()
    }

    override fun hideProgress() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ReOpenContentMoatAdvisoryAgreementFragment.FACTORY.newInstance(),
            ReOpenContentMoatAdvisoryAgreementFragment.FACTORY.logTag,
            false
        )
    }
    override fun onRetry() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ContentMoatReopenTiersPickPlanFragment.FACTORY.newInstance(),
            ContentMoatReopenTiersPickPlanFragment.FACTORY.logTag,
            true
        )
    }

    /**
     * The presenter answers with showSummary, which puts the user fragment in the container.
     */
    fun startFlow() {
        flow.showUserFragment()
    }

}
