/*
 * Builds the text for the transaction loading screen from the card, the amount and a loading flag.
 * The formatted amount is inserted into the title string and the card name goes below it. The
 * footer depends on the card's state, and the message depends on the flag, which leaves it null
 * when not loading.
 */
package com.velvomex.features.invest.buy.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.utils.MoneyFormatter

internal class TransactionLoaderModelFactory (
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter
) {

    fun createLoaderModel(
        card: TransactionCard,
        amount: Float,
        isLoading: Boolean
    ): TransactionLoaderModel =
        TransactionLoaderModel(
            topText = resources.getString(BuyStrings.loaderTitle, moneyUtils.formatCurrency(amount)),
            bottomText = card.name,
            messageFooter =
            when {
                // Cards flagged as state-zero transactions get the shared state-zero status text
                // instead of the buy status.
                card.isStateZeroTransaction ->
                    resources.getString(CommonStrings.stateZeroTransactionStatus)

                else ->
                    resources.getString(BuyStrings.loaderStatus)
            },
            message = loadingMessage(isLoading)
        )

    fun loadingMessage(isLoading: Boolean): String? {
        return if (isLoading) {
            resources.getString(BuyStrings.loadingMessage)
        } else {
            null
        }
    }
}
