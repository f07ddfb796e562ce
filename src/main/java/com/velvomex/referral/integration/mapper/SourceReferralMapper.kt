/*
 * Builds the integration-layer SourceReferral2 by copying first name, last initial and message.
 * ReferralHomeDataV2Mapper calls it only when a source referral is present.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.client.referral.model.SourceReferral as ClientSourceReferral
import com.velvomex.referral.integration.model.SourceReferral2

class SourceReferralMapper {

    fun mapFromClient(clientModel: ClientSourceReferral): SourceReferral2 {
        return SourceReferral2(
            firstName = clientModel.firstName,
            lastInitial = clientModel.lastInitial,
            message = clientModel.message
        )
    }
}
