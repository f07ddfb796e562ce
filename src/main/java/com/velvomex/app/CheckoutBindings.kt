/*
 * Builds the objects that checkout's activity, its smart portfolio fragments and its view models
 * are wired with, plus the class-to-provider maps the view model factory draws on.
 * CheckoutActivityBindings keeps one lazily built set of flow objects per instance: the schedule
 * model, two status publishers, the presenter and the smart portfolio flow. Its inject overloads
 * hand those same objects to the activity and to each fragment. The view model providers are plain
 * functions that build new objects on each get. Providers that must share state with the flow
 * reach an activity's CheckoutActivityBindings through checkoutC, or reach the activity's saved
 * state through SavedStateHostProvider.
 */
package com.velvomex.app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFormatterFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory
import com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.card.ui.mvvm.OnboardingCardDetailsFlowViewModel
import com.velvomex.features.invest.card.ui.mvvm.destination.OnboardingCardDetailsFlowDestinations
import com.velvomex.features.invest.card.ui.mvvm.model.CardDetailsSavedState
import com.velvomex.features.invest.card.ui.mvvm.viewmodel.OnboardingCardDetailsViewModel
import com.velvomex.features.onboarding.checkout.guide.model.GuideOriginSavedState
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.flow.GuideFlowViewModel
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.flow.destination.GuideFlowDestinations
import com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper.AssetsErrorMapper
import com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper.AssetsErrorsMapper
import com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper.InvestmentTypeMapper
import com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper.SecuritiesMapper
import com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper.SecurityIdMapper
import com.velvomex.features.onboarding.checkout.investmentselection.domain.repository.integration.AssetsRepositoryImpl
import com.velvomex.features.onboarding.checkout.investmentselection.ui.factory.InvestmentSelectionBottomSheetFactory
import com.velvomex.features.onboarding.checkout.investmentselection.ui.factory.InvestmentSelectionItemFactory
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.destinations.InvestmentSelectionFlowDestinations
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.viewmodel.InvestmentSelectionFlowViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.viewmodel.InvestmentSelectionViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.utils.InvestmentSelectionSplitter
import com.velvomex.features.onboarding.checkout.linkbank.analytics.LinkBankEventFactory
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow.LinkBankFlowViewModel
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow.destination.LinkBankDestinations
import com.velvomex.features.onboarding.checkout.main.ui.activity.CheckoutActivity
import com.velvomex.features.onboarding.checkout.main.ui.activity.CheckoutActivityMembersInjector
import com.velvomex.features.onboarding.checkout.main.ui.mvp.flow.CheckoutFlow
import com.velvomex.features.onboarding.checkout.main.ui.mvp.flowview.CheckoutFlowView
import com.velvomex.features.onboarding.checkout.main.ui.mvp.presenter.CheckoutActivityPresenter
import com.velvomex.features.onboarding.checkout.smartportfolio.analytics.SmartPortfolioEventFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.integration.SmartPortfolioRepositoryImpl
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioBottomSheetFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioConfirmationFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioScheduleFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioSummaryFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.CustomerQuestionRequestMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.FrequencyMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.model.SetScheduleSelection
import com.velvomex.features.onboarding.checkout.smartportfolio.publisher.MvpStatusPublisher
import com.velvomex.features.onboarding.checkout.smartportfolio.publisher.MvvmStatusPublisher
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SetScheduleChartController
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SetScheduleSelectionFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioAssetBreakdownFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioConfirmationFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioPrimerFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.flow.SmartPortfolioFlow
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.flowview.SmartPortfolioFlowView
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SetScheduleSelectionViewModel
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioAssetBreakdownViewModel
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioConfirmationViewModel
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioPrimerViewModel
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioSuccessViewModel
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioTransitionViewModel
import com.velvomex.features.onboarding.checkout.smartportfolio.utils.SmartPortfolioTextFormatter
import com.velvomex.features.onboarding.shared.analytics.braze.StateZeroBrazeEventFactory
import com.velvomex.features.onboarding.shared.analytics.mixpanel.StateZeroMixpanelEventFactory
import com.velvomex.features.onboarding.shared.factory.OnboardingSprigEventFactory
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingBankLinkEventFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.MoneyFormatter
import javax.inject.Provider

