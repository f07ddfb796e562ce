/*
 * Wraps the caller's IRA distribution choices into the monolith client's submit request, passing
 * all seven values unchanged and without any checks.
 */
package com.velvomex.base.integration.mapper.account

import com.velvomex.client.monolith.account.model.DistributionRequest
import com.velvomex.client.monolith.account.model.IraDistributionsSubmitRequest

class IraDistributionMapper {
    fun toSubmitRequest(
        distributionCode: String,
        federalTaxWithholdingType: String,
        federalTaxWithholdingValue: Int,
        stateTaxWithholdingType: String,
        stateTaxWithholdingValue: Int,
        eSignatureAgreed: Boolean,
        fullWithdrawal: Boolean
    ): IraDistributionsSubmitRequest =
        IraDistributionsSubmitRequest(
            distribution = DistributionRequest(
                distributionCode,
                federalTaxWithholdingType,
                federalTaxWithholdingValue,
                stateTaxWithholdingType,
                stateTaxWithholdingValue,
                eSignatureAgreed,
                fullWithdrawal
            )
        )
}
