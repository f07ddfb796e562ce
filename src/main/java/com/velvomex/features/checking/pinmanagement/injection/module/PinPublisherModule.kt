/*
 * Binds PinResultHandler to PinResultPublisher in the application-wide singleton component, so any
 * injection point asking for the handler gets the publisher type.
 */
package com.velvomex.features.checking.pinmanagement.injection.module

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinResultHandler
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultPublisher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PinPublisherModule {

    @Provides
    fun providePublisher(publisher: PinResultPublisher): PinResultHandler = publisher
}
