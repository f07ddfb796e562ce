/*
 * Bank-link states: no bank linked, a linked bank with its name and details text, or
 * micro-deposits to verify.
 */
package com.velvomex.features.settings.closeaccount.model

sealed class BankLinkState {

    data object LinkBank : BankLinkState()

    data class BankLinked(
        val bank: String,
        val bankDetails: String,
    ) : BankLinkState()

    data object VerifyMicroDeposits : BankLinkState()

}
