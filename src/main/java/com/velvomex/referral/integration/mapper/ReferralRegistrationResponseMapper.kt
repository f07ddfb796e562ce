/*
 * Wraps the result of ReferralRegistrationDataMapper in the API ReferralRegistrationResponse. The
 * response carries only the registration data, so all field conversion happens in that mapper and
 * the mappers it calls.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.ReferralRegistrationResponse
import com.velvomex.client.referral.model.ReferralRegistrationResponse as ClientReferralRegistrationResponse

class ReferralRegistrationResponseMapper(
    private val referralRegistrationDataMapper: ReferralRegistrationDataMapper
) {
    fun mapFromClient(clientModel: ClientReferralRegistrationResponse) =
        ReferralRegistrationResponse(
            registrationData = referralRegistrationDataMapper.mapFromClient(
                clientModel = clientModel.registrationData
            )
        )
}
