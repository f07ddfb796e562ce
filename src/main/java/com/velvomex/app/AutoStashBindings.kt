/*
 * Wires the auto-saving feature from the values in s. Top-level builders turn network clients into
 * the schedule repository and the service through chains of mappers, and autoStashViewModels wraps
 * view-model construction in providers; none of them caches, so every call makes new clients,
 * mappers and objects. AutoStashActivityBindings keeps one lazily built set of flow objects per
 * activity, chiefly setScheduleFlow, scheduleState, homeModel, homeFlowPresenter and the
 * publishers, and hands those same instances to the activity and to each schedule screen as its
 * inject overload runs, while screen presenters are made anew per inject.
 */
package com.velvomex.app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.autostash.home.model.AutoStashHomeModel
import com.velvomex.features.autostash.home.ui.mvp.flow.AutoStashHomeFlowPresenter
import com.velvomex.features.autostash.home.analytics.AutoInvestHubEventFactory
import com.velvomex.features.autostash.home.ui.factory.BannerCellFactory
import com.velvomex.features.autostash.home.ui.factory.ManageCellFactory
import com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeFragment
import com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeFragment_MembersInjector
import com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeGatewayFragment
import com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeGatewayFragment_MembersInjector
import com.velvomex.features.autostash.home.ui.mvp.presenter.AutoStashHomeGatewayPresenter
import com.velvomex.features.autostash.home.ui.mvp.presenter.AutoStashHomePresenter
import com.velvomex.features.autostash.managestrategy.ui.fragment.ManageStrategyActionSheetFragment
import com.velvomex.features.autostash.managestrategy.ui.fragment.ManageStrategyFragmentMembersInjector
import com.velvomex.features.autostash.managestrategy.ui.mvp.presenter.ManageStrategyActionSheetPresenter
import com.velvomex.features.autostash.managestrategy.ui.mvp.presenter.ManageStrategyPresenterMembersInjector
import com.velvomex.features.autostash.setschedule.ui.factory.NextTransferFactory
import com.velvomex.features.autostash.setschedule.ui.factory.ScheduleOptionsFactory
import com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleFeedbackFragment
import com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleFeedbackMembersInjector
import com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleSelectionFragment
import com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleSelectionMembersInjector
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.PauseSetScheduleFeedbackPresenter
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.PauseSetScheduleSelectionPresenter
import com.velvomex.features.autostash.shared.utils.AutoStashResourceHelper
import com.velvomex.features.autostash.home.ui.mvp.publisher.AutoStashResultPublisher
import com.velvomex.features.autostash.home.ui.mvp.view.AutoStashHomeView
import com.velvomex.features.autostash.home.utils.AutoStashAccountTypeMapper
import com.velvomex.features.autostash.repo.RosieRepository
import com.velvomex.features.autostash.repo.mapper.AccountMapper
import com.velvomex.features.autostash.repo.mapper.AccountStatusMapper
import com.velvomex.features.autostash.repo.mapper.AutoStashAccountMapper
import com.velvomex.features.autostash.repo.mapper.BannerActionMapper
import com.velvomex.features.autostash.repo.mapper.BannerCtaMapper
import com.velvomex.features.autostash.repo.mapper.BannerMapper
import com.velvomex.features.autostash.repo.mapper.FootnotesMapper
import com.velvomex.features.autostash.repo.mapper.HomeResponseMapper
import com.velvomex.features.autostash.repo.mapper.ManageMapper
import com.velvomex.features.autostash.repo.mapper.SetScheduleConfirmMapper
import com.velvomex.features.autostash.repo.mapper.SetScheduleReconfirmMapper
import com.velvomex.features.autostash.repo.mapper.SetupMapper
import com.velvomex.features.autostash.repo.mapper.StashAccountTypeMapper
import com.velvomex.features.autostash.repo.mapper.StrategyMapper
import com.velvomex.features.autostash.repo.mapper.TickerIdMapper
import com.velvomex.features.autostash.repo.service.RosieService
import com.velvomex.features.autostash.setschedule.analytics.AutoInvestManagementEventFactory
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleBottomSheetFactory
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleCellFactory
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleSnackbarFactory
import com.velvomex.features.autostash.setschedule.ui.fragment.AutoInvestManagementFragment
import com.velvomex.features.autostash.setschedule.ui.fragment.AutoInvestManagementMembersInjector
import com.velvomex.features.autostash.setschedule.ui.fragment.SetScheduleFlowGatewayFragment
import com.velvomex.features.autostash.setschedule.ui.fragment.SetScheduleFlowGatewayMembersInjector
import com.velvomex.features.autostash.setschedule.ui.mvp.flow.SetScheduleFlow
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleHolder
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleState
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.SetScheduleFlowGatewayPresenter
import com.velvomex.features.autostash.setschedule.ui.mvp.publisher.ScheduleResultPublisher
import com.velvomex.features.autostash.setschedule.ui.mvp.view.SetScheduleFlowView
import com.velvomex.features.autostash.setschedule.ui.mvvm.flow.SetScheduleDestinations
import com.velvomex.features.autostash.setschedule.ui.mvvm.flow.SetScheduleViewModel
import com.velvomex.features.autostash.setschedule.ui.mvvm.viewmodel.AutoInvestManagementViewModel
import com.velvomex.features.autostash.setschedule.utils.ManageSetScheduleMapper
import com.velvomex.features.autostash.setschedule.utils.SetScheduleMapper
import com.velvomex.features.autostash.setschedule.utils.predicate.FundingSourcePredicate
import com.velvomex.features.autostash.shared.setschedule.ui.factory.ScheduleConfigFactory
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.flow.ReconfirmationFlow
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.flowview.ReconfirmationFlowViewImpl
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.CompletionPublisherImpl
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.SelectedStatePublisherImpl
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.StatusPublisherImpl
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.features.autostash.transfer.ui.mvp.publisher.TransferPublisher
import com.velvomex.features.autostash.ui.activity.AutoStashActivity
import com.velvomex.features.autostash.ui.activity.AutoStashActivityMembersInjector
import com.velvomex.features.autostash.ui.mvp.flow.AutoStashFlow
import com.velvomex.features.autostash.ui.mvp.presenter.AutoStashPresenter
import com.velvomex.features.autostash.ui.mvp.view.AutoStashFlowView
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import javax.inject.Provider

