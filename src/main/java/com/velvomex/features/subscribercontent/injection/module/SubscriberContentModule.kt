/*
 * Dagger bindings that expose SubscriberContentFlowPresenter under three listener interfaces. Code
 * that injects ContentSelectionListener, ActionResultListener or ContentStateListener receives
 * whatever presenter instance Dagger supplies. The module also provides the analytics event
 * factory.
 */
package com.velvomex.features.subscribercontent.injection.module

import com.velvomex.features.subscribercontent.ui.mvp.contract.ActionResultListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentSelectionListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentStateListener
import com.velvomex.features.subscribercontent.ui.mvp.flow.SubscriberContentFlowPresenter
import com.velvomex.mobile.shared.analytics.mixpanel.subscribercontent.SubscriberContentEventFactory
import dagger.Module
import dagger.Provides

/**
 * Module providing instances for the Subscriber Content feature.
 */
@Module
public class SubscriberContentModule {

    @Provides
    public fun provideFlowContract(flow: SubscriberContentFlowPresenter): ContentSelectionListener = flow

    @Provides
    public fun provideFlowNavigationContract(flow: SubscriberContentFlowPresenter): ActionResultListener = flow

    @Provides
    public fun provideFlowViewContract(flow: SubscriberContentFlowPresenter): ContentStateListener = flow

    /**
     * This method is unscoped, so Dagger calls it and creates a new SubscriberContentEventFactory
     * for each injection that asks for one.
     */
    @Provides
    public fun provideEventFactory(): SubscriberContentEventFactory = SubscriberContentEventFactory()
}