// what the DI root builds for checkout (CheckoutActivity, its flow view, the smart portfolio's flow and
// screens), in Dagger's generated style: one set per activity, shared by the activity's flow views, screens and view models.
internal class CheckoutActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    private val progress: com.velvomex.ui.core.progress.InlineProgressController,
    private val alerts: com.velvomex.ui.core.alert.AlertDisplayer,
    private val money: MoneyActivityBindings,
) {
    /** The schedule the smart portfolio's screens pick, confirm and show, shared by the flow and their view models. */
    val flowModel by lazy { SetScheduleSelection() }
    /**
     * Built once per bindings instance and then reused. The same publisher goes to
     * SmartPortfolioFlow and becomes SetScheduleSelectionFragment's completeListener, which links
     * the schedule screen to the flow that holds this object.
     */
    val selectionPublisher by lazy { MvvmStatusPublisher() }
    /**
     * Passed to both SmartPortfolioFlow and CheckoutFlow, which links the smart portfolio's status
     * to the checkout flow. Being private, no code outside this class can reach this instance.
     */
    private val smartPortfolioComplete by lazy { MvpStatusPublisher() }
    /**
     * The also block sets alertModelFactory before the lazy value is returned, so whichever reader
     * comes first, inject or flowView, already sees it set. The activity and CheckoutFlow both
     * receive this one presenter.
     */
    private val presenter by lazy { CheckoutActivityPresenter().also { it.alertModelFactory = AlertModelFactory() } }

    /**
     * Reading this forces flowModel, selectionPublisher and smartPortfolioComplete to be built
     * first, since they are its arguments. The primer fragment's completeListener, the
     * confirmation fragment's flow and SmartPortfolioFlowView all get this same object.
     */
    val smartPortfolioFlow by lazy {
        SmartPortfolioFlow(
            flowModel, s.externalBankAccountStore, money.bankLinkResultRelay, s.mixpanelLogger, OnboardingBankLinkEventFactory(),
            BankLinkFlowFactory(), selectionPublisher, smartPortfolioComplete, activity, s.sprig, OnboardingSprigEventFactory(),
        )
    }

    /**
     * Built on the first inject(CheckoutActivity), its only reader. Building it pulls in the
     * presenter, smartPortfolioComplete and smartPortfolioFlow, so the activity's flow view and
     * the fragments share them. fragmentNavigator, s.appRouter and activity go to both the outer
     * flow view and the smart portfolio flow view.
     */
    private val flowView by lazy {
        CheckoutFlowView(
            progress, CheckoutFlow(smartPortfolioComplete, presenter),
            SmartPortfolioFlowView(smartPortfolioFlow, bankLinkEntryFlow(activity), money.bankLinkFlowView, fragmentNavigator, s.appRouter, activity),
            fragmentNavigator, s.appRouter, activity,
        )
    }

    /**
     * Sets the activity's members through its members injector. Because presenter and flowView are
     * lazy, calling this twice on one bindings instance hands out the same two objects, while the
     * checking router is built anew on each call.
     */
    fun inject(instance: CheckoutActivity) {
        CheckoutActivityMembersInjector.injectPresenter(instance, presenter)
        CheckoutActivityMembersInjector.injectFlowView(instance, flowView)
        CheckoutActivityMembersInjector.injectAlert(instance, alerts)
        CheckoutActivityMembersInjector.injectRouter(instance, s.appRouter)
        // The checking router wraps a new intent builder made from s.uriBuilder and s.intentUtils;
        // no other member of these bindings holds it.
        CheckoutActivityMembersInjector.injectCheckingRouter(
            instance, com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils)),
        )
    }

    fun inject(fragment: SmartPortfolioPrimerFragment) {
        // completeListener is the shared smartPortfolioFlow, so finishing the primer is reported
        // to the same flow object that the confirmation fragment and the flow view use.
        fragment.completeListener = smartPortfolioFlow
        // The summary factory and its text formatter are built new for each injection; only the
        // flow objects are shared.
        fragment.cellFactory = SmartPortfolioSummaryFactory(s.resources, textFormatter(s), s.userManager)
    }

    fun inject(fragment: SetScheduleSelectionFragment) {
        // growth is one calculator shared by the data set factory, the chart factory and every
        // controller created below, so the chart and the controller compute with the same
        // instance.
        val growth = GrowthCalculator()
        val dataSets = DataSetFactory(growth)
        // The also block sets resources and moneyUtils on the formatter factory before
        // ChartFactory receives it.
        val formatters = ChartFormatterFactory().also { it.resources = s.resources; it.moneyUtils = MoneyFormatter() }
        // cells is built once per injection and captured by the factory object below, so every
        // controller this fragment creates uses this one schedule factory.
        val cells = SmartPortfolioScheduleFactory(s.resources, ChartFactory(dataSets, formatters, growth), textFormatter(s), FrequencyMapper())
        // The fragment supplies its adapter and callbacks only when it calls create, so no
        // controller is built during injection. Each create call makes a new controller and a new
        // FrequencyMapper, but reuses cells, dataSets and growth.
        fragment.setScheduleChartControllerFactory = object : SetScheduleChartController.ControllerFactory {
            override fun create(
                adapter: DiffAdapter,
                onLearnMoreClick: () -> Unit,
                onAmountChanged: (com.velvomex.internal.models.Money2) -> Unit,
                onFrequencyChanged: (com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency) -> Unit,
            ) = SetScheduleChartController(cells, dataSets, growth, adapter, onLearnMoreClick, onAmountChanged, onFrequencyChanged, FrequencyMapper())
        }
        // The shared selectionPublisher, the same object SmartPortfolioFlow received.
        fragment.completeListener = selectionPublisher
        fragment.sprigLogger = s.sprig
        fragment.keyboardUtils = KeyboardUtils()
    }

    fun inject(fragment: SmartPortfolioConfirmationFragment) {
        fragment.cellFactory = SmartPortfolioConfirmationFactory(s.resources)
        fragment.keyboardUtils = KeyboardUtils()
        // flow is the shared smartPortfolioFlow, so the confirmation screen works against the same
        // flow object that the primer reports to.
        fragment.flow = smartPortfolioFlow
    }

    /** The pick-my-own path's card page (investment selection's chosen security); [sheets] shows the activity's bottom sheet. */
    fun inject(fragment: com.velvomex.features.invest.card.ui.fragment.OnboardingCardDetailsFragment, sheets: com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter) {
        // A dialog controller of its own is built for the glossary on each injection. It is
        // separate from sheets, which the fragment receives as its bottom sheet view.
        val sheet = com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView())
        com.velvomex.features.invest.card.ui.fragment.OnboardingCardDetailsFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        // The glossary controller combines resources, s.manifestManager, the dialog controller
        // above and a new content factory.
        com.velvomex.features.invest.card.ui.fragment.OnboardingCardDetailsFragment_MembersInjector.injectController(
            fragment, com.velvomex.base.ui.controller.GlossaryBottomSheetController(s.resources, s.manifestManager, sheet, BottomSheetContentFactory(s.resources)),
        )
        com.velvomex.features.invest.card.ui.fragment.OnboardingCardDetailsFragment_MembersInjector.injectBottomSheetView(fragment, sheets)
    }

    /**
     * A new asset class cell factory, with a new cell list factory, is built on each injection;
     * nothing here is shared with the flow.
     */
    fun inject(fragment: SmartPortfolioAssetBreakdownFragment) {
        fragment.factory = com.velvomex.features.invest.signup.smart.ui.factory.AssetClassCellFactory(
            com.velvomex.designcomponents.cells.factory.CellListFactory(), s.resources,
        )
    }
}