// what the DI root builds for auto-saving (features/autostash: AutoStashActivity, its flow views and the
// schedule screens it opens), in Dagger's generated style.

/** The view models the auto-saving screens ask the Hilt factory for. */
internal val autoStashViewModelKeys: Map<Class<*>, Boolean> =
    listOf(SetScheduleViewModel::class.java, AutoInvestManagementViewModel::class.java).associateWith { true }

/**
 * A new helper per call; resources are set inside also, so callers never get one without them.
 */
private fun displayHelper(s: DaggerAppComponent.SingletonCImpl) = AutoStashDisplayHelper().also { it.resources = s.resources }

/**
 * A new snackbar factory per call, with its own display helper, so setScheduleFlow and each view
 * model get separate ones.
 */
private fun snackbarFactory(s: DaggerAppComponent.SingletonCImpl) = SetScheduleSnackbarFactory(
    s.resources, com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils()), MoneyFormatter(), displayHelper(s),
    SetScheduleMapper(s.resources), com.velvomex.snackbar.factory.SnackbarFactory(),
)

/**
 * The schedule repository the auto-saving screens (and the recurring investment's success screen) read and change the
 * account's schedule through.
 */
internal fun scheduleRepository(s: DaggerAppComponent.SingletonCImpl): com.velvomex.features.autostash.domain.repository.AutoStashScheduleRepository {
    // frequencies2 goes both to the schedule mapper and, through the update type mapper, to the
    // frequency update mapper, so reading and updating frequencies use one instance; sources2 is
    // shared the same way between reading and updating funding sources.
    val frequencies2 = com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleFrequencyMapper()
    val sources2 = com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleFundingSourceTypeMapper()
    // schedules2 feeds the update response mapper, so update responses are read into schedules
    // with the same frequency mapper the updates use.
    val schedules2 = com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleMapper(
        frequencies2, com.velvomex.features.autostash.repo.mapper.monolith.MoneyMapper(),
        com.velvomex.features.autostash.repo.mapper.monolith.AllocationMapper(com.velvomex.features.autostash.repo.mapper.monolith.CardIdMapper()), sources2,
    )
    // The repository holds two new clients built on the same s.appConfig.baseUrl, plus separate
    // mappers for update requests, update responses and the manage response.
    return com.velvomex.features.autostash.integration.AutoStashRepositoryImpl(
        com.velvomex.client.monolith.autostash.MonolithAutoStashClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
        com.velvomex.client.rosie.RosieClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), s.monolithErrorMapper,
        com.velvomex.features.autostash.repo.mapper.RosieErrorsMapper(s.resources), s.userManager,
        com.velvomex.base.integration.mapper.monolith.UserIdMapper(), com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
        com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateRequestMapper(
            com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateTypeMapper(
                com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleFrequencyUpdateMapper(frequencies2),
                com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleNextTransferDateMapper(),
                com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleFundingSourceUpdateMapper(sources2),
                com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleToggleMapper(),
                com.velvomex.features.autostash.repo.mapper.monolith.SetSchedulePauseIndefinitelyMapper(),
            ),
        ),
        com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateResponseMapper(schedules2),
        manageSetScheduleResponseMapper(),
    )
}

