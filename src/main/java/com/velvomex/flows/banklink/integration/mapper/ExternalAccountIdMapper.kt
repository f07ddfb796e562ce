/*
 * Wraps an external account id's uuid in an internal funding source provider id.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.client.banklink.model.ExternalAccountId
import com.velvomex.internal.models.FundingSourceProviderId

public class ExternalAccountIdMapper {
    public fun toFundingSourceIdFromExternalAccountId(externalAccountId: ExternalAccountId):
        FundingSourceProviderId = FundingSourceProviderId(externalAccountId.uuid)
}