/**
 * Builds a new formatter on each call. The primer's summary factory, the schedule factory and
 * SmartPortfolioConfirmationViewModel each get their own instance.
 */
private fun textFormatter(s: DaggerAppComponent.SingletonCImpl) = SmartPortfolioTextFormatter(
    s.resources, com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager), com.velvomex.base.util.RiskLevelLabels(s.resources),
)

/** The checkout activity's objects, which its view models share with its flow. */
private fun checkoutC(activityHolder: ActivityHolder): CheckoutActivityBindings = activityC(activityHolder).checkout

/**
 * Looks up the entry point on the holder's activity and casts it to ActivityCImpl; the as cast
 * throws ClassCastException if the entry point object has another type. checkoutC and the card
 * flow view model's provider go through here.
 */
private fun activityC(activityHolder: ActivityHolder): DaggerAppComponent.ActivityCImpl = activityHolder.withActivity {
    dagger.hilt.android.EntryPointAccessors.fromActivity(this, com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint::class.java)
        as DaggerAppComponent.ActivityCImpl
}

/** The view models checkout's screens and flow views ask the Hilt factory for. */
internal val checkoutViewModelKeys: Map<Class<*>, Boolean> = listOf(
    GuideFlowViewModel::class.java, InvestmentSelectionFlowViewModel::class.java, LinkBankFlowViewModel::class.java,
    SmartPortfolioPrimerViewModel::class.java, SetScheduleSelectionViewModel::class.java, SmartPortfolioConfirmationViewModel::class.java,
    SmartPortfolioSuccessViewModel::class.java, SmartPortfolioTransitionViewModel::class.java, SmartPortfolioAssetBreakdownViewModel::class.java,
    com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.viewmodel.LinkBankViewModel::class.java,
    InvestmentSelectionViewModel::class.java, OnboardingCardDetailsFlowViewModel::class.java, OnboardingCardDetailsViewModel::class.java,
).associateWith { true }

