/*
 * Wraps the monolith funding source id value in the internal funding source provider id model, and
 * BankAccountMapper calls it only for non-null ids.
 */
package com.velvomex.base.integration.mapper.bankaccount

import com.velvomex.internal.models.FundingSourceProviderId
import com.velvomex.client.monolith.bankaccount.model.FundingSourceId as MonolithFundingSourceId

class FundingSourceIdMapper {

    fun map(clientModel: MonolithFundingSourceId): FundingSourceProviderId = with(clientModel) {
        FundingSourceProviderId(
            value = value
        )
    }
}
