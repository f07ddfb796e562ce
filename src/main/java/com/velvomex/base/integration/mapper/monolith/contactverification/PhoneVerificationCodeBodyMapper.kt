/*
 * Maps in the request direction, from the API verify body to the client PhoneVerificationCodeBody,
 * carrying only the code.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.PhoneVerificationCodeBody

class PhoneVerificationCodeBodyMapper {
    fun toPhoneVerificationCodeBody(domainModel: com.velvomex.api.phoneverification.models.verify.PhoneVerificationCodeBody): PhoneVerificationCodeBody =
        PhoneVerificationCodeBody(domainModel.code)
}
