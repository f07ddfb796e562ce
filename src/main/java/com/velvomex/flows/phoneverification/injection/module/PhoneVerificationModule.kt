/*
 * Supplies the phone verification flow's dependencies to Dagger, so injecting
 * PhoneVerificationCallback yields a CompletionPublisher.
 */
package com.velvomex.flows.phoneverification.injection.module

import com.velvomex.flows.phoneverification.ui.mvp.contract.PhoneVerificationCallback
import com.velvomex.flows.phoneverification.ui.publisher.CompletionPublisher
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PhoneVerificationEventFactory
import dagger.Module
import dagger.Provides

@Module
internal class PhoneVerificationModule {

    @Provides
    fun provideEventFactory(): PhoneVerificationEventFactory =
        PhoneVerificationEventFactory()

    /**
     * Dagger must also be able to build CompletionPublisher, which it passes here and returns
     * unchanged as the callback.
     */
    @Provides
    fun providePublisher(publisher: CompletionPublisher): PhoneVerificationCallback = publisher
}
