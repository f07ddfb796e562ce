/*
 * Exposes StockRewardFlowPresenter as StockRewardSelectionListener inside the Activity component,
 * so code that asks for the listener gets the injected presenter.
 */
package com.velvomex.features.stockreward.injection.module

import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardSelectionListener
import com.velvomex.features.stockreward.ui.mvp.flow.StockRewardFlowPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class StockRewardFlowModule {

    @Provides
    fun provideContract(
        flow: StockRewardFlowPresenter,
    ): StockRewardSelectionListener = flow
}
