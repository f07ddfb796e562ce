/*
 * Dagger module that exposes injected publishers under callback interfaces: CitizenshipPublisher
 * answers requests for CitizenshipRefreshListener, and PersonalInfoPublisher answers requests for
 * CitizenshipModelCallback. Each provider returns the instance it receives rather than building a
 * new one.
 */
package com.velvomex.features.onboarding.signup.citizenship.injection.module

import com.velvomex.features.onboarding.signup.citizenship.publisher.CitizenshipPublisher
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipRefreshListener
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.publisher.PersonalInfoPublisher
import com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.model.CitizenshipModelCallback
import dagger.Module
import dagger.Provides

@Module
class PublisherModule {

    @Provides
    fun providePublisher(publisher: CitizenshipPublisher): CitizenshipRefreshListener = publisher

    @Provides
    fun provideModelPublisher(publisher: PersonalInfoPublisher): CitizenshipModelCallback = publisher
}
