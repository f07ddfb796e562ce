/*
 * Builds money movement v1 for one activity: a repository over the transfer router client and a
 * tree of response mappers, a provider map for the activity's view model, and
 * MoneyMovementActivityBindings, which holds the form, flow and relay that the activity, its view
 * model and both fragments work through. The repository and the flow are created lazily, so
 * building the bindings costs little until an inject call or a flowView read needs them. The
 * activity's view model reaches a relay by looking up the activity component through the Hilt
 * entry point each time its provider runs. Of the objects built here, relay, module, form, flow,
 * flowView and repository are held once per bindings instance, and everything else is built anew
 * at each call or property read.
 */
package com.velvomex.app

import androidx.lifecycle.lifecycleScope

import com.velvomex.client.transferrouter.TransferRouterClient
import com.velvomex.features.transfer.repo.mapper.AccountIdMapper
import com.velvomex.features.transfer.repo.mapper.AccountTypeMapper
import com.velvomex.features.transfer.repo.mapper.ActionRequiredMapper
import com.velvomex.features.transfer.repo.mapper.AnimationTypeMapper
import com.velvomex.features.transfer.repo.mapper.AutomatedTransferMapper
import com.velvomex.features.transfer.repo.mapper.AutomatedTransferStatusMapper
import com.velvomex.features.transfer.repo.mapper.EffectiveLimitMapper
import com.velvomex.features.transfer.repo.mapper.EstimatedProcessingTimeMapper
import com.velvomex.features.transfer.repo.mapper.FundTypeMapper
import com.velvomex.features.transfer.repo.mapper.ImageTypeMapper
import com.velvomex.features.transfer.repo.mapper.LegacyMoneyMapper
import com.velvomex.features.transfer.repo.mapper.LimitDisclosureMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferNextStepMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferNextStepTypeMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferResponseMapper
import com.velvomex.features.transfer.repo.mapper.MoneyMapper
import com.velvomex.features.transfer.repo.mapper.SuccessScreenImageDataMapper
import com.velvomex.features.transfer.repo.mapper.SuccessScreenImageMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitScreenMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitsMapper
import com.velvomex.features.transfer.repo.mapper.TransferMapper
import com.velvomex.features.transfer.repo.mapper.TransferRequestMapper
import com.velvomex.features.transfer.repo.mapper.TransferRouterErrorsMapper
import com.velvomex.features.transfer.repo.mapper.TransferStatusMapper
import com.velvomex.features.transfer.repo.mapper.TransferSuccessScreenMapper
import com.velvomex.features.transfer.repo.mapper.UserIdMapper
import com.velvomex.flows.moneymovement.domain.integration.MoneyMovementRepositoryImpl
import com.velvomex.flows.moneymovement.domain.integration.mapper.CashFeeMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.DestinationMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.MoneyMovementMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.PathFeeMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.PathMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.SourceMapper
import com.velvomex.flows.moneymovement.domain.repo.MoneyMovementRepository

// moneymovement: the DI root's construction of money movement v1's repository (MoneyMovementRepositoryModule's
// binding), in Dagger's generated style.

/** Money movement v1's repository: the transfer router's path info, limits, transfers and schedules, mapped to its domain. */
internal fun moneyMovementRepository(s: DaggerAppComponent.SingletonCImpl): MoneyMovementRepository {
    // One MoneyMapper instance feeds CashFeeMapper, MoneyMovementMapper, PathMapper and all three
    // limit mappers, so amounts in every mapped response pass through the same mapper object; a
    // second call to this function builds a wholly separate set.
    val money = MoneyMapper()
    // The same CashFeeMapper goes to both SourceMapper and DestinationMapper, while each of those
    // two gets its own AccountTypeMapper, ActionRequiredMapper and FundTypeMapper.
    val fee = CashFeeMapper(money)
    // java.net.URL throws MalformedURLException if appConfig.baseUrl is not a valid URL, so a bad
    // base URL fails when the repository is first built rather than at a request. The request side
    // uses TransferMapper over LegacyMoneyMapper, not the shared MoneyMapper.
    return MoneyMovementRepositoryImpl(
        TransferRouterClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
        s.money.transferRouterService, s.userManager, UserIdMapper(), TransferRouterErrorsMapper(s.resources),
        MoneyMovementMapper(
            SourceMapper(AccountTypeMapper(), ActionRequiredMapper(), fee, FundTypeMapper()),
            DestinationMapper(AccountTypeMapper(), ActionRequiredMapper(), fee, FundTypeMapper()),
            money, AutomatedTransferMapper(AutomatedTransferStatusMapper()), PathMapper(money, PathFeeMapper()),
        ),
        TransferRequestMapper(TransferMapper(LegacyMoneyMapper())),
        MakeTransferResponseMapper(
            MakeTransferMapper(
                AccountIdMapper(), EstimatedProcessingTimeMapper(),
                TransferSuccessScreenMapper(SuccessScreenImageMapper(ImageTypeMapper(), SuccessScreenImageDataMapper(AnimationTypeMapper()))),
                TransferStatusMapper(), MakeTransferNextStepMapper(AccountIdMapper(), MakeTransferNextStepTypeMapper()),
            ),
        ),
        TransferLimitsMapper(TransferLimitMapper(money), EffectiveLimitMapper(money), TransferLimitScreenMapper(LimitDisclosureMapper(), money)),
    )
}

