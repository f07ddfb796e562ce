package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.base.integration.mapper.monolith.PhoneNumberVerificationMapper
import com.velvomex.client.monolith.contactverification.model.PhoneNumberVerificationResponse

class PhoneNumberVerificationResponseMapper(
    private val phoneNumberVerificationMapper: PhoneNumberVerificationMapper
) {
    fun toPhoneNumberVerificationResponse(clientModel: PhoneNumberVerificationResponse): com.velvomex.api.alnozo.model.response.PhoneNumberVerificationResponse =
        com.velvomex.api.alnozo.model.response.PhoneNumberVerificationResponse(
            phoneNumberVerification = phoneNumberVerificationMapper.toDomain(clientModel.phoneNumberVerification)
        )
}
