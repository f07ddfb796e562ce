package com.velvomex.features.checking.home.store.enhancer

import androidx.fragment.app.FragmentActivity
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.features.checking.home.analytics.CheckingSprigEventFactory
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.redux.ReduxSubscription

/**
 * Holds the activity for its whole lifetime, because every Sprig send takes it.
 */
internal class SprigEnhancer(
    private val sprigLogger: AnalyticsLogger,
    private val sprigEventFactory: CheckingSprigEventFactory,
    private val activity: FragmentActivity,
) : ReduxSubscription<HomeStoreAction> {
    /**
     * HomeRefreshed sends the default bank home event, and SprigEvent forwards its own event
     * unchanged.
     */
    override fun invoke(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        when (action) {
            is HomeStoreAction.HomeRefreshed -> logSprigDefaultEvent()
            is HomeStoreAction.SprigEvent -> logSprigEvent(action)
            else -> Unit
        }
    }

    fun logSprigEvent(action: HomeStoreAction.SprigEvent) {
        sprigLogger.sendSprigEvent(activity, action.event)
    }

    fun logSprigDefaultEvent() {
        sprigLogger.sendSprigEvent(activity, sprigEventFactory.bankHomeEvent())
    }

    override fun dispose() = Unit
}
