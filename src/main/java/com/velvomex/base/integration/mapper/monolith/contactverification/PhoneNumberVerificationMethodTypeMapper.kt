/*
 * Translates the client phone verification method enum into the API enum, mapping each constant to
 * the one with the same name.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.PhoneNumberVerificationMethodType

class PhoneNumberVerificationMethodTypeMapper {
    fun toPhoneNumberVerificationMethodType(clientModel: PhoneNumberVerificationMethodType): com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType =
        when (clientModel) {
            PhoneNumberVerificationMethodType.CALL -> com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType.CALL
            PhoneNumberVerificationMethodType.SMS -> com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType.SMS
            PhoneNumberVerificationMethodType.UNKNOWN -> com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType.UNKNOWN
        }
}
