/*
 * Dagger module that lets code depending on BackView, CompleteStatusListener or NextStepListener
 * receive a matching publisher class, each provider upcasting its injected argument without
 * creating anything.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module

import com.velvomex.features.onboarding.signup.platformtiers.publisher.NextStepPublisher
import com.velvomex.features.onboarding.signup.platformtiers.publisher.PrimerCompletePublisher
import com.velvomex.features.onboarding.signup.platformtiers.publisher.ProfilePrimerStatusPublisher
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BackView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.CompleteStatusListener
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.NextStepListener
import dagger.Module
import dagger.Provides

@Module
class PublisherContractModule {

    /**
     * Dagger binds by return type, so the header, plan selection and notice wording in these
     * method names does not affect which contract is bound.
     */
    @Provides
    fun provideHeaderContract(publisher: PrimerCompletePublisher): BackView = publisher

    @Provides
    fun providePlanSelectionContract(publisher: ProfilePrimerStatusPublisher): CompleteStatusListener =
        publisher

    @Provides
    fun provideNoticeContract(publisher: NextStepPublisher): NextStepListener = publisher
}
