/*
 * Builds the loading model shown for a card transaction. It has a header formatted with the
 * amount, the card's name beneath it, and a footer naming the current account holder.
 */
package com.velvomex.features.custodian.registration.ui.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.custodian.CustodianStringIds

class TransactionLoaderFactory(
    private val resources: Resources,
    private val accountsManager: InvestAccountsStore,
) {
    fun createTransactionLoaderModel(
        card: Card,
        amount: Float,
    ): TransactionLoaderModel {
        // The !! operator throws NullPointerException when the current account has no identity, so
        // no model is built in that case.
        val accountIdentityFirstName =
            accountsManager
                .requireCurrentAccount()
                .identity!!.firstName
        return TransactionLoaderModel(
            topText =
                resources.getString(
                    CustodianStringIds.transactionHeader,
                    amount,
                ),
            bottomText = card.name,
            messageFooter =
                resources.getString(
                    CustodianStringIds.transactionAccountMessage,
                    accountIdentityFirstName,
                ),
        )
    }
}
