package com.velvomex.app

import androidx.lifecycle.ViewModel
import com.velvomex.features.invest.settings.drip.analytics.DripEventFactory
import com.velvomex.features.invest.settings.drip.domain.integration.DripRepositoryImpl
import com.velvomex.features.invest.settings.drip.domain.mapper.BrokerageDomainErrorMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.DividendReinvestmentMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.SettingMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.StashAccountIdMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.UserIdMapper
import com.velvomex.features.invest.settings.drip.ui.factory.DripSettingsCellFactory
import com.velvomex.features.invest.settings.drip.ui.mvvm.flow.DripFlowDestinations
import com.velvomex.features.invest.settings.drip.ui.mvvm.flow.DripFlowViewModel
import com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel.DripNoticeViewModel
import com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel.DripViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import javax.inject.Provider
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.stockreward.domain.integration.ClaimRewardResponseMapper
import com.velvomex.features.stockreward.domain.integration.ConfirmationMapper
import com.velvomex.features.stockreward.domain.integration.RewardActionMapper
import com.velvomex.features.stockreward.domain.integration.RewardRedemptionMapper
import com.velvomex.features.stockreward.domain.integration.StockRewardRepositoryImpl
import com.velvomex.features.stockreward.domain.integration.WaitingRewardResponseMapper
import com.velvomex.features.stockreward.ui.activity.StockRewardActivity
import com.velvomex.features.stockreward.ui.activity.StockRewardActivityInjector
import com.velvomex.features.stockreward.ui.factory.ConfirmationItemFactory
import com.velvomex.features.stockreward.ui.factory.StockRewardItemFactory
import com.velvomex.features.stockreward.ui.fragment.StockRewardOpeningFragment
import com.velvomex.features.stockreward.ui.fragment.StockRewardOpeningFragmentInjector
import com.velvomex.features.stockreward.ui.fragment.StockRewardStockClaimedFragment
import com.velvomex.features.stockreward.ui.fragment.StockRewardStockClaimedFragmentInjector
import com.velvomex.features.stockreward.ui.mvp.flow.StockRewardFlowPresenter
import com.velvomex.features.stockreward.ui.mvp.flowview.StockRewardFlowViewController
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardActivityPresenter
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardOpeningPresenter
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardStockClaimedPresenter
import com.velvomex.features.stockreward.utils.StockRewardImageUrls
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.features.stockparty.StockPartyFlowInjector
import com.velvomex.features.stockparty.StockPartyPreferences
import com.velvomex.features.stockparty.StockPartySoundPlayer
import com.velvomex.features.stockparty.domain.integration.AttendeesCountMapper
import com.velvomex.features.stockparty.domain.integration.ClaimMapper
import com.velvomex.features.stockparty.domain.integration.PartyDetailMapper
import com.velvomex.features.stockparty.domain.integration.PartyIdMapper
import com.velvomex.features.stockparty.domain.integration.StockMapper
import com.velvomex.features.stockparty.domain.integration.StockPartyMapper
import com.velvomex.features.stockparty.domain.integration.StockPartyRepositoryImpl
import com.velvomex.features.stockparty.ui.activity.StockPartyActivity
import com.velvomex.features.stockparty.ui.activity.StockPartyActivity_MembersInjector
import com.velvomex.features.stockparty.ui.fragment.StockPartyAfterPartyFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyAfterPartyFragment_MembersInjector
import com.velvomex.features.stockparty.ui.fragment.StockPartyDetailFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyDetailFragment_MembersInjector
import com.velvomex.features.stockparty.ui.fragment.StockPartyOpeningFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyOpeningFragment_MembersInjector
import com.velvomex.features.stockparty.ui.fragment.StockPartyStockAlreadyClaimedFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyStockAlreadyClaimedFragment_MembersInjector
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyBottomSheetFactory
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyCellsFactory
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyConfirmationCellsFactory
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyInviteCellsFactory
import com.velvomex.features.stockparty.ui.mvp.flow.StockPartyFlowPresenter
import com.velvomex.features.stockparty.ui.mvp.flowview.StockPartyFlowNavigator
import com.velvomex.features.stockparty.ui.mvp.flowview.StockPartyFlowViewInjector
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyActivityPresenter
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyAfterPartyPresenter
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyDetailPresenter
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyOpeningPresenter
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyStockAlreadyClaimedPresenter
import com.velvomex.utils.AmountFormatter
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter

