/*
 * Builds by hand the object graphs for the goal screens and the custodial sign-up, from objects
 * read from s. AutomationsSingletons holds lazily built clients, mappers and repositories, so each
 * is made once per instance and then shared. automationsViewModels returns one Provider per goal
 * view model class, and every get() builds a fresh view model over those shared repositories.
 * CustodianRegistrationActivityBindings keeps one set of flows and state holders per instance,
 * also built lazily on first read. Its inject overloads assign these into the activity and into
 * each fragment, so every screen of one sign-up talks to the same flow objects. Members declared
 * with get() rather than by lazy build a new object on every read, and presenters held in Provider
 * maps are built only when a fragment asks for one.
 */
package com.velvomex.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.base.injection.module.BrokerageClientModule
import com.velvomex.base.injection.module.FinancialPlansClientModule
import com.velvomex.utils.coroutine.injection.module.CoroutineModule
import com.velvomex.datapolicy.event.EventJet
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.features.goals.createeditgoal.router.CreateEditGoalRouterImpl
import com.velvomex.features.goals.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.features.goals.createeditgoal.ui.mvvm.flow.destination.CreateEditGoalFlowDestinations
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.CreateEditGoalSavedState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel.ConfigureGoalViewModel
import com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel.CreateEditGoalActivityViewModel
import com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel.GeneratingRecommendationsViewModel
import com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel.NameGoalViewModel
import com.velvomex.features.goals.goaldetails.domain.integration.CardRepositoryImpl
import com.velvomex.features.goals.goaldetails.domain.integration.mapper.BrokerageErrorMapper
import com.velvomex.features.goals.goaldetails.domain.integration.mapper.BrokerageInvestmentTypeMapper
import com.velvomex.features.goals.goaldetails.domain.integration.mapper.CardIdMapper
import com.velvomex.features.goals.goaldetails.domain.integration.mapper.CardMapper
import com.velvomex.features.goals.goaldetails.domain.integration.mapper.CardUuidMapper
import com.velvomex.features.goals.goaldetails.router.GoalDetailsFlowRouterImpl
import com.velvomex.features.goals.goaldetails.ui.factory.GoalDetailsItemsFactory
import com.velvomex.features.goals.goaldetails.ui.mvvm.flow.GoalDetailsFlowViewModel
import com.velvomex.features.goals.goaldetails.ui.mvvm.flow.destination.GoalDetailsDestinations
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsOriginSavedState
import com.velvomex.features.goals.goaldetails.ui.mvvm.viewmodel.GoalDetailsViewModel
import com.velvomex.features.goals.shared.repo.domain.integration.GoalsRepositoryImpl
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.ErrorMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.MoneyMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.UserIdMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.AccountIdMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.AccountMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.AccountTypeMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalDetailsMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalIdMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalStatusMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalTargetMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalTermMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalTypeMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.SecurityIdMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.SecurityMapper
import com.velvomex.features.goals.shared.repo.domain.repository.GoalRepository
import com.velvomex.repo.shared.factory.ErrorFactory
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.savedstate.SavedStateHostProvider
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import javax.inject.Provider

// automations: what the DI root builds for the goal screens, in Dagger's generated style.

/** The part's application-wide objects: its clients, repositories and the goals' event topic. */
internal class AutomationsSingletons(private val s: DaggerAppComponent.SingletonCImpl) {
    /**
     * Its only reader is goalRepository, so the event topic and its coroutine scope are created
     * the first time goalRepository is read. Kotlin's lazy defaults to synchronized mode, so
     * concurrent first reads still yield one instance.
     */
    private val eventJet by lazy { EventJet(CoroutineModule().provideScope()) }
    /**
     * Only goalRepository reads this client. The config, engine and error logger are read from s
     * at first access, not when the class is constructed.
     */
    private val financialPlansClient by lazy {
        FinancialPlansClientModule().provideFinancialPlansClient(s.appConfig, s.clientEngine, s.errorLogger)
    }
    /**
     * Only cardRepository reads this client, so a session that never opens goal details never
     * builds it.
     */
    private val brokerageClient by lazy { BrokerageClientModule().provideBrokerageClient(s.appConfig, s.clientEngine, s.errorLogger) }

