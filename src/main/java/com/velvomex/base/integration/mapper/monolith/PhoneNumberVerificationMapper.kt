/*
 * Copies a client phone-number verification into the internal model, where the client isVerified
 * flag becomes the field named verified.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.PhoneNumberVerification
import com.velvomex.internal.models.PhoneNumberVerification2

class PhoneNumberVerificationMapper {

    fun toDomain(clientModel: PhoneNumberVerification) = PhoneNumberVerification2(
        phoneNumber = clientModel.phoneNumber,
        verified = clientModel.isVerified
    )

}
