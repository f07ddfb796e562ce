/*
 * Supplies onboarding and checkout pieces: provider maps for the social security and identity
 * verification view models and for the document verification screens, the platform tiers and
 * verification services, the plan picker's field injection and the smart portfolio success
 * screen's cell factory. Each map function builds its providers once per call. Repositories or
 * services that several screens use are held in lazy locals, so every provider from one map shares
 * a single instance built on the first request that needs it. newPlatformTiersService and
 * newVerificationService, by contrast, rebuild their whole client and mapper graphs on every call.
 * The injection functions set each member on the fragment directly.
 */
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

/**
 * Each call returns a new map whose providers capture this call's identityRepository and handle.
 * The social security provider never touches identityRepository, so requesting only that view
 * model builds no IdentityRepositoryImpl.
 */
internal fun onboardingViewModels(
    singletonC: DaggerAppComponent.SingletonCImpl,
    activityHolder: ActivityHolder,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> {
    // A by-lazy local makes the gateway and identity verification view models from this map share
    // one IdentityRepositoryImpl, built by whichever is requested first; a second
    // onboardingViewModels call gets a separate repository.
    val identityRepository by lazy {
        // FraudScreenResponseMapper combines fraud screen status mapping with verification action
        // mapping. The error mapper here comes from base.integration.mapper.onboarding, a
        // different class from the CustomersErrorMapper in the social security repository below.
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
            // Each instance gets a fresh OnboardingRepositoryImpl, ProgressViewModel and
            // AmountFormatter, and userManager reaches it twice, directly and through the
            // repository. requireNotNull throws IllegalArgumentException here if the request came
            // without a SavedStateHandle.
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
            // Needs no handle, so it can be built when handle is null; its ProgressViewModel is
            // its own, not shared with the other screens.
            IdentityGatewayViewModel(identityRepository, AlertModelFactory(), ProgressViewModel())
        },
        IdentityVerificationViewModel::class.java to Provider {
            // Its saved state is built over activityHolder, not over handle, and this provider
            // never reads handle, so it also works with a null handle; it shares
            // identityRepository with the gateway.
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

/** onboarding: the platform tiers service(plan choice at sign-up), over its clients and mappers. */
internal fun newPlatformTiersService(singletonC: DaggerAppComponent.SingletonCImpl) = com.velvomex.base.integration.service.PlatformTiersService(
    com.velvomex.base.injection.module.SubscriptionManagementClientModule().provideSubscriptionManagementClient(
        singletonC.appConfig,
        singletonC.clientEngine,
        singletonC.errorLogger,
    ),
    com.velvomex.base.injection.module.MonolithPlatformTiersClientModule().createMonolithPlatformTiersClient(
        singletonC.appConfig,
        singletonC.clientEngine,
        singletonC.errorLogger,
    ),
    singletonC.userManager,
    com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(
        singletonC.resources,
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper(),
    com.velvomex.base.integration.mapper.subscriptionmanagement.ActivePlatformTiersResponseMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.ActivePlatformTierMapper(
            com.velvomex.base.integration.mapper.subscriptionmanagement.ActiveTierIdMapper(),
            platformTierMapper()
        ),
        com.velvomex.base.integration.mapper.subscriptionmanagement.FootNotesMapper(),
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.ManagePlatformTiersResponseMapper(
        platformTierMapper(),
        com.velvomex.base.integration.mapper.subscriptionmanagement.FootNotesMapper(),
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.UserPlatformTierRequestMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.PlatformTierTypeMapper(),
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.TierChangeResponseMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.PlatformTierChangeMapper(),
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.EligiblePlatformTiersResponseMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.EligiblePlatformTiersMapper(
            com.velvomex.base.integration.mapper.subscriptionmanagement.FootNotesMapper(),
            platformTierMapper()
        ),
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.UserPlatformPlanRequestMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.PlanIdMapper(),
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.UserPlatformPlanUpdateRequestMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.BillingFrequencyMapper(),
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.ActiveTierIdMapper(),
    com.velvomex.base.integration.mapper.subscriptionmanagement.TierStepsResponseMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.PlatformTierStepsMapper(),
    ),
    singletonC.monolithErrorMapper,
    com.velvomex.base.integration.mapper.monolith.platformtiers.UserPlatformTierRequestMapper(
        com.velvomex.base.integration.mapper.monolith.platformtiers.PlatformTierTypeMapper(),
    ),
    com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
    com.velvomex.base.integration.mapper.monolith.platformtiers.UserPlatformTiersResponseMapper(
        com.velvomex.base.integration.mapper.monolith.platformtiers.UserPlatformTierMapper(
            com.velvomex.base.integration.mapper.monolith.platformtiers.PlatformTierMapper(
                com.velvomex.base.integration.mapper.monolith.platformtiers.PlatformTierTypeMapper(),
                com.velvomex.base.integration.mapper.monolith.platformtiers.SubtitleMapper(
                    com.velvomex.base.integration.mapper.monolith.ToolTipMapper(),
                ),
                com.velvomex.base.integration.mapper.monolith.platformtiers.PriceMapper(
                    com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper(),
                    com.velvomex.base.integration.mapper.monolith.ToolTipMapper(),
                    com.velvomex.base.integration.mapper.monolith.platformtiers.DiscountMapper(
                        com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper(),
                    )
                ),
                com.velvomex.base.integration.mapper.monolith.platformtiers.ProductTypesMapper(
                    com.velvomex.base.integration.mapper.monolith.platformtiers.FundedAccountMapper(),
                ),
                com.velvomex.base.integration.mapper.monolith.ToolTipMapper(),
                com.velvomex.base.integration.mapper.monolith.platformtiers.SectionMapper(
                    com.velvomex.base.integration.mapper.monolith.platformtiers.FeatureMapper(
                        com.velvomex.base.integration.mapper.monolith.ToolTipMapper(),
                    )
                ),
                com.velvomex.base.integration.mapper.monolith.platformtiers.ConfirmationMapper(),
                com.velvomex.base.integration.mapper.monolith.platformtiers.PlanIdMapper(),
            )
        ),
    ),
    com.velvomex.base.integration.mapper.monolith.platformtiers.BillingMapper(
        com.velvomex.base.integration.mapper.monolith.platformtiers.BillingPeriodMapper(
            com.velvomex.base.integration.mapper.monolith.platformtiers.PlatformTierHelper(),
            com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper(),
            com.velvomex.base.integration.mapper.monolith.platformtiers.PlatformTierConstants(),
            com.velvomex.base.integration.mapper.monolith.platformtiers.PlatformTierOptions(),
        )
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.EligiblePlatformTierContextKeyMapper(),
)

/** onboarding: the plan picker (ContentTiersPickPlanFragment), its presenter over the activity's plan flow. */
internal fun injectContentTiersPickPlanFragment(
    fragment: com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.ContentTiersPickPlanFragment,
    singletonC: DaggerAppComponent.SingletonCImpl,
    activityC: DaggerAppComponent.ActivityCImpl,
) {
    // The activity holder is read once and used only for the free trial state's
    // SavedStateHostProvider.
    val activityHolder = activityC.getActivityHolder()
    // The presenter gets a new PlatformTiersService: newPlatformTiersService rebuilds both clients
    // and every mapper on each call, including three separate platformTierMapper() trees for the
    // active, manage and eligible responses, so each injected fragment has its own service.
    // ToolbarModelFactory and FootNotesFormatter get their fields by assignment inside also, which
    // runs before the object is passed on, so the presenter never receives them unset.
    // activityC.planFlow is the only argument taken from the activity component.
    com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.ContentTiersPickPlanFragmentMembersInjector.injectPresenter(
        fragment,
        com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.ContentTiersPickPlanPresenter(
            singletonC.resources,
            com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTierViewModelFactory(
                singletonC.resources,
                com.velvomex.base.factory.DialogFactory(
                    singletonC.context,
                    singletonC.manifestManager,
                ),
                com.velvomex.utils.MoneyFormatter(),
            ),
            com.velvomex.toolbar.ToolbarModelFactory().also { it.context = singletonC.context; it.resources = singletonC.resources },
            com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory(
                com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(
                    singletonC.resources,
                ),
                singletonC.resources,
                com.velvomex.utils.span.SpanTextFormatter(
                    singletonC.context,
                    singletonC.themeManager,
                ),
            ),
            com.velvomex.features.onboarding.signup.platformtiers.factory.FootNotesFormatter().also {
                // This SpanTextFormatter is a separate instance from the one inside
                // AssistiveTextSheetFactory.
                it.spanUtils = com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager)
                it.resources = singletonC.resources
            },
            com.velvomex.ui.core.extensions.ViewUtils(),
            com.velvomex.ui.core.alert.AlertModelFactory(),
            newPlatformTiersService(singletonC),
            singletonC.mixpanelLogger,
            singletonC.segment,
            singletonC.brazeTracker,
            com.velvomex.mobile.shared.analytics.braze.onboarding.PlatformTiersEventFactory(),
            singletonC.destinationRegistry,
            com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlatformTiersEventFactory(),
            com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory(),
            activityC.planFlow,
            singletonC.datadogLogger,
            com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierMapper(
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierTypeMapper(),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlanIdMapper(),
            ),
            com.velvomex.features.onboarding.signup.platformtiers.model.SevenDayFreeTrialState(
                com.velvomex.ui.core.savedstate.SavedStateHostProvider(
                    activityHolder,
                ),
            )
        ),
    )
    // The router is the singleton component's appRouter.
    com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.ContentTiersPickPlanFragmentMembersInjector.injectRouter(fragment, singletonC.appRouter)
    // ContactUtil is built with no arguments and has its context assigned inside also before it is
    // injected; this screen does not use singletonC.profile.contactUtil.
    com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.ContentTiersPickPlanFragmentMembersInjector.injectDisplayHelper(
        fragment, com.velvomex.utils.ContactUtil().also { it.context = singletonC.context },
    )
    // A new controller and view for each fragment injected.
    com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.ContentTiersPickPlanFragmentMembersInjector.injectBottomSheetView(
        fragment,
        com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
    )
}

/** onboarding: the subscription plans' mapper, as the platform tiers service's responses use it. */
private fun platformTierMapper() = com.velvomex.base.integration.mapper.subscriptionmanagement.PlatformTierMapper(
    com.velvomex.base.integration.mapper.subscriptionmanagement.PlatformTierTypeMapper(),
    com.velvomex.base.integration.mapper.subscriptionmanagement.SubtitleMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.ToolTipMapper(),
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.PriceMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.MoneyMapper(),
        com.velvomex.base.integration.mapper.subscriptionmanagement.ToolTipMapper(),
        com.velvomex.base.integration.mapper.subscriptionmanagement.DiscountMapper(
            com.velvomex.base.integration.mapper.subscriptionmanagement.MoneyMapper(),
        )
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.ProductTypesMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.FundedAccountMapper(),
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.ToolTipMapper(),
    com.velvomex.base.integration.mapper.subscriptionmanagement.SectionMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.FeatureMapper(
            com.velvomex.base.integration.mapper.subscriptionmanagement.ToolTipMapper(),
        )
    ),
    com.velvomex.base.integration.mapper.subscriptionmanagement.ConfirmationMapper(),
    com.velvomex.base.integration.mapper.subscriptionmanagement.PlanIdMapper(),
)

/** onboarding: the verification service (the document verification flow's steps), over its clients and mappers. */
internal fun newVerificationService(singletonC: DaggerAppComponent.SingletonCImpl) =
    com.velvomex.features.verification.integration.service.VerificationService(
        com.velvomex.base.injection.module.VerificationClientModule().provideVerificationClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
        singletonC.userManager,
        singletonC.monolithErrorMapper,
        com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
        com.velvomex.base.integration.mapper.monolith.verification.VerificationAwsDocumentMapperHolder(
            com.velvomex.base.integration.mapper.monolith.verification.VerificationAwsMapper(
                com.velvomex.base.integration.mapper.monolith.verification.VerificationAwsCognitoMapper(),
            ),
            com.velvomex.base.integration.mapper.monolith.verification.DocumentTypeMapperHolder(
                com.velvomex.base.integration.mapper.monolith.verification.VerificationHelper(),
            ),
        ),
        com.velvomex.base.integration.mapper.monolith.verification.VerificationStepResponseMapper(
            com.velvomex.base.integration.mapper.monolith.verification.VerificationNextStepMapper(),
        ),
        com.velvomex.base.integration.mapper.monolith.verification.VerificationResponseMapper(
            com.velvomex.base.integration.mapper.monolith.verification.VerificationAwsMapper(
                com.velvomex.base.integration.mapper.monolith.verification.VerificationAwsCognitoMapper(),
            ),
            com.velvomex.base.integration.mapper.monolith.verification.VerificationDocumentMapper(
                com.velvomex.base.integration.mapper.monolith.verification.VerificationMethodTypeMapper(),
            ),
            com.velvomex.base.integration.mapper.monolith.verification.VerificationFormFieldMapper(),
        ),
        com.velvomex.base.integration.mapper.monolith.verification.DalratixDocumentPartsMapperHolder(
            com.velvomex.base.integration.mapper.monolith.verification.VerificationConstants(),
        ),
        com.velvomex.base.injection.module.IdentityClientModule().provideIdentityClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
        com.velvomex.base.integration.mapper.identity.IdentityErrorMapper(singletonC.resources),
        com.velvomex.features.verification.integration.mapper.ProofOfRequestRecapResponseMapper(
            com.velvomex.features.verification.integration.mapper.RecapDataMapper(
                com.velvomex.features.verification.integration.mapper.RecapDocumentMapper(
                    com.velvomex.features.verification.integration.mapper.DocumentTypeMapper(),
                ),
                com.velvomex.features.verification.integration.mapper.ProofOfRequestTypeMapper(),
            ),
        ),
        com.velvomex.features.verification.integration.mapper.DocumentTypeMapper(),
        com.velvomex.features.verification.integration.mapper.ProofOfRequestTutorialResponseMapper(
            com.velvomex.features.verification.integration.mapper.AnimationMapper(),
        ),
        com.velvomex.features.verification.integration.mapper.ProofOfRequestIntroResponseMapper(
            com.velvomex.features.verification.integration.mapper.ProofOfRequestMapper(),
        ),
        com.velvomex.features.verification.integration.mapper.ProofOfRequestNextStepResponseMapper(
            com.velvomex.features.verification.integration.mapper.ProofOfRequestTypeMapper(),
            com.velvomex.features.verification.integration.mapper.DocumentOptionMapper(
                com.velvomex.features.verification.integration.mapper.DocumentTypeMapper(),
            ),
        ),
        com.velvomex.features.verification.verifydetails.integration.mapper.VerificationScreensMapper(
            com.velvomex.features.verification.verifydetails.integration.mapper.VerificationScreenMapper(
                com.velvomex.features.verification.verifydetails.integration.mapper.ScreenTypeMapper(),
                com.velvomex.features.verification.verifydetails.integration.mapper.VerificationFieldMapper(
                    com.velvomex.features.verification.verifydetails.integration.mapper.FieldTypeMapper(),
                ),
            ),
        ),
        singletonC.customersClient,
        com.velvomex.features.verification.integration.mapper.UserIdMapper(),
        com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper(singletonC.resources),
        com.velvomex.features.verification.verifydetails.integration.mapper.MisKeyedFieldsMapper(
            com.velvomex.features.verification.verifydetails.integration.mapper.MisKeyedFieldMapper(),
        ),
        com.velvomex.features.verification.verifydetails.integration.mapper.BirthDateMapper(),
        com.velvomex.utils.AmountFormatter(singletonC.resources),
    )

/** onboarding: the document verification flow's screens (intro, choose ID, tutorial, camera, scan, look OK, success). */
internal val verificationViewModelClasses: List<Class<*>> = listOf(
    com.velvomex.features.verification.ui.mvvm.viewmodel.VerificationIntroViewModel::class.java,
    com.velvomex.features.verification.ui.mvvm.viewmodel.ChooseIdViewModel::class.java,
    com.velvomex.features.verification.ui.mvvm.viewmodel.VerificationTutorialViewModel::class.java,
    com.velvomex.features.verification.ui.mvvm.viewmodel.CameraViewModel::class.java,
    com.velvomex.features.verification.ui.mvvm.viewmodel.DalratixDocumentViewModel::class.java,
    com.velvomex.features.verification.ui.mvvm.viewmodel.LookOkViewModel::class.java,
    com.velvomex.features.verification.ui.mvvm.viewmodel.SuccessViewModel::class.java,
    com.velvomex.features.verification.ui.mvvm.viewmodel.EventStateViewModel::class.java,
    com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.TimedDismissViewModel::class.java,
    com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.AccountNotOpenViewModel::class.java,
    com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.VerifyYourDetailsViewModel::class.java,
)

/**
 * The providers share the lazy service and documentRepository and the single events factory, all
 * scoped to this call. Intro, choose ID, tutorial and verify your details use service; the
 * document and look OK screens use documentRepository; camera, success, event state, timed dismiss
 * and account not open use neither, so requesting only those builds no service.
 */
internal fun verificationViewModels(
    singletonC: DaggerAppComponent.SingletonCImpl,
    activityHolder: ActivityHolder,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> {
    // newVerificationService builds a verification client, an identity client and the full mapper
    // tree, so this lazy keeps that work until the first screen that needs it.
    val service by lazy { newVerificationService(singletonC) }
    // One event factory for every screen from this map except account not open and verify your
    // details, which each build their own VerifyYourDetailsEventFactory.
    val events = com.velvomex.features.verification.analytics.VerificationEventFactory()
    val resources = singletonC.resources
    // Built on first request by the document or look OK view model and shared by both; it has its
    // own identity client, separate from the one inside service.
    val documentRepository by lazy {
        // ids goes both into CreateDocumentResponseMapper and directly into the repository, so
        // both map upload request ids through the same object.
        val ids = com.velvomex.features.verification.integration.mapper.UploadDocumentRequestIdMapper()
        // The image file manager is read from singletonC.profile, the same property
        // CameraViewModel reads.
        com.velvomex.features.verification.injection.component.DocumentRepositoryProvider().provideDocumentRepository(
            singletonC.userManager,
            com.velvomex.base.injection.module.IdentityClientModule().provideIdentityClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
            com.velvomex.features.verification.integration.mapper.DocumentTypeMapper(),
            com.velvomex.base.integration.mapper.identity.IdentityErrorMapper(resources),
            com.velvomex.features.verification.integration.mapper.CreateDocumentResponseMapper(ids),
            com.velvomex.features.verification.integration.mapper.CreateUploadUrlForDocumentResponseMapper(),
            com.velvomex.base.injection.module.OpenRequestClientModule().createOpenRequestClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
            ids,
            singletonC.profile.imageFileManager,
            com.velvomex.utils.coroutine.DefaultDispatcherProvider(),
            com.velvomex.features.verification.integration.mapper.DocumentSideMapper(),
            com.velvomex.features.verification.integration.mapper.CaptureMethodMapper(),
        )
    }
    return mapOf(
        com.velvomex.features.verification.ui.mvvm.viewmodel.VerificationIntroViewModel::class.java to Provider {
            // Intro, choose ID, success, event state, timed dismiss, account not open and verify
            // your details never read handle and can be built with a null one; tutorial, camera,
            // document and look OK throw IllegalArgumentException without one.
            com.velvomex.features.verification.ui.mvvm.viewmodel.VerificationIntroViewModel(
                com.velvomex.features.verification.ui.factory.ProofOfRequestIntroFactory(resources),
                com.velvomex.toolbar.ToolbarModelFactory(), service, singletonC.mixpanelLogger, events, AlertModelFactory(),
            )
        },
        com.velvomex.features.verification.ui.mvvm.viewmodel.ChooseIdViewModel::class.java to Provider {
            // Contact support goes through singletonC.profile.contactUtil, unlike the plan picker,
            // which builds its own ContactUtil.
            com.velvomex.features.verification.ui.mvvm.viewmodel.ChooseIdViewModel(
                com.velvomex.features.verification.ui.factory.ProofOfRequestFactory(resources),
                com.velvomex.toolbar.ToolbarModelFactory(), service,
                com.velvomex.features.verification.ui.factory.ContactSupportSheetFactory(resources),
                singletonC.profile.contactUtil, singletonC.mixpanelLogger, events, AlertModelFactory(),
            )
        },
        com.velvomex.features.verification.ui.mvvm.viewmodel.VerificationTutorialViewModel::class.java to Provider {
            // Tutorial pairs service with a new VerificationTutorialFactory and
            // DocumentSelectionFactory on each build.
            com.velvomex.features.verification.ui.mvvm.viewmodel.VerificationTutorialViewModel(
                requireNotNull(handle),
                com.velvomex.features.verification.ui.factory.VerificationTutorialFactory(),
                com.velvomex.toolbar.ToolbarModelFactory(), service,
                com.velvomex.features.verification.ui.factory.DocumentSelectionFactory(resources),
                singletonC.mixpanelLogger, events, AlertModelFactory(),
            )
        },
        com.velvomex.features.verification.ui.mvvm.viewmodel.CameraViewModel::class.java to Provider {
            // Camera takes no repository or service, only the image file manager, a progress
            // factory and a new dispatcher provider.
            com.velvomex.features.verification.ui.mvvm.viewmodel.CameraViewModel(
                requireNotNull(handle), singletonC.profile.imageFileManager, com.velvomex.ui.core.progress.ProgressFactory(),
                com.velvomex.toolbar.ToolbarModelFactory(), com.velvomex.utils.coroutine.DefaultDispatcherProvider(),
                singletonC.mixpanelLogger, events,
            )
        },
        com.velvomex.features.verification.ui.mvvm.viewmodel.DalratixDocumentViewModel::class.java to Provider {
            // Each document view model gets a new manager instance, plus the shared
            // documentRepository.
            com.velvomex.features.verification.ui.mvvm.viewmodel.DalratixDocumentViewModel(
                requireNotNull(handle), com.velvomex.toolbar.ToolbarModelFactory(), com.alnozo.dalratix.DalratixManager(),
                documentRepository, AlertModelFactory(), singletonC.mixpanelLogger, events, resources,
            )
        },
        com.velvomex.features.verification.ui.mvvm.viewmodel.LookOkViewModel::class.java to Provider {
            // Besides the shared documentRepository, look OK reads files through FileUtilsSuspend
            // with its own dispatcher provider and reports problems through InAppErrorFactory and
            // the crash logger.
            com.velvomex.features.verification.ui.mvvm.viewmodel.LookOkViewModel(
                requireNotNull(handle),
                com.velvomex.features.verification.ui.factory.identity.IdentityPhotoCellFactory(resources),
                com.velvomex.toolbar.ToolbarModelFactory(), documentRepository,
                com.velvomex.utils.file.coroutine.FileUtilsSuspend(singletonC.context, com.velvomex.utils.coroutine.DefaultDispatcherProvider()),
                AlertModelFactory(), singletonC.mixpanelLogger, events,
                com.velvomex.base.integration.error.InAppErrorFactory(resources), singletonC.crashLogger,
            )
        },
        com.velvomex.features.verification.ui.mvvm.viewmodel.SuccessViewModel::class.java to Provider {
            // Success takes only cell, toolbar and analytics pieces, and no service or repository.
            com.velvomex.features.verification.ui.mvvm.viewmodel.SuccessViewModel(
                com.velvomex.features.verification.ui.factory.identity.IdentityDoneCellFactory(resources),
                com.velvomex.toolbar.ToolbarModelFactory(), singletonC.mixpanelLogger, events,
            )
        },
        com.velvomex.features.verification.ui.mvvm.viewmodel.EventStateViewModel::class.java to Provider {
            // Event state and timed dismiss view models take no arguments, so their providers just
            // construct them.
            com.velvomex.features.verification.ui.mvvm.viewmodel.EventStateViewModel()
        },
        com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.TimedDismissViewModel::class.java to Provider {
            com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.TimedDismissViewModel()
        },
        com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.AccountNotOpenViewModel::class.java to Provider {
            // Uses VerifyYourDetailsViewFactory, a different class from the
            // VerifyDetailsViewFactory in the next provider.
            com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.AccountNotOpenViewModel(
                com.velvomex.features.verification.ui.factory.verifyyourdetails.VerifyYourDetailsViewFactory(resources),
                com.velvomex.toolbar.ToolbarModelFactory(), singletonC.mixpanelLogger,
                com.velvomex.features.verification.analytics.VerifyYourDetailsEventFactory(),
            )
        },
        com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.VerifyYourDetailsViewModel::class.java to Provider {
            // dates is one DateUtils shared within this view model by its PredicateFactory, its
            // cells factory and the view model itself; building the view model again creates
            // another.
            val dates = com.velvomex.utils.DateUtils()
            // Like identity verification, its self-cure saved state is built over activityHolder;
            // the manifest manager reaches both the view factory and the filter factory.
            com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.VerifyYourDetailsViewModel(
                com.velvomex.features.verification.ui.factory.verifyyourdetails.VerifyDetailsViewFactory(resources, singletonC.manifestManager),
                com.velvomex.toolbar.ToolbarModelFactory(), service, AlertModelFactory(),
                com.velvomex.features.verification.ui.factory.VerificationCellsFactory(
                    com.velvomex.features.verification.ui.factory.FormFieldEditFactory(resources),
                    com.velvomex.utils.ValidatorGroup(),
                    com.velvomex.base.factory.FilterFactory().also {
                        // FilterFactory is filled through its members injector inside also,
                        // context, then predicate factory, then manifest manager, all before
                        // VerificationCellsFactory receives it.
                        com.velvomex.base.factory.FilterFactoryMembersInjector.injectContext(it, singletonC.context)
                        // PredicateFactory gets the shared dates, resources and a new
                        // PhoneNumberFormatter.
                        com.velvomex.base.factory.FilterFactoryMembersInjector.injectStashFactory(
                            it, com.velvomex.utils.factory.PredicateFactory(dates, resources, com.velvomex.utils.PhoneNumberFormatter()),
                        )
                        com.velvomex.base.factory.FilterFactoryMembersInjector.injectManifestManager(it, singletonC.manifestManager)
                    },
                    singletonC.userManager, dates,
                ),
                singletonC.mixpanelLogger,
                com.velvomex.features.verification.analytics.VerifyYourDetailsEventFactory(),
                dates, singletonC.datadogLogger,
                com.velvomex.features.verification.verifydetails.ui.mvvm.model.OnboardingSelfCureSavedState(
                    com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
                ),
            )
        },
    )
}

/** checkout: the smart portfolio's success screen, its cells built over the portfolio's text formatter. */
internal fun injectSmartPortfolioSuccess(
    singletonC: DaggerAppComponent.SingletonCImpl,
    fragment: com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioSuccessFragment,
) {
    // Sets fragment.factory directly rather than through a members injector; the text formatter,
    // RiskLevelLabels and SpanTextFormatter are new on each call.
    fragment.factory = com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioCellFactory(
        singletonC.resources,
        com.velvomex.features.onboarding.checkout.smartportfolio.utils.SmartPortfolioTextFormatter(
            singletonC.resources,
            com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
            com.velvomex.base.util.RiskLevelLabels(singletonC.resources),
        ),
    )
}
