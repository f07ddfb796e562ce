/*
 * Sends checking home events to the Sprig analytics logger, always passing the held
 * FragmentActivity: RefreshHomeAction logs the factory's bank home event, and SprigAnalyticsAction
 * logs the event it carries. Nothing is dispatched back, and dispose has nothing to release.
 */
package com.velvomex.features.checking.home.store.enhancer

import androidx.fragment.app.FragmentActivity
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.features.checking.home.analytics.CheckingSprigEventFactory
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.redux.ReduxSubscription

class SprigEnhancer(
    private val sprigLogger: AnalyticsLogger,
    private val sprigEventFactory: CheckingSprigEventFactory,
    private val activity: FragmentActivity,
) : ReduxSubscription<HomeStoreAction> {
    override fun subscribe(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        when (action) {
            is HomeStoreAction.RefreshHomeAction -> logSprigDefaultEvent()
            is HomeStoreAction.SprigAnalyticsAction -> logSprigEvent(action)
            else -> Unit
        }
    }

    fun logSprigEvent(action: HomeStoreAction.SprigAnalyticsAction) {
        sprigLogger.logEvent(activity, action.event)
    }

    /**
     * This also fires after each successful lock or unlock, because PaymentInstrumentEnhancer
     * dispatches RefreshHomeAction at that point.
     */
    fun logSprigDefaultEvent() {
        sprigLogger.logEvent(activity, sprigEventFactory.bankHomeEvent())
    }

    override fun dispose() = Unit
}
