package com.velvomex.app

import androidx.lifecycle.ViewModel
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.checking.AccountIdMapper
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.features.checking.onboarding.analytics.OnboardingMixpanelEventFactory
import com.velvomex.features.checking.onboarding.domain.integration.StockRoundUpsRepositoryImpl
import com.velvomex.features.checking.onboarding.domain.mapper.StockRoundUpsViewDataMapper
import com.velvomex.features.checking.onboarding.ui.fragment.StockRoundUpsFragment
import com.velvomex.features.checking.onboarding.ui.fragment.StockRoundUpsFragmentInjector
import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow
import com.velvomex.features.checking.onboarding.ui.mvvm.viewmodel.StockRoundUpsViewModel
import com.velvomex.features.checking.shared.domain.mapper.SubscriptionTierMapper
import com.velvomex.ui.core.alert.AlertModelFactory
import javax.inject.Provider

// what the DI root builds for the card order's stock round-ups step (StockRoundUpsFragment's screen, its
// view model and repository), in Dagger's generated style.

/** The view model the round-ups screen asks the Hilt factory for. */
internal val roundUpsViewModelKeys: Map<Class<*>, Boolean> = mapOf(StockRoundUpsViewModel::class.java to true)

internal fun roundUpsViewModels(s: DaggerAppComponent.SingletonCImpl): Map<Class<*>, Provider<ViewModel>> = mapOf(
    StockRoundUpsViewModel::class.java to Provider {
        StockRoundUpsViewModel(
            s.mixpanelLogger, AlertModelFactory(), stockRoundUpsRepository(s), s.resources, OnboardingMixpanelEventFactory(),
        )
    },
)

private fun stockRoundUpsRepository(s: DaggerAppComponent.SingletonCImpl) = StockRoundUpsRepositoryImpl(
    s.checkingClient, s.userManager, CheckingUserIdMapper(), s.checkingAccountStore, AccountIdMapper(), CheckingErrorMapper(s.resources),
    StockRoundUpsViewDataMapper(SubscriptionTierMapper()), InAppErrorFactory(s.resources),
)

/** The round-ups step reports its result to the card order flow of its activity. */
internal fun injectRoundUps(fragment: StockRoundUpsFragment, flow: CardOrderFlow) = StockRoundUpsFragmentInjector.injectFlow(fragment, flow)
