/*
 * Drives the reactivation entry screen of the content moat reopen flow and logs its analytics. On
 * start it logs the viewed event to Segment, puts the status view into its network error state,
 * wires the primary button and sends a no-icon app bar model to the view. Tapping that button logs
 * the submitted event to both Mixpanel and Segment, then asks the flow presenter to show the
 * profile update step. The view comes from attachView and is read through a LateInitProperty tied
 * to lifecycle, so attachView must come before onStart and onDestroy.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.presenter

import com.velvomex.base.resources.StringResources2
import com.velvomex.features.reopen.contentmoat.analytics.ReOpenContentMoatEventFactory
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatStatusView
import com.velvomex.features.reopen.contentmoat.ui.mvp.flow.ContentMoatAccountReOpenFlowPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ReactivationEntrySubmittedProperties
import com.velvomex.product.v1.ReactivationEntryViewedProperties
import com.velvomex.product.v1.createReactivationEntrySubmittedEvent
import com.velvomex.product.v1.createReactivationEntryViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory

internal class ReOpenContentMoatUserPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val contentMoatReopenFlow: ContentMoatAccountReOpenFlowPresenter,
    private val mixpanelEventFactory: ReOpenContentMoatEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController
) : BasePresenter {
    private val lifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<ContentMoatStatusView>(lifecycle)

    internal var view: ContentMoatStatusView by viewProperty

    fun attachView(view: ContentMoatStatusView) {
        this.view = view
    }

    override fun onDestroy() {
        view.showEmpty()
    }

    /**
     * Sends one Mixpanel event and one Segment event. Both Segment entry events in this class
     * carry the CONTENT_MOAT flow type and the REACTIVATION origin.
     */
    internal fun logSubmittedEvent() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.startReactivationEvent())
        segmentLogger.trackEvent(Events.createReactivationEntrySubmittedEvent(
            flowType = ReactivationEntrySubmittedProperties.FlowType.CONTENT_MOAT,
            origin = ReactivationEntrySubmittedProperties.Origin.REACTIVATION
        ))
    }

    override fun onStart() {
        logViewedEvent()
        view.showNetworkError()
        // The lambda only forwards to onPrimaryButtonClick, which keeps the click path callable on
        // its own.
        view.setClickAction(StringResources2.primaryButtonText) {
            onPrimaryButtonClick()
        }
        view.onEvent(
            toolbarBinderFactory.makeNoIconAppBar()
        )
    }

    fun logViewedEvent() {
        segmentLogger.trackEvent(Events.createReactivationEntryViewedEvent(
            flowType = ReactivationEntryViewedProperties.FlowType.CONTENT_MOAT,
            origin = ReactivationEntryViewedProperties.Origin.REACTIVATION
        ))
    }

    /**
     * Logs first and only then hands control to the flow presenter.
     */
    internal fun onPrimaryButtonClick() {
        logSubmittedEvent()
        contentMoatReopenFlow.showUpdateProfile()
    }

    override fun onStop() {
        lifecycle.reset()
    }
}
