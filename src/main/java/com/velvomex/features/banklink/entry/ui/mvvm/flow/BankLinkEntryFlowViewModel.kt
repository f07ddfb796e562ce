/*
 * Runs the bank-link entry flow around a bottom sheet. startFlow stores the origin in the saved
 * state, logs a viewed event and shows the entry sheet built by BankLinkEntrySheetFactory, whose
 * listeners call back into this view model. The instant and manual buttons log a click to both
 * Segment and Mixpanel, dismiss the sheet and complete the flow with the matching click event. The
 * body link opens an info sheet, whose link opens a web page and whose button only dismisses it.
 * Every tracking method reads flowModel.origin, so startFlow must run before any of them.
 */
package com.velvomex.features.banklink.entry.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.banklink.entry.analytics.BankLinkEventFactory
import com.velvomex.features.banklink.entry.analytics.mappers.BankLinkOriginMapper
import com.velvomex.features.banklink.entry.analytics.mappers.BankLinkOriginPropertyMapper
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.banklink.entry.model.BankLinkEntrySavedState
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.banklink.entry.ui.factory.BankLinkEntrySheetFactory
import com.velvomex.features.banklink.entry.ui.mvvm.flow.destination.BankLinkFlowNavigator
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkClickedProperties
import com.velvomex.product.v1.buildExternalAccountLinkClickedEvent
import com.velvomex.product.v1.buildExternalAccountLinkViewedEvent
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController

class BankLinkEntryFlowViewModel(
    private val destinations: BankLinkFlowNavigator,
    private val factory: BankLinkEntrySheetFactory,
    private val flowModel: BankLinkEntrySavedState,
    private val bankLinkOriginMapper: BankLinkOriginMapper,
    private val segmentLogger: SegmentDataController,
    private val mixpanelLogger: MixpanelLogger,
    private val bankLinkEventFactory: BankLinkEventFactory
) : FlowViewModel() {

    /**
     * Segment gets the origin mapped by toClickedOrigin with connection type INSTANT, while
     * Mixpanel gets it mapped by toAnalyticsName; only the connection type differs from the manual
     * tracker.
     */
    fun trackInstantVerificationClick() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkClickedEvent(
                ExternalAccountLinkClickedProperties.Screen.EXTERNAL_ACCOUNT_LINK_MAIN,
                ExternalAccountLinkClickedProperties.ExternalAccountConnectionType.INSTANT,
                origin = with(BankLinkOriginPropertyMapper) { flowModel.origin.toClickedOrigin() }
            )
        )

        mixpanelLogger.trackAnalyticsEvent(
            bankLinkEventFactory.bankVerificationEvent(
                linkSource = bankLinkOriginMapper.toAnalyticsName(flowModel.origin)
            )
        )
    }

    fun trackManualVerificationClick() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkClickedEvent(
                ExternalAccountLinkClickedProperties.Screen.EXTERNAL_ACCOUNT_LINK_MAIN,
                ExternalAccountLinkClickedProperties.ExternalAccountConnectionType.MICRO_DEPOSITS,
                origin = with(BankLinkOriginPropertyMapper) { flowModel.origin.toClickedOrigin() }
            )
        )

        mixpanelLogger.trackAnalyticsEvent(
            bankLinkEventFactory.bankVerificationEvent(
                linkSource = bankLinkOriginMapper.toAnalyticsName(flowModel.origin)
            )
        )
    }

    /**
     * Segment receives the origin mapped by toViewedOrigin; the Mixpanel call is the same
     * bankVerificationEvent call made by both click trackers.
     */
    fun trackBankLinkViewed() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkViewedEvent(
                origin = with(BankLinkOriginPropertyMapper) { flowModel.origin.toViewedOrigin() }
            )
        )

        mixpanelLogger.trackAnalyticsEvent(
            bankLinkEventFactory.bankVerificationEvent(
                linkSource = bankLinkOriginMapper.toAnalyticsName(flowModel.origin)
            )
        )
    }

    /**
     * Reached from the info sheet's body link, which builds the WebViewModel from the clicked URL.
     */
    internal fun navigateToWebActivityState(model: WebViewModel) {
        navigate(destinations.launchActivityAction(model))
    }

    /**
     * Shows the info sheet without completing the flow; its primary button just calls
     * dismissSheet.
     */
    fun onBankLinkSpanClick() {
        navigate(destinations.showSheetAction(factory.createInfoSheet(
            listener = { navigateToWebActivityState(it) },
            primaryCtaListener = { dismissSheet() }
        )))
    }

    /**
     * Logs first, then dismisses the sheet, then completes the flow with InstantBankLinkClick.
     */
    internal fun onInstantVerificationClick() {
        trackInstantVerificationClick()

        navigate(destinations.dismissSheetAction())
        completeFlow(BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick)
    }

    /**
     * Same order as the instant path, ending with ManualBankLinkClick.
     */
    internal fun onManualVerificationClick() {
        trackManualVerificationClick()

        navigate(destinations.dismissSheetAction())
        completeFlow(BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick)
    }

    fun dismissSheet() {
        navigate(destinations.dismissSheetAction())
    }

    fun startFlow(
        origin: BankLinkOrigin,
        showSecondaryCta: Boolean
    ) {
        // Set before trackBankLinkViewed on the next step, which reads it, as do the later click
        // trackers.
        flowModel.origin = origin

        trackBankLinkViewed()

        // The factory gets the origin as its analytics name for its own logger; showSecondaryCta
        // decides whether the manual button exists at all.
        navigate(destinations.showSheetAction(factory.createEntrySheet(
            origin = bankLinkOriginMapper.toAnalyticsName(origin),
            showSecondaryCta = showSecondaryCta,
            primaryCtaListener = { onInstantVerificationClick() },
            secondaryCtaListener = { onManualVerificationClick() },
            onSpanClick = { onBankLinkSpanClick() }
        )))
    }
}
