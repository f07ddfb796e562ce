/*
 * Presenter that, once it has a payment instrument and a wallet provider, asks the attached view
 * on start to show that account, and closes the view when a provisioning result arrives.
 * attachView, selectPaymentInstrument and selectWalletProvider must all run before onStart. Both
 * lateinit fields are read there and throw if they are unset.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.presenter

import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningAccountView
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningActivityContract.WalletProvider
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningModelPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class ProvisioningWalletPresenter() :
    ProvisioningModelPresenter() {

    private val disposables = DelegateHolder()
    internal var view by LateInitProperty<ProvisioningAccountView>(disposables)

    lateinit var paymentInstrumentId: PaymentInstrumentId2
    lateinit var walletProvider: WalletProvider

    /**
     * Binds the implementation of [ProvisioningAccountView] to the presenter.
     */
    fun attachView(view: ProvisioningAccountView) {
        this.view = view
    }

    /**
     * Sets the payment instrument ID
     */
    fun selectPaymentInstrument(id: PaymentInstrumentId2) {
        paymentInstrumentId = id
    }

    /**
     * Selects wallet provider
     */
    fun selectWalletProvider(walletProvider: WalletProvider) {
        this.walletProvider = walletProvider
    }

    /**
     * Handles the provisioning result by closing the view
     */
    fun onResultReceived(result: arrow.core.Either<*, *>) {
        // The result is not inspected, so either side of the Either closes the view the same way.
        view.finish()
    }

    override fun onStart() {
        when(walletProvider) {
            WalletProvider.GooglePay -> view.showAccount(paymentInstrumentId)
            WalletProvider.SamsungPay -> TODO()
        }
    }

    override fun onStop() {
        // Resets the holder that the view delegate was created with, when the presenter stops.
        disposables.reset()
    }
}