/**
 * Each call builds a new mapper tree, so manageSetScheduleResponseMapper and rosieService each get
 * their own.
 */
private fun manageSetScheduleMapper() = com.velvomex.features.autostash.repo.mapper.ManageSetScheduleMapper(
    com.velvomex.features.autostash.repo.mapper.SetScheduleFundingSourcesMapper(
        com.velvomex.features.autostash.repo.mapper.SetScheduleFundingSourceMapper(
            com.velvomex.features.autostash.repo.mapper.StashBankMapper(com.velvomex.features.autostash.repo.mapper.MoneyMapper()),
            com.velvomex.features.autostash.repo.mapper.ExternalBankMapper(),
        ),
    ),
    com.velvomex.features.autostash.repo.mapper.SetScheduleMapper(
        com.velvomex.features.autostash.repo.mapper.SetScheduleFrequencyMapper(),
        com.velvomex.features.autostash.repo.mapper.MoneyLegacyMapper(),
        com.velvomex.features.autostash.repo.mapper.SetScheduleAllocationMapper(
            com.velvomex.features.autostash.repo.mapper.monolith.InvestmentTypeMapper(), com.velvomex.features.autostash.repo.mapper.CardIdMapper(),
            com.velvomex.features.autostash.repo.mapper.CardUuidMapper(),
            com.velvomex.features.autostash.repo.mapper.RestrictedReasonMapper(com.velvomex.features.autostash.repo.mapper.ReasonTypeMapper()),
        ),
        com.velvomex.features.autostash.repo.mapper.SetScheduleFundingSourceTypeMapper(),
    ),
)

/**
 * Wraps a fresh manageSetScheduleMapper with an owned-cards mapper whose allocation mapper has the
 * same inputs as the one in the schedule tree but is a separate instance.
 */
private fun manageSetScheduleResponseMapper() = com.velvomex.features.autostash.repo.mapper.ManageSetScheduleResponseMapper(
    manageSetScheduleMapper(),
    com.velvomex.features.autostash.repo.mapper.OwnedCardsMapper(
        com.velvomex.features.autostash.repo.mapper.OwnedAllocationMapper(
            com.velvomex.features.autostash.repo.mapper.monolith.InvestmentTypeMapper(), com.velvomex.features.autostash.repo.mapper.CardIdMapper(),
            com.velvomex.features.autostash.repo.mapper.CardUuidMapper(),
            com.velvomex.features.autostash.repo.mapper.RestrictedReasonMapper(com.velvomex.features.autostash.repo.mapper.ReasonTypeMapper()),
        ),
    ),
)

