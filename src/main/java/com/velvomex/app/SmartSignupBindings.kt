/*
 * Holds the objects of the managed-portfolio sign-up for one activity and sets the members of that
 * activity and of each of its screens through overloaded inject methods. Lazy properties
 * (presenter, flow, account state, platform tiers, create-account flow, repository, cell factory)
 * are created on first use and then shared by every later inject call on the same instance.
 * Because of this, the activity and all its fragments act on one flow and one account state.
 * Getter properties return a value read afresh on each access, and adapters, bottom-sheet
 * controllers and presenters are new for each inject call.
 */
package com.velvomex.app

import androidx.fragment.app.FragmentActivity
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.util.predicate.InvestAccountPredicate
import com.velvomex.features.autostash.repo.api.mapper.MoneyLegacyMapper
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.invest.signup.smart.domain.integration.PortfolioRepositoryImpl
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.AssetClassSecurityMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.CardUuidMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.CompanyMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.DomainErrorMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.PortfolioStrategyAssetClassMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.PortfolioStrategyMapper
import com.velvomex.features.invest.signup.smart.domain.mapper.brokerage.PortfolioStrategySecurityMapper
import com.velvomex.features.invest.signup.smart.ui.activity.CreateRoboAccountActivity
import com.velvomex.features.invest.signup.smart.ui.activity.CreateRoboAccountActivityMembersInjector
import com.velvomex.features.invest.signup.smart.ui.factory.AssetClassCellFactory
import com.velvomex.features.invest.signup.smart.ui.factory.CreateRoboAccountModelFactory
import com.velvomex.features.invest.signup.smart.ui.factory.RoboAccountBottomSheetFactory
import com.velvomex.features.invest.signup.smart.ui.factory.RoboAccountIntroFactory
import com.velvomex.features.invest.signup.smart.ui.factory.SecurityInfoCellFactory
import com.velvomex.features.invest.signup.smart.ui.factory.SetScheduleCellFactory
import com.velvomex.features.invest.signup.smart.ui.factory.SmartSignupCellFactory
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountBreakdownFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountBreakdownFragmentMembersInjector
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountLoaderFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountLoaderFragmentMembersInjector
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountValuePropFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountValuePropFragmentMembersInjector
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAssetBreakdownFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAssetBreakdownFragmentMembersInjector
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleConfirmFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleConfirmFragmentMembersInjector
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleFragmentMembersInjector
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleSuccessFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleSuccessFragmentMembersInjector
import com.velvomex.features.invest.signup.smart.ui.mvp.flow.CreateRoboAccountFlow
import com.velvomex.features.invest.signup.smart.ui.mvp.flowview.SmartSignUpFlowView
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountActivityPresenterImpl
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountBreakdownPresenter
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountLoaderPresenterImpl
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountValuePropPresenter
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAssetBreakdownPresenter
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboSetScheduleConfirmPresenter
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboSetSchedulePresenter
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboSetScheduleSuccessPresenter
import com.velvomex.features.invest.signup.smart.utils.RiskLevelTextFormatter
import com.velvomex.features.transfer.robo.ui.mvp.publisher.ResultPublisher
import com.velvomex.flows.accountsignup.ui.factory.AgreementCellFactory
import com.velvomex.flows.accountsignup.ui.fragment.CreateAccountEsigFragment
import com.velvomex.flows.accountsignup.ui.fragment.CreateAccountTierSelectionFragment
import com.velvomex.flows.accountsignup.ui.fragment.EsigFragmentMembersInjector
import com.velvomex.flows.accountsignup.ui.fragment.TierSelectionFragmentMembersInjector
import com.velvomex.flows.accountsignup.ui.mvp.flow.CreateAccountFlow
import com.velvomex.flows.accountsignup.ui.mvp.flow.PlatformTierFlowState
import com.velvomex.flows.accountsignup.ui.mvp.flowview.CreateAccountFlowScreen
import com.velvomex.flows.accountsignup.ui.mvp.presenter.CreateAccountEsigPresenter
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.coroutine.DefaultDispatcherProvider