// invest-2: what the DI root builds for the part's screens (the dividend reinvestment setting), in Dagger's generated
// style.

/** The view models the part's screens ask the Hilt factory for. */
internal val invest2ViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    DripNoticeViewModel::class.java to true,
    DripFlowViewModel::class.java to true,
    DripViewModel::class.java to true,
)

internal fun invest2ViewModels(s: DaggerAppComponent.SingletonCImpl): Map<Class<*>, Provider<ViewModel>> = mapOf(
    DripNoticeViewModel::class.java to Provider { DripNoticeViewModel() },
    DripFlowViewModel::class.java to Provider { DripFlowViewModel(DripFlowDestinations(s.appRouter)) },
    DripViewModel::class.java to Provider {
        DripViewModel(
            DripSettingsCellFactory(s.resources, s.invest.spanTextFormatter, s.destinationRegistry),
            DripRepositoryImpl(
                s.invest.brokerageClient, s.userManager, s.investAccountsStore, BrokerageDomainErrorMapper(s.resources),
                UserIdMapper(), StashAccountIdMapper(), DividendReinvestmentMapper(SettingMapper()),
            ),
            s.investAccountsStore, AlertModelFactory(), DripEventFactory(), s.mixpanelLogger, s.toolbarModelFactory(),
        )
    },
)

