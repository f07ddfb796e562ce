/*
 * Binds TransactionsActivityPresenter as the ErrorHandlerContract, so anything injected with that
 * contract gets the presenter instance Dagger hands to this provider.
 */
package com.velvomex.features.checking.transactions.injection.module

import com.velvomex.features.checking.transactions.ui.mvp.contract.ErrorHandlerContract
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionsActivityPresenter
import dagger.Module
import dagger.Provides

@Module
class TransactionsModule {

    @Provides
    fun provideTransactionsContract(presenter: TransactionsActivityPresenter): ErrorHandlerContract {
        return presenter
    }

}
