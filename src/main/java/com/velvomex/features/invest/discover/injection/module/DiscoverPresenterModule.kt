/*
 * Dagger module exposing the discover activity presenter as BrowseTabContract, so dependents
 * receive the contract interface rather than the concrete presenter class.
 */
package com.velvomex.features.invest.discover.injection.module

import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseTabContract
import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverActivityPresenter
import dagger.Module
import dagger.Provides

@Module
class DiscoverPresenterModule {

    @Provides
    fun provideDiscoverPresenter(
        presenter: DiscoverActivityPresenter
    ): BrowseTabContract {
        return presenter
    }
}
