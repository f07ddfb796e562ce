/*
 * Builds the integration-layer Disclosure2 from a client Disclosure by copying url, summary, full
 * and cta as they are. ReferralHomeDataV2Mapper uses it for the home data disclosure.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.client.referral.model.Disclosure as ClientDisclosure
import com.velvomex.referral.integration.model.Disclosure2

class DisclosureMapper {

    fun mapFromDomain(domainModel: ClientDisclosure): Disclosure2 {
        return Disclosure2(
            url = domainModel.url,
            summary = domainModel.summary,
            full = domainModel.full,
            cta = domainModel.cta
        )
    }
}
