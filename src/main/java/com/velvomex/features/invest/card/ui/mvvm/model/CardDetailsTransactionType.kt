/*
 * Tells a recurring auto-invest transaction apart from a single purchase in
 * CardDetailsTransactionModel.
 */
package com.velvomex.features.invest.card.ui.mvvm.model

internal enum class CardDetailsTransactionType {
    AUTO_INVEST,
    ONE_PURCHASE
}
