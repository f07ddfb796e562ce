/*
 * Dagger module that binds AuthEventHandler to the injected PromoCodePublisher, so requests for
 * that handler receive the publisher.
 */
package com.velvomex.features.auth.injection.module

import com.velvomex.features.auth.publisher.PromoCodePublisher
import com.velvomex.features.auth.ui.mvvm.contract.AuthEventHandler
import dagger.Module
import dagger.Provides

@Module
class AuthModule {

    @Provides
    fun provideAuthContract(publisher: PromoCodePublisher): AuthEventHandler = publisher
}
