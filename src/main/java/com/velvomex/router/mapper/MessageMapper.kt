/*
 * Copies title and body between the API Message and the domain Message2, in both directions.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.Message as MessageApi
import com.velvomex.router.domain.model.Message2

class MessageMapper {
    fun toDomain(apiModel: MessageApi) = Message2(
        title = apiModel.title,
        body = apiModel.body,
    )

    fun toApi(routerModel: Message2) = MessageApi(
        routerModel.title,
        routerModel.body,
    )
}
