/*
 * Copies a message's title and body, in that order, into the alnozo Message that
 * PhoneNumberChooseVerificationNewMapper uses for its header.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.Message

class MessageMapper {
    fun toMessage(clientModel: Message): com.velvomex.api.alnozo.model.Message =
        com.velvomex.api.alnozo.model.Message(
            clientModel.title,
            clientModel.body
        )
}
