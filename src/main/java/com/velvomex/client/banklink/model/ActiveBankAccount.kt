/*
 * Holds a linked bank account's display fields and flags. The helper checks each compare
 * approvalMethod with one ApprovalMethod constant.
 */
package com.velvomex.client.banklink.model

data class ActiveBankAccount(
    val id: Int = 0,
    val bankName: String,
    val accountName: String,
    val maskedAccountNumber: String,
    val accountType: String,
    val approvalMethod: ApprovalMethod,
    val isActionRequired: Boolean = false,
    val isCancelable: Boolean = false,
    val isChangeable: Boolean = true,
    val quovoInstitutionId: String? = null,
    val isConvertibleToQuovo: Boolean = false
) {
    /**
     * Disconnection is derived only from isActionRequired.
     */
    fun isDisconnected(): Boolean = isActionRequired
    fun isMicroDeposit(): Boolean = approvalMethod == ApprovalMethod.MICRO_DEPOSIT
    fun isPlaid(): Boolean = approvalMethod == ApprovalMethod.PLAID
    fun isInternalBank(): Boolean = approvalMethod == ApprovalMethod.INTERNAL_BANK
}