/** The view models money movement v1's activity asks the Hilt factory for. */
internal val moneyMovementViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    com.velvomex.flows.moneymovement.ui.mvvm.viewmodel.MoneyMovementActivityViewModel::class.java to true,
)

/** The activity's view model hears the flow's next steps through the activity's own relay. */
internal fun moneyMovementViewModels(
    activityHolder: com.velvomex.ui.core.extensions.ActivityHolder,
    handle: androidx.lifecycle.SavedStateHandle?,
): Map<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>> = mapOf(
    com.velvomex.flows.moneymovement.ui.mvvm.viewmodel.MoneyMovementActivityViewModel::class.java to javax.inject.Provider {
        // withActivity runs the block with the current activity as receiver. The entry point
        // lookup and the cast happen on every Provider.get(), not when the map is built, and the
        // cast throws ClassCastException if the lookup returns any other implementation than
        // ActivityCImpl.
        val activity = activityHolder.withActivity {
            dagger.hilt.android.EntryPointAccessors.fromActivity(this, com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint::class.java)
                as DaggerAppComponent.ActivityCImpl
        }
        // requireNotNull throws IllegalArgumentException when no SavedStateHandle was passed, but
        // only when this provider is asked for a view model, so the map itself can be built with a
        // null handle; each view model gets its own RouterStatusMapper.
        com.velvomex.flows.moneymovement.ui.mvvm.viewmodel.MoneyMovementActivityViewModel(
            requireNotNull(handle), activity.moneyMovement.relay, com.velvomex.flows.moneymovement.domain.integration.mapper.RouterStatusMapper(),
        )
    },
)

/**
 * Stands in for PlasticService (features.plastic, out of the build): the card status the add-cash step asks for
 * answers no errors and no card, so the form opens, until that part brings the plastic service in.
 */
internal object PlasticStatusPending : com.velvomex.features.plastic.integration.PlasticIntegrationCallback {
    // Being an object, one instance serves every flow; each run call builds a new Either.Left
    // around an empty list and makes no suspending call.
    override suspend fun run(): Any = arrow.core.Either.Left(emptyList<Any>())
}

/**
 * Money movement v1 in one MoneyMovementActivity: its form model, flow and next-step relay, shared by the activity's
 * flow view, its view model and the form's and success screen's presenters.
 */
