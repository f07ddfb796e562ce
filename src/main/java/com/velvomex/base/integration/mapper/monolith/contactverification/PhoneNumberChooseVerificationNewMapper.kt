/*
 * Converts the client choose-verification model into the phoneverification API model. The header
 * goes through MessageMapper, and each verification option in vias goes through
 * PhoneVerificationViaModelNewMapper.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.PhoneNumberChooseVerificationNew

class PhoneNumberChooseVerificationNewMapper(
    private val messageMapper: MessageMapper,
    private val phoneVerificationViaModelNewMapper: PhoneVerificationViaModelNewMapper
) {
    fun toPhoneNumberChooseVerificationNew(clientModel: PhoneNumberChooseVerificationNew): com.velvomex.api.phoneverification.models.choose.PhoneNumberChooseVerificationNew =
        com.velvomex.api.phoneverification.models.choose.PhoneNumberChooseVerificationNew(
            header = messageMapper.toMessage(clientModel.header),
            vias = clientModel.vias.map {
                phoneVerificationViaModelNewMapper.toPhoneVerificationViaModelNew(it)
            }
        )
}