// smartsignup: what the DI root builds for the managed portfolio sign-up (CreateRoboAccountActivity), in Dagger's
// generated style: one flow, its host presenter, the create-account flow and their screens per activity.
internal class SmartSignupActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: FragmentActivity,
    private val fragmentNavigator: FragmentNavigator,
    private val progress: InlineProgressController,
    private val alerts: AlertDisplayer,
    private val money: MoneyActivityBindings,
    private val investTrading: InvestTradingActivityBindings,
    private val sheets: com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter,
    private val documentVerificationFlowView: () -> com.velvomex.features.verification.ui.mvp.flowview.DocumentVerificationFlowView,
) {
    /**
     * A plain val: a single event factory shared by every presenter this instance builds.
     */
    private val events = CreateRoboAccountEventFactory()
    /**
     * The same presenter instance goes to the activity and into the flow, which ties the
     * activity's presenter to the sign-up flow's state.
     */
    private val presenter by lazy { CreateRoboAccountActivityPresenterImpl() }
    /**
     * The crash logger is set inside also before first use. One publisher is passed both to the
     * sign-up flow and, through provideRoboContract, to the transfer-to-robo flow, so both hold
     * the same object.
     */
    private val roboResults by lazy { ResultPublisher().also { it.logger = s.crashLogger } }
    /**
     * A getter, so each access wraps the singleton accounts store in a new predicate; the store
     * underneath is the same every time.
     */
    private val investAccounts get() = InvestAccountPredicate(s.investAccountsStore)
    /**
     * First access forces presenter and roboResults, so whichever inject call touches flow first
     * fixes the instances every other screen then uses.
     */
    private val flow by lazy { CreateRoboAccountFlow(presenter, investAccounts, roboResults, s.resources) }
    /**
     * Shared by the create-account flow and the e-signature presenter, so both see the same
     * platform-tier state.
     */
    private val accountState by lazy { PlatformTierFlowState() }
    /**
     * Created once per bindings instance and reused by the create-account flow, the portfolio
     * repository, the e-signature presenter and the tier-selection presenter.
     */
    private val platformTiers by lazy { newPlatformTiersService(s) }
    /**
     * Wraps the sign-up flow, so creating it also creates flow and everything flow depends on.
     */
    private val createAccountFlow by lazy { CreateAccountFlow(accountState, flow, platformTiers, AlertModelFactory(), ViewUtils(), s.resources) }

    /**
     * One repository per instance, shared by the account-breakdown and asset-breakdown presenters.
     * Each nested mapper that needs a CardUuidMapper receives its own new one.
     */
    private val repository by lazy {
        // The brokerage client comes from the singleton's invest holder, while the platform-tier
        // service is the one shared with the create-account flow.
        PortfolioRepositoryImpl(
            s.invest.brokerageClient, platformTiers, com.velvomex.features.invest.signup.smart.domain.mapper.UserIdMapper(), CardUuidMapper(),
            CompanyMapper(), s.userManager,
            PortfolioStrategyMapper(
                com.velvomex.base.integration.mapper.brokerage.RiskLevelMapper(), PortfolioStrategySecurityMapper(CardUuidMapper()),
                PortfolioStrategyAssetClassMapper(AssetClassSecurityMapper(CardUuidMapper())),
            ),
            DomainErrorMapper(s.resources),
        )
    }

    /**
     * A getter: each access builds a new helper with resources set. The cell factory alone reads
     * it three times and so holds three separate helpers.
     */
    private val displayHelper get() = AutoStashDisplayHelper().also { it.resources = s.resources }
    /**
     * Read through the singleton's invest holder on each access rather than cached here.
     */
    private val spans get() = s.invest.spanTextFormatter
    /**
     * A getter, so each access constructs a new bottom-sheet content factory.
     */
    private val bottomSheets get() = BottomSheetContentFactory(s.resources)

    /**
     * Built once and shared by the set-schedule and set-schedule-success presenters. The confirm
     * screen uses a different SetScheduleCellFactory.
     */
    private val cellFactory by lazy {
        // This calculator is shared by the data-set factory and the enroll item factory inside
        // this cell factory. The set-schedule presenter builds a separate one of its own.
        val growth = com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator()
        // One controls factory is passed both to the enroll item factory and to the cell factory,
        // so both use the same instance.
        val controls = com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleEnrollControlsFactory(s.resources, MoneyFormatter(), displayHelper)
        // The chart formatter factory gets its resources and money formatter set inside also
        // before it is handed over.
        SmartSignupCellFactory(
            s.resources,
            com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleEnrollItemFactory(
                s.resources, displayHelper, MoneyFormatter(),
                com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFormatterFactory().also { it.resources = s.resources; it.moneyUtils = MoneyFormatter() },
                com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory(growth), growth, controls,
                com.velvomex.features.autostash.shared.integration.mapper.FrequencyMapper(),
            ),
            bottomSheets, MoneyFormatter(), spans, displayHelper, controls, MoneyLegacyMapper(), SetScheduleFrequencyMapper(),
        )
    }

    /**
     * Called for the host activity. Its presenter is the lazy one the flow also holds, so this
     * call, or any screen injected earlier, creates the shared flow.
     */
    fun inject(instance: CreateRoboAccountActivity) {
        CreateRoboAccountActivityMembersInjector.injectPresenter(instance, presenter)
        CreateRoboAccountActivityMembersInjector.injectRouter(instance, s.appRouter)
        // A new mapper is set on each injection; it is not shared with the screens.
        CreateRoboAccountActivityMembersInjector.injectStashAccountIdMapper(instance, InternalModelMapper())
        // A new trading-blocked flow is built on each activity injection, with a new completion
        // publisher whose crash logger is set before use. The verification status publisher, by
        // contrast, is the singleton's.
        val tradingBlockedFlow = com.velvomex.features.verification.ui.mvp.flow.InvestTradingBlockedFlow(
            com.velvomex.features.verification.ui.mvp.model.FlowConfiguration(), s.investAccountsStore,
            com.velvomex.features.verification.ui.mvp.publisher.VerificationCompletionPublisher().also { it.logger = s.crashLogger },
            s.verificationStatusPublisher,
        )
        // The flow view combines the sign-up flow, a create-account screen over the shared
        // create-account flow, the trading-blocked bridge, a transfer-to-robo flow view and a
        // transfer flow view. documentVerificationFlowView is invoked here, once per injection.
        // bankLinkEntryFlow(activity) is called separately for the robo and transfer views.
        CreateRoboAccountActivityMembersInjector.injectFlowView(
            instance,
            SmartSignUpFlowView(
                flow,
                CreateAccountFlowScreen(createAccountFlow, activity, fragmentNavigator, progress, alerts),
                com.velvomex.features.verification.ui.mvp.flowview.InvestTradingBlockedViewBridge(tradingBlockedFlow, documentVerificationFlowView(), fragmentNavigator),
                com.velvomex.features.transfer.robo.ui.mvp.flowview.TransferToRoboFlowView(
                    com.velvomex.features.transfer.robo.ui.mvp.flow.TransferToRoboFlow(
                        com.velvomex.features.transfer.robo.injection.module.RoboModule.provideRoboContract(
                            com.velvomex.features.transfer.robo.injection.module.PublisherContractModule(), roboResults,
                        ),
                        s.money.transferRouterService, com.velvomex.features.transfer.robo.ui.factory.TransferSourcesModelFactory(s.resources),
                        AlertModelFactory(), ViewUtils(),
                    ),
                    sheets, progress, alerts, s.appRouter, activity, bankLinkEntryFlow(activity),
                ),
                com.velvomex.flows.transfer.ui.mvp.flowview.TransferFlowView(
                    fragmentNavigator, money.transferFlow, activity, money.bankLinkFlowView,
                    com.velvomex.base.util.HelpDialogLauncher().also {
                        // The help launcher's members are assigned inside also, so they are set
                        // before the launcher reaches the transfer flow view.
                        it.router = s.appRouter
                        // The button factory gets resources, the destination registry as its web
                        // view models and the profile's contact util before the launcher uses it.
                        it.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
                    },
                    com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils)),
                    s.appRouter, bankLinkEntryFlow(activity), plasticFlow(activity),
                ),
                fragmentNavigator, s.appRouter, activity,
            ),
        )
    }

    /**
     * The loader screen gets a new adapter and a presenter that never touches the shared flow,
     * only toolbar, analytics and intro content.
     */
    fun inject(fragment: CreateRoboAccountLoaderFragment) {
        CreateRoboAccountLoaderFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        CreateRoboAccountLoaderFragmentMembersInjector.injectPresenter(
            fragment, CreateRoboAccountLoaderPresenterImpl(s.toolbarModelFactory(), s.mixpanelLogger, events, RoboAccountIntroFactory(s.resources)),
        )
    }

    /**
     * The value-prop presenter takes the shared flow and a new investAccounts predicate. Its
     * bottom sheet is a new controller over a new dialog view.
     */
    fun inject(fragment: CreateRoboAccountValuePropFragment) {
        CreateRoboAccountValuePropFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        CreateRoboAccountValuePropFragmentMembersInjector.injectBottomSheet(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        CreateRoboAccountValuePropFragmentMembersInjector.injectPresenter(
            fragment,
            CreateRoboAccountValuePropPresenter(
                RoboAccountBottomSheetFactory(bottomSheets, s.resources), s.toolbarModelFactory(), flow, s.mixpanelLogger, events, investAccounts,
            ),
        )
    }

    /**
     * Two separate DiffAdapter instances are set, one per list on the breakdown screen.
     */
    fun inject(fragment: CreateRoboAccountBreakdownFragment) {
        CreateRoboAccountBreakdownFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        CreateRoboAccountBreakdownFragmentMembersInjector.injectSecondAdapter(fragment, DiffAdapter())
        CreateRoboAccountBreakdownFragmentMembersInjector.injectBottomSheet(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        // The presenter shares the sign-up flow and the lazy portfolio repository. Its model
        // factory gets the activity, used both as a context-taking argument and directly.
        CreateRoboAccountBreakdownFragmentMembersInjector.injectPresenter(
            fragment,
            CreateRoboAccountBreakdownPresenter(
                CreateRoboAccountModelFactory(
                    bottomSheets, s.resources, RiskLevelTextFormatter(activity, s.resources, spans, com.velvomex.base.util.RiskLevelLabels(s.resources)), activity,
                ),
                flow, repository, s.toolbarBinderFactory(), AlertModelFactory(), ViewUtils(), s.mixpanelLogger, events, DefaultDispatcherProvider(),
            ),
        )
    }

    /**
     * Shares the lazy repository with the account-breakdown screen but takes no flow. It uses a
     * new default dispatcher provider.
     */
    fun inject(fragment: CreateRoboAssetBreakdownFragment) {
        CreateRoboAssetBreakdownFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        CreateRoboAssetBreakdownFragmentMembersInjector.injectBottomSheet(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        CreateRoboAssetBreakdownFragmentMembersInjector.injectPresenter(
            fragment,
            CreateRoboAssetBreakdownPresenter(
                AssetClassCellFactory(com.velvomex.designcomponents.cells.factory.CellListFactory(), s.resources), repository,
                SecurityInfoCellFactory(s.resources), s.toolbarBinderFactory(), s.mixpanelLogger, ViewUtils(), events, DefaultDispatcherProvider(),
            ),
        )
    }

    /**
     * Besides the shared cell factory and flow, this presenter gets its own data-set factory over
     * a new growth calculator.
     */
    fun inject(fragment: CreateRoboSetScheduleFragment) {
        CreateRoboSetScheduleFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        CreateRoboSetScheduleFragmentMembersInjector.injectBottomSheet(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        val growth = com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator()
        CreateRoboSetScheduleFragmentMembersInjector.injectPresenter(
            fragment,
            CreateRoboSetSchedulePresenter(
                cellFactory, flow, com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory(growth),
                com.velvomex.base.util.ContributionGrowthCalculator(), MoneyFormatter(), displayHelper, s.mixpanelLogger, events, s.resources,
                MoneyLegacyMapper(), SetScheduleFrequencyMapper(), com.velvomex.features.autostash.shared.integration.mapper.FrequencyMapper(),
            ),
        )
    }

    /**
     * The confirm presenter uses the sign-up package's SetScheduleCellFactory, built fresh here,
     * rather than the shared cellFactory. It takes its autostash service from the activity's
     * invest-trading bindings.
     */
    fun inject(fragment: CreateRoboSetScheduleConfirmFragment) {
        CreateRoboSetScheduleConfirmFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        CreateRoboSetScheduleConfirmFragmentMembersInjector.injectPresenter(
            fragment,
            CreateRoboSetScheduleConfirmPresenter(
                SetScheduleCellFactory(s.resources, MoneyFormatter(), displayHelper, SetScheduleFrequencyMapper()), s.money.transferRouterService,
                ViewUtils(), s.toolbarModelFactory(), com.velvomex.features.autostash.shared.model.factory.CardAmountFactory(),
                com.velvomex.features.autostash.shared.model.factory.SetScheduleFactory(com.velvomex.features.autostash.shared.utils.ScheduleDateCalculator()),
                AlertModelFactory(), s.resources, investTrading.autoStashService, flow, s.mixpanelLogger, events, MoneyFormatter(), MoneyLegacyMapper(),
                SetScheduleFrequencyMapper(),
            ),
        )
    }

    /**
     * The same cellFactory as the set-schedule screen, so both build cells with one factory
     * instance.
     */
    fun inject(fragment: CreateRoboSetScheduleSuccessFragment) {
        CreateRoboSetScheduleSuccessFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        CreateRoboSetScheduleSuccessFragmentMembersInjector.injectPresenter(
            fragment, CreateRoboSetScheduleSuccessPresenter(cellFactory, flow, s.mixpanelLogger, events, s.toolbarModelFactory()),
        )
    }

    /**
     * Shares the create-account flow, account state and platform tiers with the tier-selection
     * screen. Its account and client-agreement services are built on each injection, each with a
     * new monolith client whose URL is parsed from s.appConfig.baseUrl.
     */
    fun inject(fragment: CreateAccountEsigFragment) {
        EsigFragmentMembersInjector.injectDiffAdapter(fragment, DiffAdapter())
        EsigFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        // java.net.URL throws MalformedURLException while this presenter is being built if baseUrl
        // is not a valid URL.
        EsigFragmentMembersInjector.injectPresenter(
            fragment,
            CreateAccountEsigPresenter(
                createAccountFlow, accountState, AgreementCellFactory(s.resources, spans), s.toolbarModelFactory(),
                com.velvomex.base.integration.service.CreateAccountService(
                    com.velvomex.client.monolith.account.MonolithAccountClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
                    s.userManager, s.investAccountsStore, s.monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                    com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
                    com.velvomex.base.integration.mapper.monolith.StashAccountResponseMapper(
                        com.velvomex.base.integration.mapper.monolith.StashAccountMapper(
                            com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                            com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
                            com.velvomex.base.integration.mapper.monolith.StashAccountStateMapper(),
                            com.velvomex.base.integration.mapper.account.IdentityMapper(),
                        ),
                        com.velvomex.base.integration.mapper.account.OnboardingNextStepMapper(),
                    ),
                ),
                platformTiers,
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
                AlertModelFactory(), ViewUtils(), s.mixpanelLogger, events, investAccounts,
            ),
        )
    }

    /**
     * The tier-selection presenter receives the same lazy create-account flow and platform-tier
     * service as the e-signature screen, so a tier chosen here is read there through that shared
     * state.
     */
    fun inject(fragment: CreateAccountTierSelectionFragment) {
        TierSelectionFragmentMembersInjector.injectDiffAdapter(fragment, DiffAdapter())
        TierSelectionFragmentMembersInjector.injectBottomSheetView(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        // Its platform-tier factory gets a new dialog factory over the singleton context and
        // manifest manager, plus a new bottom-sheet content factory.
        TierSelectionFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.flows.accountsignup.ui.mvp.presenter.CreateAccountTierSelectionPresenter(
                s.toolbarModelFactory(),
                com.velvomex.flows.accountsignup.ui.factory.PlatformTierFactory(
                    com.velvomex.base.factory.DialogFactory(s.context, s.manifestManager), bottomSheets, s.resources, MoneyFormatter(), spans,
                ),
                ViewUtils(), AlertModelFactory(), createAccountFlow, platformTiers, s.mixpanelLogger, events,
            ),
        )
    }
}