/** What one activity's screens of the part share: the stock reward flow that its fragments' presenters report to. */
internal class Invest2ActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: FragmentActivity,
    private val fragmentNavigator: FragmentNavigator,
    private val progress: InlineProgressController,
    private val alerts: AlertDisplayer,
) {
    private val stockRewardFlow by lazy { StockRewardFlowPresenter() }

    private val stockRewardRepository by lazy {
        StockRewardRepositoryImpl(
            com.velvomex.base.injection.module.MonolithStockRewardClientModule().provideMonolithStockRewardClient(s.appConfig, s.clientEngine, s.errorLogger),
            com.velvomex.base.integration.mapper.monolith.UserIdMapper(), s.userManager, s.monolithErrorMapper,
            WaitingRewardResponseMapper(RewardRedemptionMapper(RewardActionMapper())), ClaimRewardResponseMapper(ConfirmationMapper()),
        )
    }

    fun inject(instance: StockRewardActivity) {
        StockRewardActivityInjector.injectPresenter(instance, StockRewardActivityPresenter())
        StockRewardActivityInjector.injectFlowView(
            instance, StockRewardFlowViewController(stockRewardFlow, progress, alerts, activity, fragmentNavigator),
        )
    }

    fun inject(fragment: StockRewardOpeningFragment) {
        StockRewardOpeningFragmentInjector.injectAdapter(fragment, DiffAdapter())
        StockRewardOpeningFragmentInjector.injectSecondAdapter(fragment, DiffAdapter())
        StockRewardOpeningFragmentInjector.injectBottomSheet(fragment, BottomSheetDialogView())
        StockRewardOpeningFragmentInjector.injectRouter(fragment, s.appRouter)
        StockRewardOpeningFragmentInjector.injectPresenter(
            fragment,
            StockRewardOpeningPresenter(
                s.toolbarModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(), AlertModelFactory(),
                com.velvomex.utils.coroutine.DefaultDispatcherProvider(), stockRewardRepository,
                StockRewardItemFactory(s.resources, s.invest.spanTextFormatter, StockRewardImageUrls()),
                BottomSheetContentFactory(s.resources), s.resources, stockRewardFlow,
            ),
        )
    }

    fun inject(fragment: StockRewardStockClaimedFragment) {
        StockRewardStockClaimedFragmentInjector.injectAdapter(fragment, DiffAdapter())
        StockRewardStockClaimedFragmentInjector.injectSecondAdapter(fragment, DiffAdapter())
        StockRewardStockClaimedFragmentInjector.injectRouter(fragment, s.appRouter)
        StockRewardStockClaimedFragmentInjector.injectPresenter(
            fragment,
            StockRewardStockClaimedPresenter(
                s.toolbarModelFactory(), ConfirmationItemFactory(s.resources, s.invest.spanTextFormatter, StockRewardImageUrls()),
                com.velvomex.router.mapper.InternalModelMapper(), s.investAccountsStore,
            ),
        )
    }

    private val stockPartyPreferences by lazy { StockPartyPreferences(s.context) }
    private val stockPartyFlow by lazy { StockPartyFlowPresenter(stockPartyPreferences) }

    private val stockPartyRepository by lazy {
        val partyIds = PartyIdMapper()
        val attendees = AttendeesCountMapper(com.velvomex.base.integration.mapper.monolith.MoneyMapper())
        StockPartyRepositoryImpl(
            com.velvomex.base.injection.module.StockPartyClientModule().provideStockPartyClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.monolithErrorMapper, StockPartyMapper(PartyDetailMapper(StockMapper(), partyIds, attendees)), ClaimMapper(),
            com.velvomex.base.integration.mapper.monolith.UserIdMapper(), s.userManager, attendees, partyIds,
        )
    }

    fun inject(instance: StockPartyActivity) {
        StockPartyActivity_MembersInjector.injectPresenter(instance, StockPartyActivityPresenter(stockPartyRepository, AlertModelFactory()))
        StockPartyActivity_MembersInjector.injectAlert(instance, alerts)
        StockPartyActivity_MembersInjector.injectProvider(instance, Provider { progress })
        val navigator = StockPartyFlowNavigator(stockPartyFlow, fragmentNavigator, progress, alerts, activity)
        StockPartyFlowViewInjector.injectFlowViewField(
            navigator, StockPartySoundPlayer().also { StockPartyFlowInjector.provideFlowActivity(it, activity) },
        )
        StockPartyActivity_MembersInjector.injectFlowView(instance, navigator)
    }

    fun inject(fragment: StockPartyOpeningFragment) {
        StockPartyOpeningFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        StockPartyOpeningFragment_MembersInjector.injectHeaderAdapter(fragment, DiffAdapter())
        StockPartyOpeningFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        StockPartyOpeningFragment_MembersInjector.injectPresenter(
            fragment,
            StockPartyOpeningPresenter(
                s.toolbarModelFactory(), StockPartyConfirmationCellsFactory(s.invest.spanTextFormatter, s.resources), stockPartyFlow, stockPartyFlow,
            ),
        )
    }

    fun inject(fragment: StockPartyDetailFragment) {
        StockPartyDetailFragment_MembersInjector.injectBottomSheet(fragment, BottomSheetDialogView())
        StockPartyDetailFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        StockPartyDetailFragment_MembersInjector.injectPresenter(
            fragment,
            StockPartyDetailPresenter(
                s.toolbarModelFactory(), StockPartyBottomSheetFactory(s.resources, s.invest.spanTextFormatter), stockPartyRepository,
                com.velvomex.utils.coroutine.DefaultDispatcherProvider(), stockPartyFlow, com.velvomex.ui.core.extensions.ViewUtils(),
                AlertModelFactory(), s.resources, DateUtils2(), MoneyFormatter(), AmountFormatter(s.resources), stockPartyPreferences,
                stockPartyFlow,
            ),
        )
    }

    fun inject(fragment: StockPartyAfterPartyFragment) {
        StockPartyAfterPartyFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        StockPartyAfterPartyFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        StockPartyAfterPartyFragment_MembersInjector.injectPresenter(
            fragment,
            StockPartyAfterPartyPresenter(
                s.toolbarModelFactory(),
                StockPartyCellsFactory(
                    s.resources, com.velvomex.designcomponents.cells.factory.CellListFactory(), MoneyFormatter(), AmountFormatter(s.resources),
                    DateUtils2(), s.invest.spanTextFormatter, activity,
                ),
                stockPartyFlow, DateUtils2(), com.velvomex.ui.core.extensions.ViewUtils(), stockPartyFlow, stockPartyRepository,
                com.velvomex.utils.coroutine.DefaultDispatcherProvider(), AlertModelFactory(),
            ),
        )
    }

    fun inject(fragment: StockPartyStockAlreadyClaimedFragment) {
        StockPartyStockAlreadyClaimedFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        StockPartyStockAlreadyClaimedFragment_MembersInjector.injectHeaderAdapter(fragment, DiffAdapter())
        StockPartyStockAlreadyClaimedFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        StockPartyStockAlreadyClaimedFragment_MembersInjector.injectPresenter(
            fragment, StockPartyStockAlreadyClaimedPresenter(s.toolbarModelFactory(), StockPartyInviteCellsFactory(s.resources, s.invest.spanTextFormatter)),
        )
    }
}
