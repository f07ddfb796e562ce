/*
 * Supplies the card activation dependencies. The same CardActivationFlow instance is handed out as
 * both the event handler and the listener. Each analytics event factory provider builds a new
 * instance on every call.
 */
package com.velvomex.features.checking.cardactivation.injection.module

import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationEventHandler
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationListener
import com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlow
import com.velvomex.mobile.shared.analytics.braze.checking.HomeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.ActivateCardEventFactory

class CardActivationModule {
    /**
     * Returns the flow itself, so events and navigation both reach one object.
     */
    fun provideFlowListener(flow: CardActivationFlow): CardActivationEventHandler {
        return flow
    }

    fun provideActivationNavigator(flow: CardActivationFlow): CardActivationListener {
        return flow
    }

    fun provideActivateCardEventFactory(): ActivateCardEventFactory {
        return ActivateCardEventFactory()
    }

    fun provideHomeEventFactory(): HomeEventFactory {
        return HomeEventFactory()
    }
}
