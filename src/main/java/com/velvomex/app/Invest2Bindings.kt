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
