package com.velvomex.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.base.util.predicate.SsnPredicate
import com.velvomex.features.onboarding.shared.analytics.mixpanel.SsnAnalyticsEvents
import com.velvomex.features.onboarding.shared.domain.OnboardingRepositoryImpl
import com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel.OnboardingSocialSecurityViewModel
import com.velvomex.features.onboarding.shared.utils.AppsFlyerEventTracker
import com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents
import com.velvomex.features.onboarding.signup.identityverification.domain.mapper.FraudScreenMapper
import com.velvomex.features.onboarding.signup.identityverification.domain.mapper.FraudScreenResponseMapper
import com.velvomex.features.onboarding.signup.identityverification.domain.mapper.FraudScreenStatusMapper
import com.velvomex.features.onboarding.signup.identityverification.domain.mapper.VerificationActionMapper
import com.velvomex.features.onboarding.signup.identityverification.domain.mapper.VerificationMapper
import com.velvomex.features.onboarding.signup.identityverification.domain.repository.IdentityRepositoryImpl
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationSavedState
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityGatewayViewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityVerificationViewModel
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.SavedStateHostProvider
import com.velvomex.utils.AmountFormatter
import javax.inject.Provider

/**
 * onboarding: the view models of the sign-up steps (SSN, identity verification), as the DI root serves
 * them to the screens' viewModels(); ViewModelCImpl and the activities' factory hand them on from here.
 */
internal val onboardingViewModelClasses: List<Class<*>> = listOf(
    OnboardingSocialSecurityViewModel::class.java,
    IdentityGatewayViewModel::class.java,
    IdentityVerificationViewModel::class.java,
)

internal fun onboardingViewModels(
    singletonC: DaggerAppComponent.SingletonCImpl,
    activityHolder: ActivityHolder,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> {
    val identityRepository by lazy {
        IdentityRepositoryImpl(
            singletonC.customersClient,
            singletonC.userManager,
            com.velvomex.features.onboarding.signup.identityverification.domain.mapper.UserIdMapper(),
            com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper(singletonC.resources),
            FraudScreenResponseMapper(FraudScreenMapper(FraudScreenStatusMapper()), VerificationMapper(VerificationActionMapper())),
        )
    }
    return mapOf(
        OnboardingSocialSecurityViewModel::class.java to Provider {
            OnboardingSocialSecurityViewModel(
                requireNotNull(handle),
                ToolbarBinderFactory(),
                SsnPredicate(),
                singletonC.ssnStatusPublisher,
                AlertModelFactory(),
                singletonC.mixpanelLogger,
                singletonC.segment,
                AppsFlyerEventTracker(singletonC.appsFlyer),
                singletonC.brazeTracker,
                singletonC.userManager,
                OnboardingRepositoryImpl(
                    singletonC.customersClient,
                    singletonC.userManager,
                    com.velvomex.features.onboarding.shared.domain.mapper.UserIdMapper(),
                    com.velvomex.features.onboarding.shared.domain.mapper.CustomersErrorMapper(singletonC.resources),
                ),
                SsnAnalyticsEvents(),
                singletonC.onboardingLocationHolder,
                ProgressViewModel(),
                AmountFormatter(singletonC.resources),
                singletonC.userPreferences,
            )
        },
        IdentityGatewayViewModel::class.java to Provider {
            IdentityGatewayViewModel(identityRepository, AlertModelFactory(), ProgressViewModel())
        },
        IdentityVerificationViewModel::class.java to Provider {
            IdentityVerificationViewModel(
                identityRepository,
                AlertModelFactory(),
                IdentityVerificationEvents(),
                singletonC.mixpanelLogger,
                IdentityVerificationSavedState(SavedStateHostProvider(activityHolder)),
            )
        },
    )
}
