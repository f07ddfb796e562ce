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
            s.investAccountsStore, AlertModelFactory(), DripEventFactory(), s.mixpanelLogger, ToolbarModelFactory(),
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
                ToolbarModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(), AlertModelFactory(),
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
                ToolbarModelFactory(), ConfirmationItemFactory(s.resources, s.invest.spanTextFormatter, StockRewardImageUrls()),
                com.velvomex.router.mapper.InternalModelMapper(), s.investAccountsStore,
            ),
        )
    }
}