/**
 * Returns one provider per class in checkoutViewModelKeys: ten built here and three from
 * pickOwnViewModels, thirteen in all. A view model added to one list therefore needs an entry in
 * the other. Providers run only on get, so calling this function builds no view model, repository
 * or client.
 */
internal fun checkoutViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    activityHolder: ActivityHolder,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> {
    // events and signupRepository are lambdas, not values, so each provider that calls them gets a
    // new instance and no two view models share one.
    val events = { SmartPortfolioEventFactory() }
    // Within one repository, cardUuids is a single mapper shared by the repository itself and by
    // the strategy, security and asset class mappers.
    val signupRepository = {
        val platformTiers = newPlatformTiersService(s)
        val cardUuids = com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.CardUuidMapper()
        com.velvomex.features.invest.signup.smart.domain.integration.PortfolioRepositoryImpl(
            s.invest.brokerageClient, platformTiers, com.velvomex.features.invest.signup.smart.domain.mapper.UserIdMapper(), cardUuids,
            com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.CompanyMapper(), s.userManager,
            com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.PortfolioStrategyMapper(
                com.velvomex.base.integration.mapper.brokerage.RiskLevelMapper(),
                com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.PortfolioStrategySecurityMapper(cardUuids),
                com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.PortfolioStrategyAssetClassMapper(
                    com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.AssetClassSecurityMapper(cardUuids),
                ),
            ),
            com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.DomainErrorMapper(s.resources),
        )
    }
    // The + on maps merges pickOwnViewModels' map into this one. On a duplicate key the right-hand
    // provider would replace the left one; the two maps currently hold no common class.
    return mapOf<Class<*>, Provider<ViewModel>>(
        GuideFlowViewModel::class.java to Provider {
            // GuideOriginSavedState reads through the activity's saved-state host, not through the
            // handle parameter, so this provider works even when handle is null.
            GuideFlowViewModel(GuideOriginSavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)), GuideFlowDestinations())
        },
        InvestmentSelectionFlowViewModel::class.java to Provider {
            // Needs no handle and no activity objects, only destinations, an event factory and an
            // event logger from s.
            InvestmentSelectionFlowViewModel(InvestmentSelectionFlowDestinations(), OnboardingSprigEventFactory(), s.sprig)
        },
        LinkBankFlowViewModel::class.java to Provider {
            // Repeats activityC's lookup inline. It runs on each get, so the cast to ActivityCImpl
            // can throw here as well.
            val activityC = activityHolder.withActivity {
                dagger.hilt.android.EntryPointAccessors.fromActivity(this, com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint::class.java)
                    as DaggerAppComponent.ActivityCImpl
            }
            // The result relay comes from the activity component's money bindings, read when this
            // provider runs. LinkBankDestinations gets the bank link entry flow built for the same
            // holder.
            LinkBankFlowViewModel(
                LinkBankDestinations(bankLinkEntryFlow(activityHolder), activityHolder), s.mixpanelLogger, BankLinkFlowFactory(), OnboardingBankLinkEventFactory(),
                LinkBankEventFactory(), activityC.money.bankLinkResultRelay,
            )
        },
        // checkout's link-bank page
        com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.viewmodel.LinkBankViewModel::class.java to Provider {
            // A new cell factory for each view model; this page needs neither the handle nor the
            // activity.
            com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.viewmodel.LinkBankViewModel(
                com.velvomex.features.onboarding.checkout.linkbank.ui.factory.LinkBankCellFactory(s.resources), s.segment, s.toolbarModelFactory(),
            )
        },
        SmartPortfolioPrimerViewModel::class.java to Provider {
            // Each primer view model gets its own signup repository and event factory from the
            // lambdas above.
            SmartPortfolioPrimerViewModel(
                s.toolbarModelFactory(), signupRepository(), AlertModelFactory(), events(), s.mixpanelLogger, s.segment, s.userPreferences,
            )
        },
        SetScheduleSelectionViewModel::class.java to Provider {
            // requireNotNull(handle) throws IllegalArgumentException if this view model is
            // requested while handle is null. flowModel is the one held by the bindings that
            // checkoutC returns, which those bindings also pass to SmartPortfolioFlow.
            SetScheduleSelectionViewModel(
                requireNotNull(handle), checkoutC(activityHolder).flowModel, s.toolbarModelFactory(), SmartPortfolioBottomSheetFactory(s.resources),
                com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AutoInvestSetScheduleEventFactory(), s.mixpanelLogger, s.segment,
                com.velvomex.features.autostash.shared.analytics.factory.AutoInvestSprigEventFactory(),
                com.velvomex.mobile.shared.analytics.mixpanel.onboarding.KeysHolder(),
            )
        },
        SmartPortfolioConfirmationViewModel::class.java to Provider {
            // Builds a new SmartPortfolioRepositoryImpl on each get, with a new client from a
            // fresh module instance. It reads flowModel through checkoutC, as the schedule and
            // success view models do.
            SmartPortfolioConfirmationViewModel(
                s.toolbarModelFactory(),
                SmartPortfolioRepositoryImpl(
                    com.velvomex.base.injection.module.OnboardingBffClientModule().provideOnboardingBffClient(s.appConfig, s.clientEngine, s.errorLogger),
                    s.customersClient, s.userManager, com.velvomex.base.integration.mapper.onboardingbff.OnboardingBffErrorMapper(s.resources),
                    com.velvomex.base.integration.mapper.onboardingbff.UserIdBffMapper(), com.velvomex.base.integration.mapper.onboardingbff.MoneyMapper(),
                    FrequencyMapper(), CustomerQuestionRequestMapper(), s.sharedFeatureFlags,
                ),
                checkoutC(activityHolder).flowModel, s.externalBankAccountStore, MoneyFormatter(), s.resources, textFormatter(s),
                BottomSheetContentFactory(s.resources), events(), s.mixpanelLogger, s.segment, AlertModelFactory(),
            )
        },
        SmartPortfolioSuccessViewModel::class.java to Provider {
            // Reads flowModel through checkoutC like the schedule and confirmation view models,
            // together with the invest accounts store.
            SmartPortfolioSuccessViewModel(
                s.toolbarModelFactory(), s.investAccountsStore, checkoutC(activityHolder).flowModel, events(), s.mixpanelLogger, s.segment,
            )
        },
        SmartPortfolioTransitionViewModel::class.java to Provider {
            // Needs only the toolbar factory, events and a logger: no handle, no holder and no
            // shared model.
            SmartPortfolioTransitionViewModel(s.toolbarModelFactory(), events(), s.mixpanelLogger)
        },
        SmartPortfolioAssetBreakdownViewModel::class.java to Provider {
            // Also requires a non-null handle and throws IllegalArgumentException without one. It
            // takes toolbarBinderFactory where the other providers take toolbarModelFactory, and
            // gets its own signup repository.
            SmartPortfolioAssetBreakdownViewModel(
                requireNotNull(handle), s.toolbarBinderFactory(), signupRepository(),
                com.velvomex.features.invest.signup.smart.ui.factory.SecurityInfoCellFactory(s.resources), events(), s.mixpanelLogger,
            )
        },
    ) + pickOwnViewModels(s, activityHolder)
}

