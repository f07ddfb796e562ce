/*
 * Converts the client library's approval method into the internal approval method, pairing each
 * external constant with the internal constant of the same name.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.internal.models.ApprovalMethod
import com.velvomex.client.monolith.bankaccount.model.ApprovalMethod as ExternalApprovalMethod

public class ApprovalMethodMapper2 {
    public fun toApprovalMethod(externalModel: ExternalApprovalMethod): ApprovalMethod =
        when (externalModel) {
            ExternalApprovalMethod.QUOVO -> ApprovalMethod.QUOVO
            ExternalApprovalMethod.PLAID -> ApprovalMethod.PLAID
            ExternalApprovalMethod.INTERNAL_BANK -> ApprovalMethod.INTERNAL_BANK
            ExternalApprovalMethod.MICRO_DEPOSIT -> ApprovalMethod.MICRO_DEPOSIT
            ExternalApprovalMethod.UNKNOWN -> ApprovalMethod.UNKNOWN
        }
}
