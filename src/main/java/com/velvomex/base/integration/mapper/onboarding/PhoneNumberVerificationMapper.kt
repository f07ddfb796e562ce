/*
 * Copies the phone number into PhoneNumberVerification2 and renames the client's isVerified flag
 * to verified.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.client.onboarding.model.PhoneNumberVerification
import com.velvomex.internal.models.PhoneNumberVerification2

class PhoneNumberVerificationMapper {
    fun map(clientModel: PhoneNumberVerification) = PhoneNumberVerification2(
        phoneNumber = clientModel.phoneNumber,
        verified = clientModel.isVerified
    )
}