    /**
     * Built once, on the first get() of the CreateEditGoalFlowViewModel, ConfigureGoalViewModel or
     * GoalDetailsViewModel provider. Mappers that are built inline are separate objects at each
     * argument: GoalIdMapper, GoalStatusMapper and GoalTypeMapper each appear three times as
     * distinct instances. Only targetMapper is a single object passed in several places.
     */
    val goalRepository: GoalRepository by lazy {
        // One GoalTargetMapper around one MoneyMapper, handed to GoalMapper, GoalDetailsMapper and
        // the repository itself, so all three map targets with the same instance.
        val targetMapper = GoalTargetMapper(MoneyMapper())
        // The same eventJet built above goes in last, so anything subscribed to it sees what this
        // repository publishes.
        GoalsRepositoryImpl(
            financialPlansClient, ErrorMapper(s.resources),
            GoalMapper(GoalIdMapper(), GoalStatusMapper(), targetMapper, GoalTermMapper(), GoalTypeMapper()),
            GoalDetailsMapper(
                GoalIdMapper(), GoalStatusMapper(), targetMapper, GoalTermMapper(), GoalTypeMapper(),
                AccountMapper(AccountIdMapper(), AccountTypeMapper(), SecurityMapper(SecurityIdMapper())), AccountTypeMapper(),
            ),
            GoalIdMapper(), GoalTypeMapper(), targetMapper, GoalStatusMapper(), s.userManager, UserIdMapper(),
            ErrorFactory(s.resources), eventJet,
        )
    }

    /**
     * Public rather than private because automationsViewModels also passes it to
     * GoalDetailsDestinations. The destinations and cardRepository therefore use the same
     * CardMapper instance.
     */
    val cardMapper by lazy { CardMapper(CardIdMapper(), CardUuidMapper(), BrokerageInvestmentTypeMapper()) }

    /**
     * Reading this forces brokerageClient and cardMapper to be built. It is shared by every
     * GoalDetailsFlowViewModel made from this instance.
     */
    val cardRepository by lazy { CardRepositoryImpl(brokerageClient, cardMapper, BrokerageErrorMapper(s.resources), ErrorFactory(s.resources)) }
}

/** The view models the part's screens ask the Hilt factory for. */
internal val automationsViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    CreateEditGoalActivityViewModel::class.java to true,
    CreateEditGoalFlowViewModel::class.java to true,
    NameGoalViewModel::class.java to true,
    ConfigureGoalViewModel::class.java to true,
    GeneratingRecommendationsViewModel::class.java to true,
    GoalDetailsFlowViewModel::class.java to true,
    GoalDetailsViewModel::class.java to true,
)

/**
 * Builds a new map on each call, but no view model is constructed until a Provider's get() runs,
 * and every get() builds a new one. handle may be null. Only CreateEditGoalFlowViewModel and
 * GoalDetailsFlowViewModel can then be obtained. The other five call requireNotNull and throw
 * IllegalArgumentException at get() time, not when the map is built.
 */
internal fun automationsViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    activityHolder: ActivityHolder,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> {
    // Read once per call. Its lazy repositories are shared across every view model and every call
    // that reaches the same s.automations.
    val goals = s.automations
    // Kept as a lambda so that each call creates a separate CreateEditGoalSavedState over its own
    // SavedStateHostProvider. All of them wrap the same activityHolder. It is called by the
    // CreateEditGoalFlow, NameGoal and ConfigureGoal providers.
    val createEditState = { CreateEditGoalSavedState(SavedStateHostProvider(activityHolder)) }
    // Same pattern for goal details: GoalDetailsFlowViewModel and GoalDetailsViewModel each get
    // their own GoalDetailsOriginSavedState over the same activityHolder.
    val detailsState = { GoalDetailsOriginSavedState(SavedStateHostProvider(activityHolder)) }
    // The keys here and in automationsViewModelKeys are the same seven classes. A class listed in
    // one map but not the other would appear in only one of the two lookups.
    return mapOf<Class<*>, Provider<ViewModel>>(
        CreateEditGoalActivityViewModel::class.java to Provider { CreateEditGoalActivityViewModel(requireNotNull(handle)) },
        CreateEditGoalFlowViewModel::class.java to Provider {
            // The create/edit flow's destinations wrap the goal details router, while the details
            // flow's destinations, built further down, wrap the create/edit router. Each of the
            // two flows can open the other.
            CreateEditGoalFlowViewModel(
                CreateEditGoalFlowDestinations(GoalDetailsFlowRouterImpl(activityHolder)), createEditState(), goals.goalRepository,
            )
        },
        NameGoalViewModel::class.java to Provider {
            // Needs the saved-state handle and the create/edit saved state, but no repository.
            NameGoalViewModel(requireNotNull(handle), s.mixpanelLogger, s.segment, createEditState())
        },
        ConfigureGoalViewModel::class.java to Provider {
            // Shares goalRepository with the flow view model and GoalDetailsViewModel, and gets
            // its own ErrorFactory and AlertModelFactory built from s.resources.
            ConfigureGoalViewModel(
                requireNotNull(handle), s.mixpanelLogger, s.segment, createEditState(), goals.goalRepository,
                ErrorFactory(s.resources), AlertModelFactory(),
            )
        },
        GeneratingRecommendationsViewModel::class.java to Provider {
            // The lightest view model here: only the saved-state handle and a logger.
            GeneratingRecommendationsViewModel(requireNotNull(handle), s.mixpanelLogger)
        },
        GoalDetailsFlowViewModel::class.java to Provider {
            // Takes no saved-state handle, so it works with a null handle. It shares
            // cardRepository and, through GoalDetailsDestinations, the same cardMapper that
            // repository uses.
            GoalDetailsFlowViewModel(
                detailsState(),
                GoalDetailsDestinations(CreateEditGoalRouterImpl(activityHolder), s.appRouter, InternalModelMapper(), goals.cardMapper),
                s.investAccountsStore, goals.cardRepository, ErrorFactory(s.resources), AlertModelFactory(),
            )
        },
        GoalDetailsViewModel::class.java to Provider {
            // Two separate AiChatExperimentEventFactory instances are built: one inside the
            // AiChatExperimentChecker and one passed directly to the view model.
            GoalDetailsViewModel(
                requireNotNull(handle), detailsState(), s.mixpanelLogger, s.segment, AlertModelFactory(), goals.goalRepository,
                GoalDetailsItemsFactory(), ErrorFactory(s.resources),
                AiChatExperimentChecker(s.launchDarkly, s.mixpanelLogger, AiChatExperimentEventFactory()), AiChatExperimentEventFactory(),
            )
        },
    )
}

