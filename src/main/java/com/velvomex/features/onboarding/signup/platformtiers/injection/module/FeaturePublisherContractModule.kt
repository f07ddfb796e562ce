/*
 * Dagger module that makes any request for AccountTypeListener receive the injected
 * AccountTypePublisher, returning that argument unchanged rather than building a new object.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module

import com.velvomex.features.onboarding.signup.platformtiers.publisher.AccountTypePublisher
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.AccountTypeListener
import dagger.Module
import dagger.Provides

@Module
class FeaturePublisherContractModule {

    @Provides
    fun provideExitContract(publisher: AccountTypePublisher): AccountTypeListener = publisher
}
