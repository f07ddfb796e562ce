/*
 * Builds and holds the product add-on flow's object graph for one activity, and fills the activity
 * and each of its fragments through inject overloads. Shared objects are lazy properties, made on
 * first read and then kept, so the activity and every fragment get the same flow, flowModel,
 * presenter and factories whatever order they inject in. Fragment presenters, adapters and most
 * helpers are made anew in each inject call, while glossary, mixpanelEvents and brazeEvents are
 * getters that build again on every read. Targets are filled through members-injector helpers,
 * through setters inside also blocks, or by direct assignment.
 */
package com.velvomex.app

import androidx.fragment.app.FragmentActivity
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.productaddon.injection.module.ProductAddOnModule
import com.velvomex.productaddon.insights.ui.fragment.InsightsPrimerFragment
import com.velvomex.productaddon.insights.ui.fragment.InsightsPrimerFragmentInjector
import com.velvomex.productaddon.insights.ui.mvp.presenter.InsightsPrimerPresenter
import com.velvomex.productaddon.insights.ui.mvp.presenter.InsightsPrimerPresenterInjector
import com.velvomex.productaddon.retire.ui.factory.DisclosureTextFactory
import com.velvomex.productaddon.retire.ui.factory.PlatformTierCellFactory as RetirePlatformTierCellFactory
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory
import com.velvomex.productaddon.ui.activity.AddOnActivity
import com.velvomex.productaddon.ui.activity.AddOnActivityMembersInjector
import com.velvomex.productaddon.ui.factory.AddOnCellFactory
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.productaddon.ui.mvp.flowview.AddOnFlowView
import com.velvomex.productaddon.ui.mvp.fragment.AddOnCompletionFragment
import com.velvomex.productaddon.ui.mvp.fragment.AddOnCompletionFragmentMembersInjector
import com.velvomex.productaddon.ui.mvp.fragment.AddOnReceiptFragment
import com.velvomex.productaddon.ui.mvp.fragment.AddOnReceiptFragmentMembersInjector
import com.velvomex.productaddon.ui.mvp.fragment.AddOnTierSelectionFragment
import com.velvomex.productaddon.ui.mvp.fragment.AddOnTierSelectionFragmentMembersInjector
import com.velvomex.productaddon.ui.mvp.presenter.AddOnActivityPresenter
import com.velvomex.productaddon.ui.mvp.presenter.AddOnCompletionPresenter
import com.velvomex.productaddon.ui.mvp.presenter.AddOnReceiptPresenter
import com.velvomex.productaddon.ui.mvp.presenter.AddOnTierSelectionPresenter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.utils.MoneyFormatter

/**
 * The product add-on flow's objects (AddOnActivity and the screens it shows), one set per activity,
 * shared with its fragments. The flow's completion listener is the activity's presenter, as ProductAddOnModule provides it.
 */
