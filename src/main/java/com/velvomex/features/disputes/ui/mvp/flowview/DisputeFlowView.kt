package com.velvomex.features.disputes.ui.mvp.flowview

import android.app.Activity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.disputes.domain.DisputeActionId
import com.velvomex.features.disputes.domain.DisputeSuccessType
import com.velvomex.features.disputes.ui.fragment.DisputeEsigFragment
import com.velvomex.features.disputes.ui.fragment.DisputeSuccessFragment
import com.velvomex.features.disputes.ui.fragment.DisputesFragment
import com.velvomex.features.disputes.ui.fragment.DocumentUploadFragment
import com.velvomex.features.disputes.ui.mvp.contract.DisputeSuccessView
import com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow
import com.velvomex.router.AppRouter
import com.velvomex.ui.activity.util.FragmentNavigator

/**
 * Flow view for the disputes feature. It attaches itself to the [flow] and swaps the disputes
 * screens into the activity's fragment container when the flow asks for them.
 *
 * [activity] the activity this flow view belongs to.
 * [flow] the flow that decides which screen is shown next.
 * [fragmentTransactionManager] replaces the fragment shown in the activity's container.
 */
class DisputeFlowView(
    private val fragmentTransactionManager: FragmentNavigator,
    private val flow: DisputeFlow,
    private val activity: Activity,
    private val router: AppRouter,
) : DisputeSuccessView {

    override fun onCreate() {
        // The view is attached before start so that any screen the flow asks for while starting
        // has a view to reach.
        flow.attachView(this)
        flow.start()
    }

    override fun onPause() {
        // The flow is paused while this view is still attached; after the detach it no longer
        // holds this view.
        flow.pause()
        flow.detachView()
    }

    fun showDisputes() {
        // This passes false where the other screens pass true for the last argument.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            DisputesFragment.newInstance(),
            DisputesFragment.fragmentTag(),
            false
        )
    }

    override fun showEmptyState() {
        // An empty list opens the dashboard instead of a blank screen; this activity is not
        // finished here.
        router.openDashboard(activity)
    }

    override fun showDisputeStatus(disputeActionId: DisputeActionId) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            DocumentUploadFragment.newInstance(disputeActionId),
            DocumentUploadFragment.fragmentTag(),
            true
        )
    }

    override fun confirmDispute(disputeActionId: DisputeActionId) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            DisputeEsigFragment.newInstance(disputeActionId),
            DisputeEsigFragment.fragmentTag(),
            true
        )
    }

    override fun showSuccess(disputeSuccessType: DisputeSuccessType, disputeActionId: DisputeActionId?) {
        // The action id may be null and is passed on unchanged.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            DisputeSuccessFragment.newInstance(disputeSuccessType, disputeActionId),
            DisputeSuccessFragment.fragmentTag(),
            true
        )
    }

    override fun finish() {
        activity.finish()
    }

}
