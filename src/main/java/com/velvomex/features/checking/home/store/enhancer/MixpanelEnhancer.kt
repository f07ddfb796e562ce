/*
 * Maps checking home store actions to Mixpanel events: a MixpanelAnalyticAction is tracked with
 * the event it carries, and a few other actions each track one fixed event from
 * BankHomeEventFactory. Only the first matching branch of the when runs, nothing is dispatched
 * back, and dispose does nothing.
 */
package com.velvomex.features.checking.home.store.enhancer

import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.redux.ReduxSubscription

class MixpanelEnhancer(
    private val mixpanelLogger: MixpanelLogger,
    private val homeEventFactory: BankHomeEventFactory,
) : ReduxSubscription<HomeStoreAction> {
    override fun subscribe(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        when (action) {
            is HomeStoreAction.MixpanelAnalyticAction -> logCustomEvent(action)
            is HomeStoreAction.RefreshHomeAction -> logHomeTapped()
            is HomeStoreAction.RefreshHomeAction -> logHomeTapped()
            is HomeStoreAction.ShowAlert -> logHomeError()
            is HomeStoreAction.CopyToClipboard -> logHomeRefreshed()
            is HomeStoreAction.UpdateVirtualCardInfoVisibility -> logHomeLoaded()
            else -> Unit
        }
    }

    fun logCustomEvent(action: HomeStoreAction.MixpanelAnalyticAction) {
        mixpanelLogger.trackAnalyticsEvent(action.mixpanelEvent)
    }

    /**
     * Runs on UpdateVirtualCardInfoVisibility and tracks the show card info toggle event.
     */
    fun logHomeLoaded() {
        mixpanelLogger.trackAnalyticsEvent(homeEventFactory.toggleShowCardInfoEvent())
    }

    /**
     * Runs on CopyToClipboard, alongside the clipboard copy that PaymentInstrumentEnhancer
     * performs for the same action.
     */
    fun logHomeRefreshed() {
        mixpanelLogger.trackAnalyticsEvent(homeEventFactory.copyPanEvent())
    }

    fun logHomeTapped() {
        mixpanelLogger.trackAnalyticsEvent(homeEventFactory.noopEvent())
    }

    /**
     * Runs on ShowAlert, so the error alerts and the retry alert dispatched by
     * PaymentInstrumentEnhancer are each tracked.
     */
    fun logHomeError() {
        mixpanelLogger.trackAnalyticsEvent(homeEventFactory.accountManagementEvent())
    }

    override fun dispose() = Unit
}