/**
 * The custodial sign-up's activity and its screens (velvomex://app/custodian_registration, which the custodian-sign-up
 * link sends): the registration presenter, its host view and the flows it runs (basic registration, citizenship,
 * address, first investment, auto-stash, client agreement), one per activity.
 */
internal class CustodianRegistrationActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    private val inlineProgressController: com.velvomex.ui.core.progress.InlineProgressController,
    private val alertDisplayer: com.velvomex.ui.core.alert.AlertDisplayer,
    private val money: MoneyActivityBindings,
) {
    /**
     * One presenter per bindings instance. The same object goes to the activity in inject and into
     * registrationFlow.
     */
    private val presenter by lazy { com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianRegistrationPresenter() }
    /**
     * Shared between registrationFlow and CustodianClientAgreementPresenter, so both read and
     * write one model.
     */
    private val registrationModel by lazy { com.velvomex.features.custodian.registration.ui.mvp.flow.RegistrationModelHolder() }
    /**
     * One form state shared by registrationFlow, citizenshipFlow, the citizenship step resolver,
     * the registration view and CustodianCitizenshipSelectorPresenter.
     */
    private val citizenshipFormState by lazy { com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState() }
    /**
     * The same ResultEmitter is given to registrationFlow and, as completePublisher, to
     * addressFlow, so both hold one channel for address results.
     */
    private val addressPublisher by lazy { com.velvomex.flows.address.ui.mvp.contract.ResultEmitter() }
    /**
     * createSavedStateHandle runs on the constructor's activity at first read, not at
     * construction. The model is then shared by addressFlow, homeAddressPresenter and the three
     * address fragments and their presenters.
     */
    private val addressModel by lazy { com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.Model(activity.createSavedStateHandle()) }
    /**
     * A getter, not a lazy: every read builds a new HelpDialogLauncher and DialogButtonFactory, so
     * each fragment that takes one gets its own.
     */
    private val helpDialogLauncher
        get() = com.velvomex.base.util.HelpDialogLauncher().also {
            it.router = s.appRouter
            it.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
        }
    /**
     * A new FilterFactory on every read. Each one also reads predicateFactory, which builds a new
     * PredicateFactory. The default predicate rejects dates that are not in the past, and the
     * optional one requires age eighteen or older; each gets its own DateUtils.
     */
    private val filterFactory
        get() = com.velvomex.base.factory.FilterFactory().also {
            com.velvomex.base.factory.FilterFactoryMembersInjector.injectContext(it, s.context)
            com.velvomex.base.factory.FilterFactoryMembersInjector.injectStashFactory(
                it, predicateFactory,
            )
            com.velvomex.base.factory.FilterFactoryMembersInjector.injectManifestManager(it, s.manifestManager)
            com.velvomex.base.factory.FilterFactoryMembersInjector.injectDefaultPredicate(it, com.velvomex.base.util.predicate.PastDatePredicate(com.velvomex.utils.DateUtils()))
            com.velvomex.base.factory.FilterFactoryMembersInjector.injectOptionalPredicate(it, com.velvomex.base.util.predicate.EighteenOrOlderPredicate(com.velvomex.utils.DateUtils()))
        }
    /**
     * A new instance on every read. It is read by filterFactory, homeAddressPresenter and
     * HomeAddressManualPresenter.
     */
    private val predicateFactory
        get() = com.velvomex.utils.factory.PredicateFactory(com.velvomex.utils.DateUtils(), s.resources, com.velvomex.utils.PhoneNumberFormatter())
    /**
     * A new AddressUtils on every read. It is read by addressFlow's presenters and by the address
     * selector's cell factory.
     */
    private val addressUtils get() = com.velvomex.flows.address.util.AddressUtils(s.manifestManager, s.resources)
    /**
     * A new controller with its own bottom sheet view on every read. The name and client agreement
     * fragments each get a separate one.
     */
    private val glossaryController
        get() = com.velvomex.base.ui.controller.GlossaryBottomSheetController(
            s.resources, s.manifestManager,
            com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
            com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources),
        )
    /**
     * A new cell factory on every read, so the name and date of birth presenters do not share one.
     */
    private val cellFactory
        get() = com.velvomex.features.custodian.registration.ui.factory.CustodianRegistrationCellFactory(
            com.velvomex.features.custodian.registration.ui.factory.CustodianCellFactory(s.context), s.context,
            com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory(),
        )

    /**
     * The hub of the sign-up. The basic registration, first investment and auto-stash flows wrap
     * it, and clientAgreementFlow and citizenshipFlow hold it as their listener and callback.
     * Building it pulls in presenter, citizenshipFormState, registrationModel and
     * addressPublisher. InvestAccountPredicate wraps the same investAccountsStore passed earlier
     * in the list.
     */
    private val registrationFlow: com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow by lazy {
        com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow(
            presenter, s.investAccountsStore, s.mixpanelLogger,
            com.velvomex.features.restricted.ui.factory.RestrictionMessageFactory().also { it.resources = s.resources },
            com.velvomex.features.onboarding.signup.citizenship.util.FlowCompletePredicate(),
            com.velvomex.features.custodian.registration.ui.util.predicate.IsFlagEnabledPredicate(),
            com.velvomex.features.custodian.registration.ui.util.predicate.NonBlankNamePredicate(),
            com.velvomex.features.custodian.registration.ui.util.predicate.NonNullFieldPredicate(),
            com.velvomex.features.custodian.registration.ui.util.predicate.IsAccountCompletePredicate(),
            s.brazeTracker, s.resources,
            com.velvomex.datamanager.account.invest.predicate.SupportedStatePredicate(),
            s.profile.contactUtil, citizenshipFormState, s.crashReporter, registrationModel, addressPublisher,
            com.velvomex.flows.address.factory.AddressFlowItemFactory().also { it.resources = s.resources },
            s.appSettings, com.velvomex.base.util.predicate.InvestAccountPredicate(s.investAccountsStore),
        )
    }
    /**
     * Wraps registrationFlow. The same instance goes to the registration view,
     * CustodianNamePresenter and CustodianDateOfBirthPresenter.
     */
    private val basicRegistrationFlow by lazy {
        com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianBasicRegistrationFlow(
            registrationFlow, com.velvomex.base.util.AccountParamsBuilder(), s.profile.accountService,
            com.velvomex.features.custodian.registration.ui.factory.CustodianFlowContractFactory(),
            s.brazeTracker, s.mixpanelLogger, com.velvomex.ui.core.alert.AlertModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(),
        )
    }
    /**
     * Bank linking comes from the money bindings passed to the constructor: this flow takes its
     * result relay, and the first investment view takes its flow view and presenter.
     */
    private val firstInvestmentFlow by lazy {
        com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianFirstInvestmentFlow(
            registrationFlow, s.investAccountsStore,
            com.velvomex.features.custodian.registration.ui.util.predicate.IsAccountCompletePredicate(),
            s.externalBankAccountStore, com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory(), s.resources,
            com.velvomex.utils.exception.CrashGuard().also { it.deviceInfo = s.appSettings },
            com.velvomex.ui.core.alert.AlertModelFactory(), money.bankLinkResultRelay,
        )
    }
    /**
     * Needs nothing but registrationFlow.
     */
    private val autoStashFlow by lazy { com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianAutoStashFlow(registrationFlow) }
    /**
     * Sets registrationFlow as its completion listener. The same instance goes to the registration
     * view, ClientAgreementFlowNavigator and CustodianClientAgreementPresenter.
     */
    private val clientAgreementFlow by lazy {
        com.velvomex.features.custodian.clientagreeement.flow.ClientAgreementFlow().also { it.flowCompletionListener = registrationFlow }
    }
    /**
     * Wired by property assignment. It shares addressModel and addressPublisher, and is itself
     * shared by HomeAddressViewImpl, homeAddressPresenter and the manual and map presenters.
     */
    private val addressFlow by lazy {
        com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter().also { it.model = addressModel; it.completePublisher = addressPublisher }
    }
    /**
     * Reading this builds registrationFlow first, because flowCallback points at it.
     */
    private val citizenshipFlow: com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.CitizenshipFlow by lazy {
        com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.CitizenshipFlow().also {
            it.flowStateModel = citizenshipFormState
            it.profileService = s.profileHub.profileService
            it.viewUtils = com.velvomex.ui.core.extensions.ViewUtils()
            it.profileEventLogger = com.velvomex.features.onboarding.shared.utils.AppsFlyerEventTracker(s.appsFlyer)
            // Citizenship completion is reported to the same registrationFlow the other flows
            // report to.
            it.flowCallback = registrationFlow
            it.citizenshipFragmentFactory = com.velvomex.features.onboarding.signup.citizenship.ui.factory.CitizenshipFragmentRouter(
                com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipFragmentFactory(
                    com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipModelFactory(
                        s.resources, com.velvomex.features.onboarding.signup.citizenship.util.VisaTypeLabelProvider(s.resources, s.appSettings),
                    ),
                ),
                com.velvomex.features.onboarding.signup.citizenship.ui.factory.CustodianCitizenshipFragmentFactory(
                    com.velvomex.features.onboarding.signup.citizenship.ui.factory.RestrictedPathFactory(s.resources),
                    com.velvomex.base.factory.OnboardingLocationMapper(), s.onboardingLocationHolder,
                ),
            )
            // The custodial sign-up asks with Decision.Skip: its step is the custodian citizenship choice.
            it.citizenshipRepository = com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipFlavorSelector().also { selector ->
                com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipMapHolderMembersInjector.injectMap(
                    selector,
                    mapOf(
                        com.velvomex.features.onboarding.signup.citizenship.model.Decision.Skip::class.java to Provider {
                            // Each get() builds a new resolver. Every resolver shares
                            // citizenshipFormState and investAccountsStore with the rest of the
                            // sign-up. Skip is the only Decision key in the map.
                            com.velvomex.features.onboarding.signup.citizenship.util.CustodianCitizenshipStepResolver().also { r ->
                                r.accountsManager = s.investAccountsStore
                                r.custodianCitizenshipStepFactory = com.velvomex.features.onboarding.signup.citizenship.ui.factory.CitizenshipStepFactory()
                                r.flowStateModel = citizenshipFormState
                                r.flowCompletePredicate = com.velvomex.features.onboarding.signup.citizenship.util.FlowCompletePredicate()
                            }
                        },
                    ),
                )
            }
            it.manifestManager = s.manifestManager
            it.alertModelFactory = com.velvomex.ui.core.alert.AlertModelFactory()
        }
    }

    /**
     * One view per bindings instance, first read by inject(activity). Reading it builds every flow
     * above. Every sub-view built here gets the same fragmentNavigator, so all screens are placed
     * through one navigator.
     */
    private val registrationView by lazy {
        com.velvomex.features.custodian.registration.ui.mvp.view.CustodianRegistrationView().also {
            it.fragmentTransactionManager = fragmentNavigator
            it.loaderView = inlineProgressController
            // The address view drives the same addressFlow that the address presenters use.
            it.addressFlowView = com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl().also { v -> v.addressFlow = addressFlow; v.fragmentTransactionManager = fragmentNavigator }
            it.basicRegistrationFlow = basicRegistrationFlow
            it.basicRegistrationFlowView = com.velvomex.features.custodian.registration.ui.mvp.view.CustodianBasicRegistrationView().also { v ->
                v.fragmentTransactionManager = fragmentNavigator; v.alertUtils = alertDisplayer; v.activity = activity; v.loaderView = inlineProgressController
            }
            it.firstInvestmentFlow = firstInvestmentFlow
            it.firstInvestmentFlowView = com.velvomex.features.custodian.registration.ui.mvp.view.CustodianFirstInvestmentView().also { v ->
                v.fragmentTransactionManager = fragmentNavigator; v.loaderView = inlineProgressController; v.alertUtils = alertDisplayer
                // Both bank-link parts come from the money bindings, not from this class.
                v.bankLinkFlowView = money.bankLinkFlowView; v.bankLinkFlow = money.bankLinkFlowPresenter; v.activity = activity
            }
            it.autoStashFlow = autoStashFlow
            it.autoStashFlowView = com.velvomex.features.custodian.registration.ui.mvp.view.CustodianIntentionView().also { v -> v.fragmentTransactionManager = fragmentNavigator }
            it.clientAgreementFlow = clientAgreementFlow
            it.registrationFlow = registrationFlow
            it.dialogLauncher = com.velvomex.designcomponents.dialogs.DialogShower()
            it.activity = activity
            it.citizenshipFlow = citizenshipFlow
            // The late-init view gets the same citizenshipFlow that is assigned to the
            // registration view just above.
            it.citizenshipFlowView = com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flowview.CitizenshipFlowViewLateInit().also { v ->
                v.loaderView = inlineProgressController; v.fragmentTransactionManager = fragmentNavigator; v.alertUtils = alertDisplayer
                v.activity = activity; v.citizenshipFlow = citizenshipFlow
            }
            it.citizenshipFlowStateModel = citizenshipFormState
            it.clientAgreementFlowView = com.velvomex.features.custodian.clientagreeement.flow.ClientAgreementFlowNavigator().also { v ->
                v.clientAgreementFlow = clientAgreementFlow; v.fragmentTransactionManager = fragmentNavigator
            }
            it.router = s.appRouter
        }
    }

    /**
     * The parameter shadows the constructor's FragmentActivity. registrationView, built on first
     * read here, still takes the constructor's activity.
     */
    fun inject(activity: com.velvomex.features.custodian.registration.ui.activity.CustodianRegistrationActivity) {
        // The same lazy presenter instance that registrationFlow holds.
        activity.presenter = presenter
        activity.homeRouteFactory = s.homeRouteFactory
        activity.stashAccountIdMapper = com.velvomex.router.mapper.InternalModelMapper()
        activity.snackbarView = com.velvomex.snackbar.ui.SnackbarView(s.snackbarQueue)
        activity.snackbarModelFactory = com.velvomex.snackbar.factory.SnackbarFactory()
        activity.router = s.appRouter
        // This read builds registrationView and, through it, all the flows, unless an earlier
        // inject has already read them.
        activity.registrationFlowView = registrationView
    }

    /** The value prop: the user's platform tier and custodial eligibility, then get started. */
    fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianTiersValuePropFragment) {
        // Each injection builds a new account client. java.net.URL throws MalformedURLException
        // when s.appConfig.baseUrl is not a valid URL, so injection would fail there. Progress is
        // reported to registrationFlow.
        fragment.presenter = com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianTiersValuePropPresenter(
            s.brazeTracker, com.velvomex.ui.core.extensions.ViewUtils(), s.resources, com.velvomex.ui.core.alert.AlertModelFactory(),
            s.mixpanelLogger, s.toolbarModelFactory(), newPlatformTiersService(s), registrationFlow,
            com.velvomex.features.custodian.registration.integration.CustodianAccountService(
                com.velvomex.client.monolith.account.MonolithAccountClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
                s.userManager, s.monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            ),
            com.velvomex.mobile.shared.analytics.mixpanel.custodial.CustodialConstants(),
        )
        // Defaults supplies the fragment's inline helpers.
        fragment.inlineFunctions = com.velvomex.utils.Defaults()
        fragment.dialogLauncher = helpDialogLauncher
    }

    /** The child's first and last name. */
    fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianNameFragment) {
        fragment.toolbarBinderFactory = com.velvomex.toolbar.ToolbarBinderFactory()
        // Gets fresh cell and filter factories and its own ValidatorGroup, and reports through the
        // shared basicRegistrationFlow.
        fragment.presenter = com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianNamePresenter(
            cellFactory, filterFactory, basicRegistrationFlow, com.velvomex.utils.ValidatorGroup(),
            com.velvomex.base.factory.DialogFactory(s.context, s.manifestManager),
        )
        fragment.cellAdapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        fragment.glossaryViewController = glossaryController
        fragment.dialogLauncher = helpDialogLauncher
    }

    /** The child's date of birth; submitting it creates the custodial account. */
    fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianDateOfBirthFragment) {
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        // MinorAgePredicate gets its own DateUtils, separate from the one passed directly to the
        // presenter. The filterFactory brings two more.
        fragment.presenter = com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianDateOfBirthPresenter(
            cellFactory, basicRegistrationFlow, com.velvomex.utils.DateUtils(), filterFactory,
            com.velvomex.features.custodian.registration.ui.util.predicate.MinorAgePredicate(com.velvomex.utils.DateUtils()),
        )
        fragment.toolbarBinderFactory = s.toolbarModelFactory()
        fragment.dialogLauncher = helpDialogLauncher
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
    }

    /** The restriction a date of birth that isn't a minor's leads to. */
    fun inject(fragment: com.velvomex.features.restricted.ui.fragment.RestrictedFragment) {
        // Builds its own DialogButtonFactory, wired the same way as the one inside
        // helpDialogLauncher.
        fragment.presenter = com.velvomex.features.restricted.ui.mvp.presenter.RestrictedHelpPresenter().also {
            it.helpModelFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
            it.contactUtil = s.profile.contactUtil
        }
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.toolbarBinderFactory = s.toolbarModelFactory()
        fragment.router = s.appRouter
    }

    /** The citizenship step: the child is a US citizen, or not. */
    fun inject(fragment: com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragment) {
        // This fragment is wired through static injector calls rather than property assignment,
        // but it receives the same shared objects.
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragmentInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragmentInjector.injectAlertManager(fragment, alertDisplayer)
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragmentInjector.injectProgressHandler(fragment, helpDialogLauncher)
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragmentInjector.injectItemDecoration(
            fragment, com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory(s.context),
        )
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragmentInjector.injectToolbar(fragment, s.toolbarModelFactory())
        // CUSTODIAN_CITIZENSHIP is the only key. A fragment asking for another presenter type
        // finds no entry. Each get() builds a new selector presenter over the shared
        // citizenshipFlow and citizenshipFormState.
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragmentInjector.injectPresenterProviders(
            fragment,
            mapOf(
                com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipContract.PresenterType.CUSTODIAN_CITIZENSHIP to Provider {
                    com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianCitizenshipSelectorPresenter(
                        citizenshipFlow, citizenshipFormState,
                        com.velvomex.features.custodian.registration.ui.factory.CustodianCellFactory(s.context),
                        s.profile.accountService, s.investAccountsStore,
                        com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory(), s.mixpanelLogger,
                        com.velvomex.ui.core.alert.AlertModelFactory(), s.toolbarModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(),
                    )
                },
            ),
        )
    }

    /** The child's SSN, typed twice; a valid one updates the minor's profile. */
    fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianSocialSecurityFragment) {
        fragment.toolbarBinderFactory = s.toolbarModelFactory()
        // Reports to registrationFlow directly rather than through basicRegistrationFlow. It gets
        // a fresh filterFactory and its own RegistrationFormFactory and ProgressFactory, each with
        // resources set.
        fragment.presenter = com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianSocialSecurityPresenter(
            com.velvomex.features.custodian.registration.ui.factory.RegistrationFormFactory().also { it.resources = s.resources },
            s.mixpanelLogger, s.resources, filterFactory, registrationFlow, com.velvomex.utils.ValidatorGroup(),
            com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory(), s.profile.accountService, s.investAccountsStore,
            com.velvomex.ui.core.alert.AlertModelFactory(), com.velvomex.ui.core.progress.ProgressFactory().also { it.resources = s.resources },
        )
        fragment.cellAdapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        fragment.dialogLauncher = helpDialogLauncher
    }

    /** The child's home address: the custodian's own, or another one. */
    fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianAddressSelectorFragment) {
        // Reports to registrationFlow. Its cell factory takes a fresh addressUtils and its own
        // SpanTextFormatter.
        fragment.presenter = com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianAddressSelectorPresenter(
            registrationFlow,
            com.velvomex.features.custodian.registration.ui.factory.CustodianFormCellFactory(
                s.context, addressUtils,
                com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager),
            ),
            s.profile.accountService, com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory(), s.investAccountsStore,
            s.userManager, com.velvomex.ui.core.alert.AlertModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(),
        )
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.toolbarBinderFactory = com.velvomex.toolbar.ToolbarBinderFactory()
        fragment.dialogLauncher = helpDialogLauncher
    }

    /** The custodial account's agreements; agreeing e-signs and submits the account. */
    fun inject(fragment: com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragment) {
        // A new delegate, service and client on each injection. The service maps both the
        // multi-agreement and the single-agreement responses through their own mapper chains.
        val delegate = com.velvomex.features.custodian.clientagreeement.util.ClientAgreementDelegate().also {
            com.velvomex.features.custodian.clientagreeement.util.ClientAgreementDelegateInjector.injectService(
                it,
                com.velvomex.base.integration.service.ClientAgreementService(
                    com.velvomex.client.monolith.clientagreement.MonolithClientAgreementClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
                    s.monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
                    com.velvomex.base.integration.mapper.monolith.clientagreement.MultiClientAgreementResponseMapper(
                        com.velvomex.base.integration.mapper.monolith.clientagreement.ClientAgreementMapper(),
                    ),
                    com.velvomex.base.integration.mapper.monolith.clientagreement.ClientAgreementResponseMapper(
                        com.velvomex.base.integration.mapper.monolith.clientagreement.AgreementMapper(),
                    ),
                ),
            )
            com.velvomex.features.custodian.clientagreeement.util.ClientAgreementDelegateInjector.injectViewUtils(it, com.velvomex.ui.core.extensions.ViewUtils())
            com.velvomex.features.custodian.clientagreeement.util.ClientAgreementDelegateInjector.injectAlert(it, com.velvomex.ui.core.alert.AlertModelFactory())
            com.velvomex.features.custodian.clientagreeement.util.ClientAgreementDelegateInjector.injectFactory(
                it, com.velvomex.features.custodian.registration.ui.factory.ClientAgreementCellFactory(s.resources),
            )
            com.velvomex.features.custodian.clientagreeement.util.ClientAgreementDelegateInjector.injectResources(it, s.resources)
        }
        // The presenter shares clientAgreementFlow and registrationModel with the rest of the
        // sign-up, and takes the delegate built just above.
        com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianClientAgreementPresenter(
                s.profile.accountService, s.mixpanelLogger, s.brazeTracker, clientAgreementFlow, registrationModel, delegate,
                s.toolbarModelFactory(), com.velvomex.ui.core.alert.AlertModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(),
            ),
        )
        com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragmentMembersInjector.injectAlertDisplayer(fragment, alertDisplayer)
        com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragmentMembersInjector.injectController(fragment, glossaryController)
        com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragmentMembersInjector.injectDialogHelper(fragment, helpDialogLauncher)
    }

    /** The sign-up's end: the child's account is on its way; make a first investment, or not now. */
    fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianCelebrateAndMakeFirstInvestFragment) {
        // Uses registrationFlow and investAccountsStore, both shared with the earlier screens.
        fragment.presenter = com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianCelebrateAndMakeFirstInvestPresenter(
            s.mixpanelLogger, s.resources, registrationFlow, s.investAccountsStore, s.toolbarModelFactory(),
        )
    }

    /** The address search the other address starts from (the stand-in's places suggest none, so the form is a tap away). */
    private fun homeAddressPresenter() = com.velvomex.flows.address.ui.mvp.presenter.HomeAddressPresenter().also {
        it.context = s.context
        it.environmentConfiguration = s.appConfig
        it.flowModel = addressModel
        // Each call builds a new presenter with its own CompositeDisposable, so disposing one
        // presenter's subscriptions leaves the others untouched.
        it.compositeDisposable = io.reactivex.disposables.CompositeDisposable()
        it.addressFlow = addressFlow
        it.alertModelFactory = com.velvomex.ui.core.alert.AlertModelFactory()
        it.cellFactory = com.velvomex.flows.address.ui.factory.AddressCellFactory()
        it.predicateFactory = predicateFactory
        it.toolbarBinderFactory = s.toolbarModelFactory()
        it.addressUtils = addressUtils
        it.appUtils = com.velvomex.utils.Defaults()
        it.mixpanelLogger = s.mixpanelLogger
        // Both services come from s.profileHub.
        it.addressService = s.profileHub.addressService
        it.placeDataService = s.profileHub.placesService
        it.resources = s.resources
    }

    /** The child's other home address: the search. */
    fun inject(fragment: com.velvomex.flows.address.ui.fragment.HomeAddressFragment) {
        fragment.flowModel = addressModel
        // CUSTODIAN is the only FlowType key. Each get() wraps a newly built HomeAddressPresenter
        // in a new CustodianHomeAddressPresenter that shares addressModel.
        fragment.presenterProvider = mapOf(
            com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.FlowType.CUSTODIAN to Provider<com.velvomex.flows.address.ui.mvp.contract.AddressSearchView> {
                com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianHomeAddressPresenter(
                    homeAddressPresenter(), s.investAccountsStore, s.resources, s.toolbarModelFactory(), addressModel,
                )
            },
        )
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        fragment.helpDialogLauncher = helpDialogLauncher
        fragment.inlineFunctions = com.velvomex.utils.Defaults()
    }

    /** The child's other home address, entered by hand; a valid one updates the minor's profile. */
    fun inject(fragment: com.velvomex.flows.address.ui.fragment.HomeAddressManualFragment) {
        fragment.flowModel = addressModel
        // Also keyed only by CUSTODIAN. Each get() gets its own AddressFormState, so entered
        // fields are not shared between presenter instances, while addressFlow and addressModel
        // are.
        fragment.presenterProvider = mapOf(
            com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.FlowType.CUSTODIAN to Provider<com.velvomex.flows.address.ui.mvp.contract.AddressEntryView> {
                com.velvomex.features.custodian.registration.ui.mvp.presenter.HomeAddressManualPresenter(
                    com.velvomex.flows.address.ui.factory.AddressCellFactory(), s.manifestManager, predicateFactory,
                    com.velvomex.flows.address.model.AddressFormState(), s.resources, s.profile.accountService, addressFlow, addressUtils,
                    com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory(), com.velvomex.ui.core.alert.AlertModelFactory(),
                    addressModel, s.toolbarModelFactory(), com.velvomex.ui.core.progress.ProgressFactory().also { it.resources = s.resources },
                )
            },
        )
        fragment.dialogLauncher = com.velvomex.designcomponents.dialogs.DialogShower()
        fragment.helpDialogLauncher = helpDialogLauncher
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        fragment.inlineFunctions = com.velvomex.utils.Defaults()
    }

    /** A place the search found, confirmed on the map with its unit. */
    fun inject(fragment: com.velvomex.flows.address.ui.fragment.HomeAddressMapFragment) {
        fragment.helpDialogLauncher = helpDialogLauncher
        fragment.dialogLauncher = com.velvomex.designcomponents.dialogs.DialogShower()
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        fragment.inlineFunctions = com.velvomex.utils.Defaults()
        fragment.themeManager = s.themeManager
        fragment.flowModel = addressModel
        // Keyed only by CUSTODIAN. Each get() builds the map presenter with its own
        // AddressModelFactory and ProgressFactory over the shared addressFlow and addressModel.
        fragment.presenterProvider = mapOf(
            com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.FlowType.CUSTODIAN to Provider<com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView> {
                com.velvomex.features.custodian.registration.ui.mvp.presenter.HomeAddressMapPresenter(
                    com.velvomex.flows.address.ui.factory.AddressCellFactory(), addressFlow, s.profile.accountService, addressUtils,
                    com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory(), s.crashReporter, s.crashLogger,
                    com.velvomex.ui.core.alert.AlertModelFactory(), addressModel, s.toolbarModelFactory(),
                    com.velvomex.flows.address.factory.AddressModelFactory().also { it.manifestManager = s.manifestManager },
                    com.velvomex.ui.core.progress.ProgressFactory().also { it.resources = s.resources },
                )
            },
        )
    }
}
