/*
 * Converts one client verification option into the API PhoneVerificationViaModelNew. Its method
 * type is translated through PhoneNumberVerificationMethodTypeMapper and its body is copied as is;
 * PhoneNumberChooseVerificationNewMapper calls this once per entry of vias.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.PhoneVerificationViaModelNew

class PhoneVerificationViaModelNewMapper(
    private val phoneNumberVerificationMethodTypeMapper: PhoneNumberVerificationMethodTypeMapper
) {
    fun toPhoneVerificationViaModelNew(clientModel: PhoneVerificationViaModelNew): com.velvomex.api.phoneverification.models.choose.PhoneVerificationViaModelNew =
        com.velvomex.api.phoneverification.models.choose.PhoneVerificationViaModelNew(
            type = phoneNumberVerificationMethodTypeMapper.toPhoneNumberVerificationMethodType(
                clientModel.type
            ),
            body = clientModel.body
        )
}
