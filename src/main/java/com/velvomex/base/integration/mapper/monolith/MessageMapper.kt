/*
 * Converts a client message into the domain Message by copying its title and body text unchanged.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.alnozo.model.Message
import com.velvomex.client.monolith.shared.model.Message as ClientMessage

class MessageMapper {

    fun toDomain(clientModel: ClientMessage) = Message(
        title = clientModel.title,
        body = clientModel.body
    )

}
