/*
 * Provides two bindings in the app-wide singleton component for the virtual PIN flow:
 * PinManagementModelListener backed by PinResultFlowPublisher, and a VirtualCardEventFactory built
 * with its no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.injection.module

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementModelListener
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultFlowPublisher
import com.velvomex.mobile.shared.analytics.mixpanel.checking.VirtualCardEventFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class VirtualPinModule {

    @Provides
    fun providePublisher(publisher: PinResultFlowPublisher) :
            PinManagementModelListener = publisher

    /**
     * The provider is unscoped, so each injection receives a new factory.
     */
    @Provides
    fun provideEventFactory() = VirtualCardEventFactory()
}
