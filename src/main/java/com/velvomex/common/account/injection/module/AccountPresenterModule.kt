/*
 * Dagger module that answers requests for ResultCallback with the injected
 * ResetPasswordPresenter2, so the presenter serves as that callback.
 */
package com.velvomex.common.account.injection.module

import com.velvomex.common.account.ui.mvp.contract.ResultCallback
import com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenter2
import dagger.Module
import dagger.Provides

@Module
class AccountPresenterModule {

    @Provides
    fun provideContract(
        listener: ResetPasswordPresenter2
    ): ResultCallback {
        return listener
    }

}
