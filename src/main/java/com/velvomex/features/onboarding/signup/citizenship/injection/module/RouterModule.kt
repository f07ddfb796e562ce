/*
 * Dagger module whose three providers each take one step resolver (brokerage, user-aware
 * citizenship, user-aware brokerage) and return it unchanged as a CitizenshipResultStreamProvider.
 */
package com.velvomex.features.onboarding.signup.citizenship.injection.module

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipResultStreamProvider
import com.velvomex.features.onboarding.signup.citizenship.util.BrokerageCitizenshipStepResolver
import com.velvomex.features.onboarding.signup.citizenship.util.UserAwareBrokerageStepResolver
import com.velvomex.features.onboarding.signup.citizenship.util.UserAwareCitizenshipStepResolver
import dagger.Module
import dagger.Provides

@Module
class RouterModule {

    /**
     * Only the declared type changes here; how each resolver is constructed and scoped comes from
     * that resolver's own binding, and no resolver state is read or changed in this module.
     */
    @Provides
    fun provideFirstRouter(router: BrokerageCitizenshipStepResolver): CitizenshipResultStreamProvider = router

    @Provides
    fun provideSecondRouter(router: UserAwareCitizenshipStepResolver): CitizenshipResultStreamProvider = router

    @Provides
    fun provideThirdRouter(router: UserAwareBrokerageStepResolver): CitizenshipResultStreamProvider = router
}
