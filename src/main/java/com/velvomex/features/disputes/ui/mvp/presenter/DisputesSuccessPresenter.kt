/*
 * Drives a success screen whose content and analytics depend on a DisputeSuccessType.
 * initDisputeSuccessType has to be called before onStart, because onStart and the success tracking
 * calls read that lateinit field. onStart sets a toolbar with no icon, shows the success items,
 * updates the screen with continue and upload buttons wired back to this presenter, and logs a
 * screen view.
 */
package com.velvomex.features.disputes.ui.mvp.presenter

import com.velvomex.features.disputes.analytics.DisputesEventFactory
import com.velvomex.features.disputes.domain.DisputeSuccessType
import com.velvomex.features.disputes.ui.factory.DisputeSuccessItemFactory
import com.velvomex.features.disputes.ui.mvp.contract.DisputesSuccessContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class DisputesSuccessPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val disputesSuccessFactory: DisputeSuccessItemFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val disputesEventFactory: DisputesEventFactory,
) : DisputesSuccessContract.Presenter() {

    /**
     * Reading this before initDisputeSuccessType has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disputeSuccessType: DisputeSuccessType

    private val holder = DelegateHolder()
    private val viewDelegate = LateInitProperty<DisputesSuccessContract.View>(holder)
    internal var view: DisputesSuccessContract.View by viewDelegate

    override fun attachView(view: DisputesSuccessContract.View) {
        this.view = view
    }

    fun initDisputeSuccessType(disputeSuccessType: DisputeSuccessType) {
        this.disputeSuccessType = disputeSuccessType
    }

    internal fun onContinueClick() {
        // Continue shows loading and logs the tap. Only the upload handler hides loading.
        view.showLoading()
        trackContinueClick()
    }

    internal fun onUploadMoreEvidenceClicked() {
        view.hideLoading()
        trackUploadMoreEvidence()
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        // The success items are shown first. The button items built for the same type are then
        // applied through updateItems.
        view.showItems(disputesSuccessFactory.successItems(disputeSuccessType))
        view.updateItems(
            disputesSuccessFactory.buildScreenItems(
                onUploadMoreEvidenceClicked = ::onUploadMoreEvidenceClicked,
                onDoneClicked = ::onContinueClick,
                disputeSuccessType = disputeSuccessType
            )
        )
        trackScreenViewed()
    }

    override fun onStop() {
        holder.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun trackScreenViewed() = mixpanelLogger.trackAnalyticsEvent(
        disputesEventFactory.successLoadViewEvent(disputeSuccessType = disputeSuccessType)
    )

    fun trackContinueClick() = mixpanelLogger.trackAnalyticsEvent(
        disputesEventFactory.successDoneTapEvent(disputeSuccessType = disputeSuccessType)
    )

    /**
     * Unlike the other two events, this one does not take the success type.
     */
    fun trackUploadMoreEvidence() = mixpanelLogger.trackAnalyticsEvent(
        disputesEventFactory.uploadMoreDocumentsTapEvent()
    )
}
