/*
 * Sits at the top of the phone choose-verification mapping chain by wrapping the client response's
 * chooseVerification into the API response. PhoneNumberChooseVerificationNewMapper then maps its
 * header and every via, down to each method type.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.PhoneNumberChooseVerificationResponseNew

class PhoneNumberChooseVerificationResponseNewMapper(
    private val phoneNumberChooseVerificationNewMapper: PhoneNumberChooseVerificationNewMapper
) {
    fun toPhoneNumberChooseVerificationResponseNew(clientModel: PhoneNumberChooseVerificationResponseNew): com.velvomex.api.phoneverification.models.choose.PhoneNumberChooseVerificationResponseNew =
        com.velvomex.api.phoneverification.models.choose.PhoneNumberChooseVerificationResponseNew(
            chooseVerification = phoneNumberChooseVerificationNewMapper.toPhoneNumberChooseVerificationNew(
                clientModel.chooseVerification
            )
        )
}
