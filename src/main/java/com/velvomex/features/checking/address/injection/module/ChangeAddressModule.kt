/*
 * Dagger module that constructs a new ChangeAddressEventFactory on each request, since the
 * provider has no scope, and exposes ResultPublisher as the AddressResultListener.
 */
package com.velvomex.features.checking.address.injection.module

import com.velvomex.features.checking.address.ui.mvp.contract.AddressResultListener
import com.velvomex.features.checking.address.ui.mvp.publisher.ResultPublisher
import com.velvomex.mobile.shared.analytics.mixpanel.checking.ChangeAddressEventFactory
import dagger.Module
import dagger.Provides

@Module
class ChangeAddressModule {
    @Provides
    fun provideEventFactory(): ChangeAddressEventFactory =
        ChangeAddressEventFactory()

    @Provides
    fun provideView(publisher: ResultPublisher): AddressResultListener = publisher
}
