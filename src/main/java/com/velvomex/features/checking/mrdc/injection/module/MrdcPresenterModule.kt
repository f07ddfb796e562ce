/*
 * Dagger module that binds MrdcActivityPresenter as ValidationResultListener, so consumers depend
 * only on the interface.
 */
package com.velvomex.features.checking.mrdc.injection.module

import com.velvomex.features.checking.mrdc.ui.mvp.contract.ValidationResultListener
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.MrdcActivityPresenter
import dagger.Module
import dagger.Provides

@Module
class MrdcPresenterModule {

    @Provides
    fun provideContract(presenter: MrdcActivityPresenter) : ValidationResultListener = presenter

}