/** The auto-saving service's Rx reads (the schedule to manage, the home, the reconfirmation). */
private fun rosieService(s: DaggerAppComponent.SingletonCImpl): RosieService {
    // ids and types are shared by the account mappers of both the setup and manage branches, and
    // frequencies by the confirm and reconfirm mappers, so each service built here maps them
    // through single instances.
    val ids = com.velvomex.features.autostash.repo.mapper.StashAccountIdMapper()
    val types = StashAccountTypeMapper()
    val frequencies = com.velvomex.features.autostash.repo.mapper.SetScheduleFrequencyMapper()
    // A new service with its own client on s.appConfig.baseUrl and a fresh manageSetScheduleMapper
    // tree.
    return RosieService(
        com.velvomex.client.rosie.RosieClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), s.userManager,
        com.velvomex.features.autostash.repo.mapper.UserIdMapper(), ids, manageSetScheduleMapper(),
        com.velvomex.features.autostash.repo.mapper.RosieErrorsMapper(s.resources),
        HomeResponseMapper(
            SetupMapper(AccountMapper(types, ids)),
            ManageMapper(BannerMapper(BannerCtaMapper(BannerActionMapper())), StrategyMapper(AutoStashAccountMapper(AccountStatusMapper(), ids, types)), FootnotesMapper()),
        ),
        SetScheduleConfirmMapper(frequencies, TickerIdMapper(), com.velvomex.features.autostash.repo.mapper.MoneyLegacyMapper()),
        SetScheduleReconfirmMapper(frequencies, com.velvomex.features.autostash.repo.mapper.CardIdMapper()),
    )
}

/**
 * Each value is a Provider whose lambda runs on every get(), so each request builds a new view
 * model, repository and factories. SetScheduleViewModel never reads handle;
 * AutoInvestManagementViewModel needs it, and requireNotNull throws IllegalArgumentException if
 * its provider runs with a null handle.
 */
internal fun autoStashViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> = mapOf(
    SetScheduleViewModel::class.java to Provider { SetScheduleViewModel(SetScheduleDestinations()) },
    AutoInvestManagementViewModel::class.java to Provider {
        // One bottom sheet content factory serves both the cell factory and the bottom sheet
        // factory of one view model.
        val bottomSheets = BottomSheetContentFactory(s.resources)
        // handle is the only nullable input and is checked as the first argument is evaluated,
        // before the other arguments are built.
        AutoInvestManagementViewModel(
            requireNotNull(handle),
            SetScheduleCellFactory(
                s.resources, com.velvomex.designcomponents.cells.factory.CellListFactory(), MoneyFormatter(), DateUtils2(), SetScheduleMapper(s.resources),
                FundingSourcePredicate(displayHelper(s)), bottomSheets,
            ),
            scheduleRepository(s),
            SetScheduleBottomSheetFactory(MoneyFormatter(), bottomSheets, SetScheduleMapper(s.resources), s.resources),
            AlertModelFactory(), SetScheduleMapper(s.resources), snackbarFactory(s), s.resources, s.investAccountsStore, s.mixpanelLogger,
            AutoInvestManagementEventFactory(), DateUtils2(), s.toolbarModelFactory(),
        )
    },
)

