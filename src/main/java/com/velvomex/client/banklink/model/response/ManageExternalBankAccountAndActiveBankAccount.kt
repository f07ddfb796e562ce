package com.velvomex.client.banklink.model.response

import com.velvomex.client.banklink.model.ActiveBankAccountResponse

/**
 * Pairs a managed external bank account with the active bank account response
 *
 * @property manageExternalBankAccount represents an individual external accounts state,
 * and its information
 * @property activeBankAccount is the active bank account response
 */
data class ManageExternalBankAccountAndActiveBankAccount(
    val manageExternalBankAccount: ManageExternalBankAccount,
    val activeBankAccount: ActiveBankAccountResponse
)
