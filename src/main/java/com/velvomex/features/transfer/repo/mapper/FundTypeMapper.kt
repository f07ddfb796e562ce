/*
 * Translates each client FundType constant into the API FundType constant of the same name. The
 * mapping is one to one and has no fallback branch.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.FundType

class FundTypeMapper {

    /**
     * The when has no else, so it compiles only while it covers every client constant, and a
     * constant added on the client side needs a branch here. UNKNOWN is passed through as UNKNOWN
     * rather than dropped.
     */
    fun mapFundType(model: com.velvomex.client.transferrouter.model.FundType): FundType =
        when (model) {
            com.velvomex.client.transferrouter.model.FundType.INVEST -> FundType.INVEST
            com.velvomex.client.transferrouter.model.FundType.ROBO_INVEST -> FundType.ROBO_INVEST
            com.velvomex.client.transferrouter.model.FundType.RETIRE -> FundType.RETIRE
            com.velvomex.client.transferrouter.model.FundType.CUSTODIAN -> FundType.CUSTODIAN
            com.velvomex.client.transferrouter.model.FundType.DEBIT -> FundType.DEBIT
            com.velvomex.client.transferrouter.model.FundType.ENVELOPE -> FundType.ENVELOPE
            com.velvomex.client.transferrouter.model.FundType.EXTERNAL_BANK -> FundType.EXTERNAL_BANK
            com.velvomex.client.transferrouter.model.FundType.EXTERNAL_DEBIT -> FundType.EXTERNAL_DEBIT
            com.velvomex.client.transferrouter.model.FundType.UNKNOWN -> FundType.UNKNOWN
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