internal class AddOnActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: FragmentActivity,
    private val fragmentNavigator: FragmentNavigator,
    private val progress: InlineProgressController,
    private val alerts: AlertDisplayer,
    private val investTrading: InvestTradingActivityBindings,
) {
    /**
     * Used only as a factory: its provide methods are called on this instance wherever a flow or
     * presenter needs a contract or an event factory.
     */
    private val module = ProductAddOnModule()
    /**
     * One money bindings object feeds both sides of bank linking: flow gets its
     * bankLinkResultRelay and flowView its bankLinkFlowView, so both come from the same
     * MoneyActivityBindings.
     */
    private val money by lazy { MoneyActivityBindings(s, activity, fragmentNavigator, progress, alerts) }
    /**
     * One presenter per bindings object; inject(AddOnActivity) hands it to the activity, and every
     * provideContract call here receives this same instance.
     */
    private val presenter by lazy { AddOnActivityPresenter(s.investAccountsStore) }
    /**
     * A single model shared by flow, flowView and every presenter below that takes a flow model,
     * so they all read and write one state for as long as these bindings live.
     */
    private val flowModel by lazy { AddOnFlowModel() }
    /**
     * One service instance shared by the flow and by the tier selection, receipt and e-signature
     * presenters.
     */
    private val platformTiersService by lazy { newPlatformTiersService(s) }
    /**
     * The same publisher goes to AddOnFlow and to RetirementProfileQuestionsFlow, which links the
     * two flows through one object; it is given s.crashLogger.
     */
    private val retirementQuestionsComplete by lazy {
        com.velvomex.features.onboarding.signup.platformtiers.publisher.FlagPublisher(s.crashLogger)
    }
    /**
     * Shared by screenFactory and by the tier selection, completion, insights, account selection,
     * funding and account receipt presenters.
     */
    private val cellFactory by lazy { AddOnCellFactory(s.resources, s.context, s.invest.spanTextFormatter) }
    /**
     * One selector serves the tier selection presenter and both the receipt's cell factory and its
     * DisclosureTextFactory, so all three pick disclosures through the same instance.
     */
    private val disclosureSelector by lazy {
        com.velvomex.base.util.CheckingDisclosureSelector(s.checkingAccountStore, com.velvomex.base.util.ContentTierChecker())
    }
    /**
     * Reading flow first builds presenter, for the contract, and the money bindings, for the
     * bank-link relay. The flow view and every screen presenter that takes a flow get this one
     * instance.
     */
    private val flow by lazy {
        AddOnFlow(
            flowModel, s.investAccountsStore, com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory(), s.resources,
            module.provideContract(presenter), AlertModelFactory(), ViewUtils(), s.investorApplicationsService, platformTiersService,
            InAppErrorFactory(s.resources), com.velvomex.base.util.predicate.InvestAccountPredicate(s.investAccountsStore),
            s.externalBankAccountStore, money.bankLinkResultRelay, retirementQuestionsComplete,
        )
    }
    /**
     * The view is made with an empty constructor and filled through setters inside also, so it is
     * complete before anything reads the lazy. Its retirementProfileQuestionsFlow is read back
     * later by RetirementQuestionFragment's presenter, which makes this view and that fragment
     * share one questions flow.
     */
    private val retirementProfileFlowView by lazy {
        com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview.RetirementProfileFlowView().also {
            it.retirementProfileQuestionsFlow = com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.RetirementProfileQuestionsFlow(
                retirementQuestionsComplete, ViewUtils(), s.investorApplicationsService, AlertModelFactory(),
                com.velvomex.features.onboarding.shared.utils.BrokerageQuestionsMapper(),
                com.velvomex.features.onboarding.signup.platformtiers.util.HouseholdIncomePredicate(), s.userManager,
            )
            // The navigator, progress controller and alert displayer are the ones this class was
            // built with, the same objects flowView receives.
            it.fragmentTransactionManager = fragmentNavigator
            it.loaderView = progress
            it.alertUtils = alerts
            it.activity = activity
        }
    }
    /**
     * Reading flowView builds flow, flowModel, retirementProfileFlowView and the money bindings if
     * they are not made yet.
     */
    private val flowView by lazy {
        AddOnFlowView(
            flow, activity, retirementProfileFlowView, fragmentNavigator, flowModel, bankLinkEntryFlow(activity), money.bankLinkFlowView,
            alerts, progress,
        )
    }
    /**
     * Shared by the tier selection, e-signature, account selection, invest suggestion, funding,
     * tier primer and account receipt presenters; the display helper gets its resources through a
     * setter before the factory receives it.
     */
    private val screenFactory by lazy {
        RetireAddOnScreenFactory(
            MoneyFormatter(), s.invest.spanTextFormatter, com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper().also { it.resources = s.resources },
            com.velvomex.features.onboarding.shared.factory.ClientAgreementRouteFactory(), cellFactory, s.resources,
            com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper(),
        )
    }

    /**
     * A getter, not a lazy: each read builds a new glossary controller, so the e-signature and
     * account selection fragments never share one.
     */
    private val glossary get() = com.velvomex.base.ui.controller.GlossaryBottomSheetController(
        s.resources, s.manifestManager, BottomSheetDialogController(BottomSheetDialogView()), BottomSheetContentFactory(s.resources),
    )
    /**
     * Getters too: each read calls the module again, so each presenter gets whatever object that
     * call returns.
     */
    private val mixpanelEvents get() = module.provideMixpanelEventFactory()
    private val brazeEvents get() = module.provideBrazeEventFactory()

    /**
     * Injecting the activity forces presenter and flowView, and through flowView much of the
     * shared graph; since all of it is lazy, a fragment injected earlier would still get the same
     * instances.
     */
    fun inject(instance: AddOnActivity) {
        AddOnActivityMembersInjector.injectPresenter(instance, presenter)
        AddOnActivityMembersInjector.injectRouterMapper(instance, com.velvomex.router.mapper.InternalModelMapper())
        AddOnActivityMembersInjector.injectFlowView(instance, flowView)
        AddOnActivityMembersInjector.injectRouter(instance, s.appRouter)
    }

    fun inject(fragment: AddOnTierSelectionFragment) {
        // Each inject call makes a new DiffAdapter, so no two fragments share an adapter.
        AddOnTierSelectionFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        // Built inline with the same arguments glossary uses, so this fragment too gets its own
        // controller.
        AddOnTierSelectionFragmentMembersInjector.injectController(
            fragment,
            com.velvomex.base.ui.controller.GlossaryBottomSheetController(
                s.resources, s.manifestManager, BottomSheetDialogController(BottomSheetDialogView()), BottomSheetContentFactory(s.resources),
            ),
        )
        // A new presenter per inject, built from the shared flow, flowModel, platformTiersService,
        // screenFactory, cellFactory and disclosureSelector; its cell factory is the settings
        // PlatformTierCellFactory, not the retire one the receipt uses.
        AddOnTierSelectionFragmentMembersInjector.injectPresenter(
            fragment,
            AddOnTierSelectionPresenter(
                s.toolbarModelFactory(), screenFactory,
                com.velvomex.features.settings.factory.PlatformTierCellFactory(s.resources, MoneyFormatter(), AlertModelFactory(), s.invest.spanTextFormatter),
                com.velvomex.base.factory.DialogFactory(s.context, s.manifestManager), cellFactory, ViewUtils(), AlertModelFactory(), s.resources,
                flow, flowModel, platformTiersService, s.mixpanelLogger, module.provideMixpanelEventFactory(), module.provideContract(presenter),
                s.brazeTracker, module.provideBrazeEventFactory(), disclosureSelector,
            ),
        )
    }

    fun inject(fragment: AddOnReceiptFragment) {
        AddOnReceiptFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        // The receipt's cell factory is the retire PlatformTierCellFactory, made here with a
        // DisclosureTextFactory that takes the same shared disclosureSelector.
        AddOnReceiptFragmentMembersInjector.injectPresenter(
            fragment,
            AddOnReceiptPresenter(
                s.toolbarModelFactory(),
                RetirePlatformTierCellFactory(MoneyFormatter(), s.invest.spanTextFormatter, s.resources, disclosureSelector, DisclosureTextFactory(disclosureSelector, s.resources)),
                ViewUtils(), AlertModelFactory(), flow, flowModel, s.externalBankAccountStore, s.mixpanelLogger,
                module.provideMixpanelEventFactory(), platformTiersService, s.brazeTracker, module.provideBrazeEventFactory(),
            ),
        )
    }

    fun inject(fragment: AddOnCompletionFragment) {
        AddOnCompletionFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        // This presenter and the account receipt one take a new ToolbarBinderFactory, where the
        // others take s.toolbarModelFactory().
        AddOnCompletionFragmentMembersInjector.injectPresenter(
            fragment,
            AddOnCompletionPresenter(
                cellFactory, com.velvomex.toolbar.ToolbarBinderFactory(), s.userManager, s.mixpanelLogger, module.provideMixpanelEventFactory(),
                flow, s.externalBankAccountStore, flowModel, s.brazeTracker, module.provideBrazeEventFactory(),
            ),
        )
    }

    fun inject(fragment: InsightsPrimerFragment) {
        InsightsPrimerFragmentInjector.injectAdapter(fragment, DiffAdapter())
        // InsightsPrimerPresenter has no constructor arguments; its eight dependencies are set
        // through the injector inside also, before the fragment receives it. injectAddOnFlow gets
        // flowModel, while flow goes in through injectFlow.
        InsightsPrimerFragmentInjector.injectPresenter(
            fragment,
            InsightsPrimerPresenter().also {
                InsightsPrimerPresenterInjector.injectToolbar(it, s.toolbarModelFactory())
                InsightsPrimerPresenterInjector.injectFactory(it, cellFactory)
                InsightsPrimerPresenterInjector.injectFlow(it, flow)
                InsightsPrimerPresenterInjector.injectAddOnFlow(it, flowModel)
                InsightsPrimerPresenterInjector.injectBraze(it, s.brazeTracker)
                InsightsPrimerPresenterInjector.injectBrazeEvents(it, module.provideBrazeEventFactory())
                InsightsPrimerPresenterInjector.injectMixpanel(it, s.mixpanelLogger)
                InsightsPrimerPresenterInjector.injectMixpanelEvents(it, module.provideMixpanelEventFactory())
            },
        )
    }

    // The retirement add-on's screens: e-signature, account type, suggestion, funding, tier primer, account receipt.
    fun inject(fragment: com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragment) {
        // The presenter is filled through property setters inside also, so every field is set
        // before injectPresenter hands it to the fragment.
        val presenter = com.velvomex.productaddon.ui.mvp.presenter.AddOnEsigPresenter().also {
            it.platformTiersService = platformTiersService
            // A new client agreement service per inject, with its own client on
            // s.appConfig.baseUrl; the multi-agreement response mapper wraps a
            // ClientAgreementMapper and the single response mapper an AgreementMapper.
            it.clientAgreementService = com.velvomex.base.integration.service.ClientAgreementService(
                com.velvomex.client.monolith.clientagreement.MonolithClientAgreementClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
                s.monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
                com.velvomex.base.integration.mapper.monolith.clientagreement.MultiClientAgreementResponseMapper(
                    com.velvomex.base.integration.mapper.monolith.clientagreement.ClientAgreementMapper(),
                ),
                com.velvomex.base.integration.mapper.monolith.clientagreement.ClientAgreementResponseMapper(
                    com.velvomex.base.integration.mapper.monolith.clientagreement.AgreementMapper(),
                ),
            )
            it.mixpanelLogger = s.mixpanelLogger
            it.brazeLogger = s.brazeTracker
            it.appsFlyerLogger = s.appsFlyer
            it.brazeEventFactory = brazeEvents
            it.eventFactory = com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory()
            it.mixpanelUtils = com.velvomex.analytics.AccountTypeMapper()
            it.accountService = s.profile.accountService
            it.stashAccountsManager = s.investAccountsStore
            // The presenter's cellFactory is the shared screenFactory, not the add-on cellFactory.
            it.cellFactory = screenFactory
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.viewUtils = ViewUtils()
            it.alertModelFactory = AlertModelFactory()
            it.addOnFlow = flow
            it.addOnFlowModel = flowModel
        }
        com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragmentMembersInjector.injectController(fragment, glossary)
        // The help launcher and its button factory are filled through setters, the factory taking
        // resources, web view models from s.destinationRegistry and the contact utility.
        com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragmentMembersInjector.injectBaseUtils(fragment, com.velvomex.base.util.HelpDialogLauncher().also { h ->
            h.router = s.appRouter
            h.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
        })
        com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragmentMembersInjector.injectStashUtils(fragment, com.velvomex.utils.Defaults())
        com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    }

    fun inject(fragment: com.velvomex.productaddon.retire.ui.fragment.RetireAccountSelectionFragment) {
        // Filled through setters like the e-signature presenter; its glossaryFactory is a new
        // DialogFactory, separate from the glossary controller the fragment gets below.
        val presenter = com.velvomex.productaddon.retire.ui.mvp.presenter.RetireAccountSelectionPresenter().also {
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.retireAddOnFactory = screenFactory
            it.addOnFactory = cellFactory
            it.viewUtils = ViewUtils()
            it.alertModelFactory = AlertModelFactory()
            it.spanUtils = s.invest.spanTextFormatter
            it.resources = s.resources
            it.glossaryFactory = com.velvomex.base.factory.DialogFactory(s.context, s.manifestManager)
            it.userService = s.profile.userService
            it.addOnFlow = flow
            it.addOnFlowModel = flowModel
            it.movementMethodFactory = com.velvomex.utils.factory.MovementMethodFactory()
            it.mixpanelLogger = s.mixpanelLogger
            it.segmentLogger = s.segment
            it.eventFactory = mixpanelEvents
            it.brazeLogger = s.brazeTracker
            it.brazeEventFactory = brazeEvents
        }
        com.velvomex.productaddon.retire.ui.fragment.RetireAccountSelectionFragmentInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.productaddon.retire.ui.fragment.RetireAccountSelectionFragmentInjector.injectPresenter(fragment, presenter)
        com.velvomex.productaddon.retire.ui.fragment.RetireAccountSelectionFragmentInjector.injectController(fragment, glossary)
    }

    fun inject(fragment: com.velvomex.productaddon.retire.ui.fragment.RetireInvestSuggestionFragment) {
        // One CardMapper feeds both CardsResponseMapper and TickerResponseMapper, so card lists
        // and ticker results map each card the same way.
        val cards = com.velvomex.base.integration.mapper.monolith.cards.CardMapper(
            com.velvomex.base.integration.mapper.monolith.CardIdMapper(), com.velvomex.base.integration.mapper.monolith.CardUuidMapper(),
            com.velvomex.base.integration.mapper.monolith.cards.CompanyMapper(), com.velvomex.base.integration.mapper.monolith.cards.ReturnMapper(com.velvomex.base.integration.mapper.monolith.cards.ReturnTimePeriodMapper()),
            com.velvomex.base.integration.mapper.monolith.cards.UserInvestmentMapper(), com.velvomex.base.integration.mapper.monolith.cards.InvestmentTypeMapper(),
        )
        val presenter = com.velvomex.productaddon.retire.ui.mvp.presenter.RetireInvestSuggestionPresenter().also {
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.retireAddOnFactory = screenFactory
            it.viewUtils = ViewUtils()
            it.addOnFlow = flow
            it.cardInfoModelFactory = com.velvomex.util.factory.CardInfoModelFactory()
            // A new cards service and client per inject, on the same base URL as the agreement
            // service.
            it.cardService = com.velvomex.base.integration.service.CardsService(
                com.velvomex.client.monolith.cards.MonolithCardsClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
                s.monolithErrorMapper, s.userManager, com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                com.velvomex.base.integration.mapper.monolith.cards.CardsResponseMapper(cards),
                com.velvomex.base.integration.mapper.monolith.cards.TickerResponseMapper(cards),
            )
            it.resources = s.resources
            it.mixpanelLogger = s.mixpanelLogger
            it.eventFactory = mixpanelEvents
            it.brazeLogger = s.brazeTracker
            it.brazeEventFactory = brazeEvents
        }
        // This screen gets no glossary controller, and its presenter takes no flowModel.
        com.velvomex.productaddon.retire.ui.fragment.RetireInvestSuggestionFragmentInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.productaddon.retire.ui.fragment.RetireInvestSuggestionFragmentInjector.injectPresenter(fragment, presenter)
    }

    fun inject(fragment: com.velvomex.productaddon.retire.ui.fragment.RetireAddOnFundingFragment) {
        com.velvomex.productaddon.retire.ui.fragment.RetireAddOnFundingFragmentInjector.injectAdapter(fragment, DiffAdapter())
        // Takes the shared flow, flowModel, screenFactory and cellFactory, with a fresh display
        // helper and frequency mapper like the ones inside screenFactory but not the same objects.
        com.velvomex.productaddon.retire.ui.fragment.RetireAddOnFundingFragmentInjector.injectPresenter(
            fragment,
            com.velvomex.productaddon.retire.ui.mvp.presenter.RetireAddOnFundingPresenter(
                s.toolbarModelFactory(), screenFactory, cellFactory, s.resources, flow, flowModel, MoneyFormatter(),
                com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper().also { it.resources = s.resources },
                s.mixpanelLogger, mixpanelEvents, s.brazeTracker, brazeEvents, com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper(),
            ),
        )
    }

    fun inject(fragment: com.velvomex.productaddon.retire.ui.fragment.RetireTierPrimerFragment) {
        com.velvomex.productaddon.retire.ui.fragment.RetireTierPrimerFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        // The tier primer gets a new bottom sheet controller, and its presenter a new
        // BottomSheetContentFactory.
        com.velvomex.productaddon.retire.ui.fragment.RetireTierPrimerFragmentMembersInjector.injectBottomSheet(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        com.velvomex.productaddon.retire.ui.fragment.RetireTierPrimerFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.productaddon.retire.ui.mvp.presenter.RetireTierPrimerPresenter(
                s.toolbarModelFactory(), screenFactory, BottomSheetContentFactory(s.resources), s.resources, flow, flowModel,
                s.mixpanelLogger, mixpanelEvents, s.brazeTracker, brazeEvents,
            ),
        )
    }

    /** The retirement questions the add-on asks first (onboarding's screen), answered through the add-on's questions flow. */
    fun inject(fragment: com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.RetirementQuestionFragment) {
        // One StringResolver is set on both the fragment and its presenter, so both resolve titles
        // through the same object.
        val titles = com.velvomex.features.onboarding.shared.factory.StringResolver().also { it.resources = s.resources }
        fragment.registrationTitleFactory = titles
        // These fields are assigned directly rather than through a members injector.
        fragment.adapter = DiffAdapter()
        fragment.recyclerDecorationFactory = com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory(s.context)
        fragment.toolbarBinderFactory = s.toolbarModelFactory()
        fragment.presenter = com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.RetirementQuestionPresenter().also {
            // Reading retirementProfileQuestionsFlow builds retirementProfileFlowView if needed,
            // so this presenter drives the same questions flow the add-on's flow view holds.
            it.retirementProfileQuestionsFlow = retirementProfileFlowView.retirementProfileQuestionsFlow
            it.registrationCellFactory = com.velvomex.features.onboarding.shared.factory.RetireQuestionCellFactory(
                com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory(s.resources, com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory()),
            )
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.registrationTitleFactory = titles
        }
    }

    fun inject(fragment: com.velvomex.productaddon.ui.mvp.fragment.AddOnAccountReceiptFragment) {
        com.velvomex.productaddon.ui.mvp.fragment.AddOnAccountReceiptFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        // The only place these bindings use investTrading: its autoStashService goes to this
        // presenter, together with a schedule factory whose date calculator is made here.
        com.velvomex.productaddon.ui.mvp.fragment.AddOnAccountReceiptFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.productaddon.ui.mvp.presenter.AddOnAccountReceiptPresenter(
                com.velvomex.toolbar.ToolbarBinderFactory(), screenFactory, cellFactory, ViewUtils(), AlertModelFactory(), flow, flowModel,
                s.externalBankAccountStore, com.velvomex.features.autostash.shared.model.factory.CardAmountFactory(),
                com.velvomex.features.autostash.shared.model.factory.SetScheduleFactory(com.velvomex.features.autostash.shared.utils.ScheduleDateCalculator()),
                investTrading.autoStashService, s.mixpanelLogger, mixpanelEvents, s.brazeTracker, brazeEvents,
                com.velvomex.features.autostash.repo.api.mapper.CardIdMapper(), com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper(),
            ),
        )
    }
}
