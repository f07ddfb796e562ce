/*
 * Translates the monolith bank-account approval method into the internal approval method, constant
 * by constant with matching names.
 */
package com.velvomex.base.integration.mapper.bankaccount

import com.velvomex.internal.models.ApprovalMethod
import com.velvomex.client.monolith.bankaccount.model.ApprovalMethod as MonolithApprovalMethod

class ApprovalMethodMapper {

    /**
     * With no else branch, a new monolith constant breaks compilation until it is mapped here.
     */
    fun map(model: MonolithApprovalMethod): ApprovalMethod = when (model) {
        MonolithApprovalMethod.QUOVO -> ApprovalMethod.QUOVO
        MonolithApprovalMethod.PLAID -> ApprovalMethod.PLAID
        MonolithApprovalMethod.INTERNAL_BANK -> ApprovalMethod.INTERNAL_BANK
        MonolithApprovalMethod.MICRO_DEPOSIT -> ApprovalMethod.MICRO_DEPOSIT
        MonolithApprovalMethod.UNKNOWN -> ApprovalMethod.UNKNOWN
    }
}