internal class MoneyMovementActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    private val loader: com.velvomex.ui.core.progress.InlineProgressController,
) {
    /**
     * Created eagerly with the bindings and public: the flow's contract is built from this relay
     * through module.provideContract, and other code, such as the view model provider above
     * reading moneyMovement.relay, can reach it.
     */
    val relay = com.velvomex.flows.moneymovement.ui.mvp.flow.NextStepRelay()
    /**
     * provideContract and provideLayoutFactory are both called on this one module instance.
     */
    private val module = com.velvomex.flows.moneymovement.injection.module.MoneyMovementModule()
    /**
     * One form object is passed to the flow, MoneyMovementPresenter and
     * MoneyMovementSuccessPresenter, so all three hold the same instance.
     */
    private val form = com.velvomex.flows.moneymovement.domain.model.MoneyMovementForm()
    /**
     * lazy defers the flow until flowView or a fragment injection first reads it; lazy's default
     * synchronized mode keeps it to one instance. The scope passed in is activity.lifecycleScope,
     * which is cancelled when the activity is destroyed.
     */
    private val flow by lazy {
        com.velvomex.flows.moneymovement.ui.mvp.flow.MoneyMovementFlow(
            form, module.provideContract(relay), s.money.bankLinkRepository, activity.lifecycleScope, s.externalBankAccountStore, PlasticStatusPending,
        )
    }
    /**
     * Built on the first MoneyMovementFragment injection and reused for the rest of this bindings'
     * life; each bindings instance gets its own repository and client.
     */
    private val repository by lazy { moneyMovementRepository(s) }
    /**
     * span, schedules, strings, toolbars and sheets are getters, not stored values: each read
     * builds a new object, so one presenter can receive several distinct instances. For example,
     * one read of sheets builds two SpanTextFormatters, one ScheduleFrequencyMapper and one
     * MoneyMovementStrings.
     */
    private val span get() = com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager)
    private val schedules get() = com.velvomex.flows.moneymovement.utils.ScheduleFrequencyMapper(s.resources)
    private val strings get() = com.velvomex.flows.moneymovement.utils.MoneyMovementStrings(s.resources)
    private val toolbars get() = com.velvomex.flows.moneymovement.ui.factory.MoneyMovementToolbarFactory(s.toolbarModelFactory())
    /**
     * MoneyFormatter is built twice here, once for the sheet factory and once inside
     * TransferLimitFactory.
     */
    private val sheets get() = com.velvomex.flows.moneymovement.ui.factory.MoneyMovementBottomSheetFactory(
        s.resources, com.velvomex.utils.MoneyFormatter(), span, com.velvomex.utils.DateUtils2(), schedules, strings,
        com.velvomex.features.transfer.shared.ui.factory.TransferLimitFactory(s.resources, com.velvomex.utils.MoneyFormatter(), span),
    )
    /**
     * A new controller and view per call, so the entry and success fragments never share a bottom
     * sheet controller.
     */
    private fun bottomSheet() = com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(
        com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView(),
    )

    /**
     * The first read also forces flow into existence; plasticFlow(activity) is evaluated only
     * once, here.
     */
    val flowView by lazy {
        com.velvomex.flows.moneymovement.ui.mvp.view.MoneyMovementFlowView(flow, fragmentNavigator, activity, plasticFlow(activity), s.appRouter, loader)
    }

    /**
     * Whichever of this and the fragment injections runs first creates the flow; any order yields
     * the same single flow and form.
     */
    fun inject(activity: com.velvomex.flows.moneymovement.ui.activity.MoneyMovementActivity) {
        com.velvomex.flows.moneymovement.ui.activity.MoneyMovementActivityMembersInjector.injectRouter(activity, s.appRouter)
        // RouteLauncher and CheckingIntentBuilder are built new on each inject call.
        com.velvomex.flows.moneymovement.ui.activity.MoneyMovementActivityMembersInjector.injectCheckingRouter(
            activity, com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils)),
        )
        com.velvomex.flows.moneymovement.ui.activity.MoneyMovementActivityMembersInjector.injectFlowView(activity, flowView)
    }

    /**
     * Each adapter slot gets its own DiffAdapter instance.
     */
    fun inject(fragment: com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragment) {
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragmentMembersInjector.injectListAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragmentMembersInjector.injectFooterAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragmentMembersInjector.injectTransactionAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragmentMembersInjector.injectBottomSheetView(fragment, bottomSheet())
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragmentMembersInjector.injectBanklinkEntry(fragment, bankLinkEntryFlow(activity))
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        // The presenter gets the shared flow, form and repository plus fresh factories. Reading
        // repository here is what triggers its lazy construction, including the URL parse in
        // moneyMovementRepository, the first time. DateUtils2 and MoneyFormatter are each built
        // more than once for it.
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.flows.moneymovement.ui.mvp.presenter.MoneyMovementPresenter(
                flow, form, toolbars,
                com.velvomex.flows.moneymovement.ui.factory.TransferFormCellFactory(
                    s.resources, schedules, com.velvomex.utils.DateUtils2(), com.velvomex.utils.MoneyFormatter(), span, module.provideLayoutFactory(),
                ),
                com.velvomex.flows.moneymovement.ui.factory.AmountEntryCellFactory(s.resources, com.velvomex.utils.MoneyFormatter()),
                sheets, com.velvomex.ui.core.alert.AlertModelFactory(), s.resources, com.velvomex.ui.core.extensions.ViewUtils(), schedules,
                com.velvomex.utils.DateUtils2(), com.velvomex.flows.moneymovement.utils.IdUriParser(), s.money.transferRouterService,
                s.checkingService, s.destinationRegistry, s.checkingAccountStore,
                com.velvomex.flows.moneymovement.utils.predicate.AmountRangePredicate(), repository,
                com.velvomex.utils.coroutine.DefaultDispatcherProvider(),
                com.velvomex.flows.moneymovement.analytics.MoneyMovementAnalytics(
                    s.mixpanelLogger, com.velvomex.flows.moneymovement.analytics.ScheduleFrequencyMapper(), com.velvomex.flows.moneymovement.analytics.factory.MoneyMovementEventFactory(),
                ),
                strings, s.segment,
            ),
        )
    }

    /**
     * The success screen gets the same flow and form as the entry screen but no repository, builds
     * its cells through MoneyMovementCellFactory, and gets a new event factory and sheets factory.
     */
    fun inject(fragment: com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementSuccessFragment) {
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementSuccessFragmentMembersInjector.injectListAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementSuccessFragmentMembersInjector.injectFooterAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementSuccessFragmentMembersInjector.injectBottomSheetView(fragment, bottomSheet())
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementSuccessFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.flows.moneymovement.ui.mvp.presenter.MoneyMovementSuccessPresenter(
                s.resources,
                com.velvomex.flows.moneymovement.ui.factory.MoneyMovementCellFactory(
                    s.resources, com.velvomex.utils.MoneyFormatter(), schedules, com.velvomex.utils.DateUtils2(), strings,
                ),
                flow, s.mixpanelLogger, sheets, com.velvomex.flows.moneymovement.analytics.factory.MoneyMovementEventFactory(), toolbars, form,
            ),
        )
    }
}
