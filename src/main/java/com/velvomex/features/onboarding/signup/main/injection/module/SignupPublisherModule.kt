/*
 * Binds the signup feature's callback and model interfaces to concrete implementations, so that
 * classes which inject them depend only on the interfaces. Each of the eight provider methods
 * returns its argument unchanged, and Dagger constructs that argument. No method carries a scope
 * annotation, so instance sharing follows each concrete class's own scope. Seven bindings point at
 * publisher classes and one at OnboardingGatewayFlow.
 */
package com.velvomex.features.onboarding.signup.main.injection.module

import com.velvomex.features.onboarding.signup.main.model.SignupModel
import com.velvomex.features.onboarding.signup.main.publisher.ActionPublisher
import com.velvomex.features.onboarding.signup.main.publisher.CompletionPublisher
import com.velvomex.features.onboarding.signup.main.publisher.DismissPublisher
import com.velvomex.features.onboarding.signup.main.publisher.PinPublisher
import com.velvomex.features.onboarding.signup.main.publisher.SignalPublisher
import com.velvomex.features.onboarding.signup.main.publisher.SignupMvvmPublisher
import com.velvomex.features.onboarding.signup.main.publisher.StatusPublisher
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingActionCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingDismissCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingErrorCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingInputCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingRetryCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingSignupCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingGatewayFlow
import com.velvomex.features.onboarding.signup.main.ui.mvvm.contract.ContractCallback
import dagger.Module
import dagger.Provides

@Module
class SignupPublisherModule {

    @Provides
    fun provideMvvmContract(publisher: SignupMvvmPublisher): ContractCallback {
        return publisher
    }

    @Provides
    fun provideSignupCallback(publisher: SignalPublisher): OnboardingSignupCallback {
        return publisher
    }

    @Provides
    fun provideInputCallback(publisher: PinPublisher): OnboardingInputCallback {
        return publisher
    }

    @Provides
    fun provideActionCallback(publisher: ActionPublisher): OnboardingActionCallback {
        return publisher
    }

    @Provides
    fun provideDismissCallback(publisher: DismissPublisher): OnboardingDismissCallback {
        return publisher
    }

    /**
     * Requests for SignupModel resolve to StatusPublisher, so anything that injects the model
     * receives that publisher.
     */
    @Provides
    fun provideModelContract(publisher: StatusPublisher): SignupModel {
        return publisher
    }

    /**
     * Requests for OnboardingRetryCallback resolve to CompletionPublisher.
     */
    @Provides
    fun provideRouterContract(publisher: CompletionPublisher): OnboardingRetryCallback {
        return publisher
    }

    /**
     * Unlike the other bindings, this one targets a flow, so OnboardingErrorCallback calls land in
     * OnboardingGatewayFlow rather than in a publisher.
     */
    @Provides
    fun provideFlowContract(flow: OnboardingGatewayFlow): OnboardingErrorCallback {
        return flow
    }
}
