/*
 * On each RefreshHomeAction, builds the bank screen view event from the navigation factory and
 * passes it to the Braze listener's attachListener; every other action is ignored, nothing is
 * dispatched back, and no state is held, so dispose does nothing.
 */
package com.velvomex.features.checking.home.store.enhancer

import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.mobile.shared.analytics.braze.navigation.MainNavigationEventFactory
import com.velvomex.redux.ReduxSubscription

class CheckingBrazeEnhancer(
    private val navigationEventFactory: MainNavigationEventFactory,
    private val brazeLogger: BrazeAnalyticsListener,
) : ReduxSubscription<HomeStoreAction> {

    override fun subscribe(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        when (action) {
            is HomeStoreAction.RefreshHomeAction -> logNavigationEvent()
            else -> Unit
        }
    }

    fun logNavigationEvent() {
        brazeLogger.attachListener(navigationEventFactory.bankScreenView())
    }

    override fun dispose() = Unit
}