/**
 * State zero's pick-my-own path in checkout: investment selection (the assets service's state-zero securities) and the
 * chosen security's card page, whose flow hands the purchase on to the activity's buy flow. The card page's state (the
 * chosen security, the origin) lives in the activity's saved state, which both view models read.
 */
private fun pickOwnViewModels(s: DaggerAppComponent.SingletonCImpl, activityHolder: ActivityHolder): Map<Class<*>, Provider<ViewModel>> {
    // Each call returns a new CardDetailsSavedState over the activity's saved-state host. The flow
    // and card view models each call it, so they hold separate wrappers over the same saved state.
    val cardState = { CardDetailsSavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)) }
    // Also a lambda; only the card view model's provider calls it, once per get.
    val chart = {
        com.velvomex.features.invest.card.ui.factory.ChartCardModelFactory(
            s.resources, MoneyFormatter(), s.invest.returnFormatter,
            com.velvomex.features.invest.card.ui.factory.ChartValueFormatterFactory(com.velvomex.utils.MoneyUtils()),
            com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper(),
        )
    }
    // None of these three providers reads the SavedStateHandle; state goes through cardState and
    // the holder instead.
    return mapOf(
        InvestmentSelectionViewModel::class.java to Provider {
            // A new assets repository per get, with a client from a fresh module instance. Its
            // errors pass through AssetsErrorsMapper, which wraps the single-error mapper.
            InvestmentSelectionViewModel(
                AssetsRepositoryImpl(
                    com.velvomex.base.injection.module.AssetsClientModule().provideAssetsClient(s.appConfig, s.clientEngine, s.errorLogger),
                    AssetsErrorsMapper(AssetsErrorMapper(s.resources)), SecuritiesMapper(SecurityIdMapper(), InvestmentTypeMapper()),
                ),
                AlertModelFactory(),
                InvestmentSelectionItemFactory(
                    s.resources, InvestmentSelectionSplitter(), s.invest.spanTextFormatter, s.invest.returnFormatter,
                    InvestmentSelectionBottomSheetFactory(s.resources),
                ),
                StateZeroMixpanelEventFactory(), s.mixpanelLogger, StateZeroBrazeEventFactory(), s.brazeTracker, s.segment, s.userPreferences,
                s.toolbarModelFactory(),
            )
        },
        OnboardingCardDetailsFlowViewModel::class.java to Provider {
            // purchaseResults is read from the activity component through activityC when this
            // provider runs, so requesting it needs the holder's activity entry point to be an
            // ActivityCImpl.
            OnboardingCardDetailsFlowViewModel(
                cardState(),
                OnboardingCardDetailsFlowDestinations(
                    s.invest.routerCardDetailsMapper, com.velvomex.features.invest.card.integration.mapper.TransactionCardMapper(),
                    com.velvomex.features.invest.card.integration.mapper.router.InternalAccountIdMapper(), activityHolder,
                ),
                activityC(activityHolder).investTrading.purchaseResults,
            )
        },
        OnboardingCardDetailsViewModel::class.java to Provider {
            // cardState() here is a second wrapper over the same saved state, separate from the
            // flow view model's. chart() builds the chart model factory used for the card's chart.
            OnboardingCardDetailsViewModel(
                s.toolbarModelFactory(), AlertModelFactory(), s.invest.cardDetailsRepository,
                com.velvomex.features.invest.card.ui.factory.CardChartMapper(com.velvomex.utils.MoneyUtils(), com.velvomex.utils.DateUtils2()),
                chart(), s.brazeTracker, s.mixpanelLogger, com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory(),
                com.velvomex.features.invest.card.analytics.CardDetailsEventFactory(), s.invest.returnFormatter,
                com.velvomex.features.invest.card.utils.InvestmentTextProvider(s.resources, s.invest.spanTextFormatter), s.resources,
                s.invest.cardRecommendationRepository, s.invest.investCardUiFactory, com.velvomex.features.invest.card.analytics.CardOverviewEventFactory(),
                com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper(), cardState(),
                com.velvomex.features.invest.card.ui.factory.InvestActionFactory(s.resources),
                com.velvomex.base.util.predicate.TraditionalTransactionTypePredicate(com.velvomex.base.util.predicate.NotTraditionalIraPredicate()),
                com.velvomex.features.invest.card.integration.mapper.client.StashAccountTypeMapper(),
                com.velvomex.features.invest.card.ui.factory.BottomSheetItemFactory(s.resources),
                com.velvomex.features.invest.card.factory.InvestmentCardFactory(), s.investAccountsStore, s.sharedFeatureFlags,
            )
        },
    )
}
