/*
 * Dagger module that binds TipsFlowListener to TipDetailsPresenter2, so anything injecting the
 * listener gets the injected presenter.
 */
package com.velvomex.features.invest.tips.injection.module

import com.velvomex.features.invest.tips.ui.mvp.contract.TipsFlowListener
import com.velvomex.features.invest.tips.ui.mvp.presenter.TipDetailsPresenter2
import dagger.Module
import dagger.Provides

@Module
internal class TipsModule {
    /**
     * Returns the presenter unchanged, so the presenter's own scope decides whether listener users
     * share one instance.
     */
    @Provides
    fun provideContract(flow: TipDetailsPresenter2): TipsFlowListener = flow
}
