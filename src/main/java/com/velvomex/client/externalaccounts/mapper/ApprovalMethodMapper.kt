/*
 * Maps each externalaccounts approval method to the same-named banklink constant, for use by
 * ActiveBankAccountMapper.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.ApprovalMethod
import com.velvomex.client.externalaccounts.model.ApprovalMethod as ClientApprovalMethod

class ApprovalMethodMapper {
    fun map(model: ClientApprovalMethod) =
        when (model) {
            ClientApprovalMethod.QUOVO -> ApprovalMethod.QUOVO
            ClientApprovalMethod.PLAID -> ApprovalMethod.PLAID
            ClientApprovalMethod.INTERNAL_BANK -> ApprovalMethod.INTERNAL_BANK
            ClientApprovalMethod.MICRO_DEPOSIT -> ApprovalMethod.MICRO_DEPOSIT
            ClientApprovalMethod.UNKNOWN -> ApprovalMethod.UNKNOWN
        }
}