/** AutoStashActivity's own objects, one set per activity, shared with the schedule screens it opens. */
internal class AutoStashActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: FragmentActivity,
    private val fragmentNavigator: FragmentNavigator,
    private val inlineProgressController: InlineProgressController,
    private val alertDisplayer: AlertDisplayer,
    private val activityHolder: ActivityHolder,
    private val money: MoneyActivityBindings,
) {
    // Handed to the activity and to AutoStashFlow; its resources and snackbar factory are set
    // inside also before either gets it.
    private val presenter by lazy {
        AutoStashPresenter().also { it.resources = s.resources; it.snackBarModelFactory = com.velvomex.snackbar.factory.SnackbarFactory() }
    }
    // The same publisher goes to setScheduleFlow and to AutoStashFlow, linking the schedule
    // screens to the activity's flow; each of the three publishers here is given s.crashLogger.
    private val scheduleResultPublisher by lazy { ScheduleResultPublisher().also { it.logger = s.crashLogger } }
    // Shared by homeFlowPresenter and AutoStashFlow.
    private val homeResultPublisher by lazy { AutoStashResultPublisher().also { it.logger = s.crashLogger } }
    // Shared by setScheduleFlow and AutoStashFlow.
    private val transferPublisher by lazy { TransferPublisher().also { it.logger = s.crashLogger } }
    // Shared by AutoStashFlow and ReconfirmationFlow.
    private val retryPublisher by lazy { CompletionPublisherImpl() }
    // The flow's state lives in this activity's saved state; it is made while the activity injects, before the holder has it.
    private val scheduleState by lazy { SetScheduleState(LazyStateProvider { activity.createSavedStateHandle() }) }
    // One view for the activity and SetScheduleFlowView, both fed from s.snackbarQueue.
    private val snackbarView by lazy { SnackbarView(s.snackbarQueue) }
    // The auto-saving home's flow and its model, shared by the host's home view, the gateway and the home screen.
    private val homeModel by lazy { AutoStashHomeModel() }
    // Reading it builds homeResultPublisher and homeModel; the home view, the gateway presenter
    // and the home presenter all receive this one instance.
    private val homeFlowPresenter by lazy {
        AutoStashHomeFlowPresenter(
            homeResultPublisher, homeModel, s.mixpanelLogger, com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory(),
            AutoStashAccountTypeMapper(com.velvomex.analytics.AccountTypeMapper()),
        )
    }
    // Public, unlike the other members, so holders of these bindings can reach the flow;
    // SetScheduleHolder is made here and passed to nothing else. Reading it builds scheduleState
    // and the two publishers it takes.
    val setScheduleFlow by lazy {
        SetScheduleFlow(scheduleState, SetScheduleHolder(), snackbarFactory(s), scheduleResultPublisher, s.investAccountsStore, transferPublisher)
    }
    // The intent factory gets its URI builder and intent utilities through setters before the
    // navigator wraps it.
    private val autoStashNavigator by lazy {
        com.velvomex.router.autostash.AutoStashNavigator(
            com.velvomex.router.autostash.AutoStashIntentFactory().also { it.uriBuilder = s.uriBuilder; it.intentUtils = s.intentUtils },
        )
    }
    // First read builds the activity flow, the reconfirmation flow and every sub-view at once, and
    // with them presenter, the publishers, setScheduleFlow and homeFlowPresenter.
    private val flowView by lazy {
        // AutoStashFlow takes presenter and all four publishers, so it holds the same publisher
        // instances the schedule flow, the home flow presenter and the reconfirmation flow hold.
        val flow = AutoStashFlow(
            BankLinkFlowFactory(), presenter, InternalModelMapper(), money.bankLinkResultRelay, scheduleResultPublisher, homeResultPublisher,
            transferPublisher, retryPublisher,
        )
        // ReconfirmationFlow gets a new state of the shared-package SetScheduleState type, a
        // different class from scheduleState's, plus its own rosieService; among the publishers it
        // shares only retryPublisher with the activity flow.
        val reconfirmation = ReconfirmationFlow(
            com.velvomex.features.autostash.shared.setschedule.model.SetScheduleState(), ViewUtils(), rosieService(s), AlertModelFactory(),
            s.investAccountsStore, SelectedStatePublisherImpl(), StatusPublisherImpl(), retryPublisher, ScheduleConfigFactory(s.appConfig),
        )
        // The flow view takes bankLinkEntryFlow(activityHolder) and money.bankLinkFlowView, so
        // bank linking runs through the money bindings passed in.
        AutoStashFlowView(
            flow, bankLinkEntryFlow(activityHolder), money.bankLinkFlowView,
            SetScheduleFlowView(setScheduleFlow, fragmentNavigator, snackbarView, activity),
            AutoStashHomeView(
                homeFlowPresenter, inlineProgressController, alertDisplayer, s.appRouter, autoStashNavigator, InternalModelMapper(), activity,
            ),
            inlineProgressController, alertDisplayer, DialogShower(),
            ReconfirmationFlowViewImpl(alertDisplayer, reconfirmation, inlineProgressController, activity, fragmentNavigator),
            fragmentNavigator, activity,
        )
    }

    // Injecting the activity reads presenter, flowView and snackbarView, which between them build
    // every lazy member here, so screens injected after it reuse those objects.
    fun inject(instance: AutoStashActivity) {
        AutoStashActivityMembersInjector.injectPresenter(instance, presenter)
        AutoStashActivityMembersInjector.injectFlowView(instance, flowView)
        AutoStashActivityMembersInjector.injectSnackbarView(instance, snackbarView)
    }

    fun inject(fragment: SetScheduleFlowGatewayFragment) {
        // A new repository per inject, filled through setters with its own rosieService.
        val repository = RosieRepository().also { it.rosieService = rosieService(s); it.userManager = s.userManager }
        // The gateway presenter gets the shared setScheduleFlow and scheduleState together, so it
        // works on the same flow and state the pause screens use.
        SetScheduleFlowGatewayMembersInjector.injectPresenter(
            fragment,
            SetScheduleFlowGatewayPresenter(
                repository, AlertModelFactory(), ViewUtils(), setScheduleFlow, scheduleState, ManageSetScheduleMapper(), s.investAccountsStore,
            ),
        )
    }

    // Only the router is injected; nothing from these bindings' shared state reaches this
    // fragment.
    fun inject(fragment: AutoInvestManagementFragment) = AutoInvestManagementMembersInjector.injectRouter(fragment, s.appRouter)

    // A new progress factory per call, so the gateway and home presenters each get their own.
    private fun progressFactory() = com.velvomex.ui.core.progress.ProgressFactory().also { it.resources = s.resources }

    // The gateway shares homeFlowPresenter with the home screen but gets its own new rosieService.
    fun inject(fragment: AutoStashHomeGatewayFragment) = AutoStashHomeGatewayFragment_MembersInjector.injectPresenter(
        fragment, AutoStashHomeGatewayPresenter(homeFlowPresenter, rosieService(s), ViewUtils(), progressFactory()),
    )

    fun inject(fragment: AutoStashHomeFragment) {
        // One event factory goes to both the home presenter and the chat experiment checker, so
        // both record chat events through the same object.
        val chatEvents = com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory()
        // The home presenter shares homeFlowPresenter and homeModel with the home view, and takes
        // s.money.bankLinkRepository from s directly rather than from the money bindings passed
        // in.
        AutoStashHomeFragment_MembersInjector.injectPresenter(
            fragment,
            AutoStashHomePresenter(
                s.resources, homeFlowPresenter, homeModel, ViewUtils(), s.toolbarModelFactory(),
                ManageCellFactory(
                    s.resources, com.velvomex.designcomponents.cells.factory.CellListFactory(),
                    com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(), BannerCellFactory(s.resources),
                ),
                AlertModelFactory(), progressFactory(), s.money.bankLinkRepository, rosieService(s), s.mixpanelLogger,
                com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory(), AutoInvestHubEventFactory(), chatEvents,
            ),
        )
        // After its presenter the fragment is filled through separate injector calls: adapter,
        // bank-link router, bottom sheet pieces, chat experiment, checking router, dialog shower
        // and app router.
        AutoStashHomeFragment_MembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        AutoStashHomeFragment_MembersInjector.injectBankLinkEntryFlowRouter(fragment, bankLinkEntryFlow(activityHolder))
        // The bottom sheet controller is a BottomSheetPresenter over a cell view, made new per
        // inject; the fragment's bottom sheet view is a separate new dialog view.
        AutoStashHomeFragment_MembersInjector.injectBottomSheetController(
            fragment,
            com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter(
                com.velvomex.designcomponents.bottomsheet.ui.mvp.view.BottomSheetCellView(
                    com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.DelegatingPresenter().also {
                        // The delegating presenter gets its delegate through a setter before the
                        // cell view wraps it.
                        it.delegatePresenter = com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter()
                    },
                ),
                com.velvomex.features.bottomsheet.ui.factory.BottomSheetCellModelFactory(),
            ),
        )
        AutoStashHomeFragment_MembersInjector.injectBottomSheetView(fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView())
        // The chat experiment checker takes its flag source and logger from s, plus the shared
        // chatEvents.
        AutoStashHomeFragment_MembersInjector.injectChatExperiment(
            fragment, com.velvomex.features.ai.chat.util.AiChatExperimentChecker(s.launchDarkly, s.mixpanelLogger, chatEvents),
        )
        // The checking route launcher builds intents from s.uriBuilder and s.intentUtils, the same
        // two the auto-saving intent factory gets.
        AutoStashHomeFragment_MembersInjector.injectCheckingRouter(
            fragment, com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils)),
        )
        AutoStashHomeFragment_MembersInjector.injectDialogLauncher(fragment, DialogShower())
        AutoStashHomeFragment_MembersInjector.injectRouter(fragment, s.appRouter)
    }

    /** The schedule screen's more-menu sheet: pause, or resume when paused. */
    fun inject(fragment: ManageStrategyActionSheetFragment) = ManageStrategyFragmentMembersInjector.injectPresenter(
        fragment,
        ManageStrategyActionSheetPresenter().also {
            // The helper takes this bindings' activity as its context, so it is tied to the
            // activity these bindings were made for.
            ManageStrategyPresenterMembersInjector.injectHelper(it, AutoStashResourceHelper().also { h -> h.context = activity; h.resources = s.resources })
        },
    )

    /** The pause's first step: when the schedule resumes. */
    fun inject(fragment: PauseSetScheduleSelectionFragment) {
        // One DateUtils feeds the transfer cell factory's text formatter, the presenter's
        // dateHelper and the presenter's own text formatter; the two TextFormatter objects are
        // separate but share it.
        val dates = com.velvomex.utils.DateUtils()
        PauseSetScheduleSelectionMembersInjector.injectPresenter(
            fragment,
            PauseSetScheduleSelectionPresenter().also {
                // The presenter is filled through setters inside also, so every field is set
                // before the injector hands it to the fragment.
                it.toolbarBinderFactory = s.toolbarModelFactory()
                it.resources = s.resources
                // The transfer cell factory gets resources and its text formatter through setters.
                it.cellFactory = NextTransferFactory().also { f -> f.resources = s.resources; f.textFormatUtils = com.velvomex.utils.TextFormatter(dates) }
                it.datePickerModelFactory = com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory()
                it.dateHelper = dates
                it.textFormatUtils = com.velvomex.utils.TextFormatter(dates)
                it.mixpanelLogger = s.mixpanelLogger
                it.eventFactory = com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory()
                // flow and flowModel are the shared setScheduleFlow and scheduleState, so this
                // step and the feedback step work on one flow and one state.
                it.flow = setScheduleFlow
                it.flowModel = scheduleState
            },
        )
        // The adapter and dialog shower are new per inject.
        PauseSetScheduleSelectionMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        PauseSetScheduleSelectionMembersInjector.injectDialogShower(fragment, DialogShower())
    }

    /** The pause's last step: why, and the pause sent through [autoStashService]. */
    fun inject(fragment: PauseSetScheduleFeedbackFragment, autoStashService: com.velvomex.features.autostash.repo.service.AutoStashService) {
        // Unlike every other screen here, this one takes its service from the caller, while the
        // flow and state it gets are the shared ones.
        PauseSetScheduleFeedbackMembersInjector.injectPresenter(
            fragment,
            PauseSetScheduleFeedbackPresenter(
                s.toolbarModelFactory(), AlertModelFactory(), com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory(),
                s.mixpanelLogger, com.velvomex.features.autostash.shared.utils.PauseFeedbackMapper(), ViewUtils(),
                ScheduleOptionsFactory().also { it.resources = s.resources }, setScheduleFlow, scheduleState, autoStashService,
            ),
        )
        PauseSetScheduleFeedbackMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        PauseSetScheduleFeedbackMembersInjector.injectKeyboardUtils(fragment, com.velvomex.utils.KeyboardUtils())
    }
}
