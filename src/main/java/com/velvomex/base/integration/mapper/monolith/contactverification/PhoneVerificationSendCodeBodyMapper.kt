/*
 * Maps in the request direction, from the API send-code body to the client one, passing via and
 * phone number positionally in that order.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.PhoneVerificationSendCodeBody

class PhoneVerificationSendCodeBodyMapper {
    fun toPhoneVerificationSendCodeBody(domainModel: com.velvomex.api.phoneverification.models.verify.PhoneVerificationSendCodeBody): PhoneVerificationSendCodeBody =
        PhoneVerificationSendCodeBody(domainModel.via, domainModel.phoneNumber)
}
