/*
 * Wraps a client funding source id's value in an internal funding source provider id.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.client.monolith.bankaccount.model.FundingSourceId
import com.velvomex.internal.models.FundingSourceProviderId

public class FundingSourceIdMapper {
    public fun toFundingSourceId(externalModel: FundingSourceId):
        FundingSourceProviderId = FundingSourceProviderId(externalModel.value)
}
