/*
 * Holds a bank entry's display title and whether a bank account exists.
 */
package com.velvomex.features.invest.buy.ui.mvp.model

data class ExternalBankData(
    val title: String,
    val hasBankAccount: Boolean
)
