package com.velvomex.base.integration.mapper.monolith.statusmessage

import com.velvomex.api.alnozo.model.Message
import com.velvomex.client.monolith.statusmessage.model.Message as ClientMessage

/**
 * Header and body are copied as they are, with no trimming or defaulting.
 */
@Suppress("unused")
class MessageMapper {

    /**
     * Maps a [ClientMessage] object to a [Message] object
     *
     * @param clientModel The [ClientMessage] object to be mapped
     * @return The mapped [Message] object
     */
    fun mapMessage(
        clientModel: ClientMessage
    ): Message = Message(
        title = clientModel.title,
        body = clientModel.body
    )
}
