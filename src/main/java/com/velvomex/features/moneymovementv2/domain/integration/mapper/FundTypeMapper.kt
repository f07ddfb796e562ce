/*
 * Converts the transfer-router fund type into the domain FundType, giving null when the client
 * reports UNKNOWN.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.FundType
import com.velvomex.client.transferrouter.model.FundType as TransferFundType

internal class FundTypeMapper {

    fun toDomain(clientModel: TransferFundType): FundType? =
        when (clientModel) {
            TransferFundType.INVEST -> FundType.INVEST
            TransferFundType.ROBO_INVEST -> FundType.ROBO_INVEST
            TransferFundType.RETIRE -> FundType.RETIRE
            TransferFundType.CUSTODIAN -> FundType.CUSTODIAN
            TransferFundType.DEBIT -> FundType.DEBIT
            TransferFundType.ENVELOPE -> FundType.ENVELOPE
            TransferFundType.EXTERNAL_BANK -> FundType.EXTERNAL_BANK
            TransferFundType.EXTERNAL_DEBIT -> FundType.EXTERNAL_DEBIT
            // A null here makes TransferDetailMapper return null for the whole destination, so
            // destinations of unknown fund type are left out.
            TransferFundType.UNKNOWN -> null
        }
}
