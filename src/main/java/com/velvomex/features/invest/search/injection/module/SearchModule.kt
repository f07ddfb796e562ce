package com.velvomex.features.invest.search.injection.module

import com.velvomex.features.invest.search.ui.mvp.contract.CardSelectionView
import com.velvomex.features.invest.search.ui.mvp.flow.SearchFlow
import com.velvomex.mobile.shared.analytics.mixpanel.search.SearchEventFactory
import dagger.Module
import dagger.Provides

/**
 * Dagger module to define search-related bindings.
 */
@Module
class SearchModule {

    /**
     * Provides a [SearchEventFactory].
     */
    @Provides
    fun getSearchEventFactory(): SearchEventFactory = SearchEventFactory()

    /**
     * Exposes the [SearchFlow] as its [CardSelectionView] contract.
     */
    @Provides
    fun providePresenterContract(presenter: SearchFlow): CardSelectionView = presenter
}
