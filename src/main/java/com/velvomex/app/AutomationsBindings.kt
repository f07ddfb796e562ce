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
import com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragment
import com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragmentMembersInjector
import com.velvomex.features.goals.home.ui.mvvm.flow.GoalsHomeFlowViewModel
import com.velvomex.features.goals.home.ui.mvvm.flow.destination.GoalsHomeDestinations
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeSavedState
import com.velvomex.features.goals.home.ui.mvvm.viewmodel.GoalsHomeViewModel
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
import javax.inject.Provider

// automations: what the DI root builds for the goal screens, in Dagger's generated style.

/** The part's application-wide objects: its clients, repositories and the goals' event topic. */
internal class AutomationsSingletons(private val s: DaggerAppComponent.SingletonCImpl) {
    private val eventJet by lazy { EventJet(CoroutineModule().provideScope()) }
    private val financialPlansClient by lazy {
        FinancialPlansClientModule().provideFinancialPlansClient(s.appConfig, s.clientEngine, s.errorLogger)
    }
    private val brokerageClient by lazy { BrokerageClientModule().provideBrokerageClient(s.appConfig, s.clientEngine, s.errorLogger) }

    val goalRepository: GoalRepository by lazy {
        val targetMapper = GoalTargetMapper(MoneyMapper())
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

    val cardMapper by lazy { CardMapper(CardIdMapper(), CardUuidMapper(), BrokerageInvestmentTypeMapper()) }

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
    GoalsHomeFlowViewModel::class.java to true,
    GoalsHomeViewModel::class.java to true,
)

internal fun automationsViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    activityHolder: ActivityHolder,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> {
    val goals = s.automations
    val createEditState = { CreateEditGoalSavedState(SavedStateHostProvider(activityHolder)) }
    val detailsState = { GoalDetailsOriginSavedState(SavedStateHostProvider(activityHolder)) }
    val homeState = { GoalsHomeSavedState(SavedStateHostProvider(activityHolder)) }
    return mapOf<Class<*>, Provider<ViewModel>>(
        CreateEditGoalActivityViewModel::class.java to Provider { CreateEditGoalActivityViewModel(requireNotNull(handle)) },
        CreateEditGoalFlowViewModel::class.java to Provider {
            CreateEditGoalFlowViewModel(
                CreateEditGoalFlowDestinations(GoalDetailsFlowRouterImpl(activityHolder)), createEditState(), goals.goalRepository,
            )
        },
        NameGoalViewModel::class.java to Provider {
            NameGoalViewModel(requireNotNull(handle), s.mixpanelLogger, s.segment, createEditState())
        },
        ConfigureGoalViewModel::class.java to Provider {
            ConfigureGoalViewModel(
                requireNotNull(handle), s.mixpanelLogger, s.segment, createEditState(), goals.goalRepository,
                ErrorFactory(s.resources), AlertModelFactory(),
            )
        },
        GeneratingRecommendationsViewModel::class.java to Provider {
            GeneratingRecommendationsViewModel(requireNotNull(handle), s.mixpanelLogger)
        },
        GoalDetailsFlowViewModel::class.java to Provider {
            GoalDetailsFlowViewModel(
                detailsState(),
                GoalDetailsDestinations(CreateEditGoalRouterImpl(activityHolder), s.appRouter, InternalModelMapper(), goals.cardMapper),
                s.investAccountsStore, goals.cardRepository, ErrorFactory(s.resources), AlertModelFactory(),
            )
        },
        GoalDetailsViewModel::class.java to Provider {
            GoalDetailsViewModel(
                requireNotNull(handle), detailsState(), s.mixpanelLogger, s.segment, AlertModelFactory(), goals.goalRepository,
                GoalDetailsItemsFactory(), ErrorFactory(s.resources),
                AiChatExperimentChecker(s.launchDarkly, s.mixpanelLogger, AiChatExperimentEventFactory()), AiChatExperimentEventFactory(),
            )
        },
        GoalsHomeFlowViewModel::class.java to Provider {
            GoalsHomeFlowViewModel(
                homeState(), GoalsHomeDestinations(CreateEditGoalRouterImpl(activityHolder), GoalDetailsFlowRouterImpl(activityHolder), s.appRouter),
                s.bottomNavigationStreams,
            )
        },
        GoalsHomeViewModel::class.java to Provider {
            GoalsHomeViewModel(
                s.mixpanelLogger, s.segment, goals.goalRepository, homeState(),
                AiChatExperimentChecker(s.launchDarkly, s.mixpanelLogger, AiChatExperimentEventFactory()), AiChatExperimentEventFactory(),
            )
        },
    )
}

/** The goals home's toolbar: the activity's alert badge state and the signed-in user's avatar, as the activity's toolbar has them. */
internal fun injectGoalsHomeToolbar(s: DaggerAppComponent.SingletonCImpl, fragment: GoalsHomeFragment, activityHolder: ActivityHolder) {
    val alerts = com.velvomex.base.util.predicate.AlertStateManager(
        s.userManager, s.externalBankAccountStore,
        com.velvomex.base.util.predicate.PhoneAndEmailAlertPredicate(), com.velvomex.base.util.predicate.BankAlertPredicate(),
    )
    GoalsHomeFragmentMembersInjector.injectToolbarPresenter(fragment, com.velvomex.base.ui.appbar.ExclamationBadgePresenter(fragment.requireActivity(), alerts))
    GoalsHomeFragmentMembersInjector.injectToolbarHelper(
        fragment, com.velvomex.base.ui.appbar.ToolbarStateProvider(s.userManager, com.velvomex.router.userprofile.UserProfileNavigator(), activityHolder),
    )
}

/** The goals tab's flow router, on [activity]'s holder (the home shell's goals results come through it). */
internal fun goalsHomeRouter(activity: androidx.fragment.app.FragmentActivity): com.velvomex.features.goals.home.router.GoalsHomeRouter =
    com.velvomex.features.goals.home.router.GoalsHomeFlowRouterImpl(
        dagger.hilt.android.EntryPointAccessors.fromActivity(activity, com.velvomex.ui.core.extensions.ActivityHolderProvider::class.java).getActivityHolder(),
    )
