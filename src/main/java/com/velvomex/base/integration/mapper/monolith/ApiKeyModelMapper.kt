/*
 * Converts the client API-key model into the domain one. The token strings, userId and the two
 * text fields are copied, while the primary method, uuid and header go through injected mappers.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.alnozo.model.ApiKeyModel
import com.velvomex.client.monolith.shared.model.ApiKeyModel as ClientApiKeyModel

class ApiKeyModelMapper(
    private val twoFactorAuthViaMethodMapper: TwoFactorAuthViaMethodMapper,
    private val userIdMapper: UserIdMapper,
    private val messageMapper: MessageMapper
) {

    fun toDomain(clientModel: ClientApiKeyModel) = ApiKeyModel(
        refreshToken = clientModel.refreshToken,
        accessToken = clientModel.accessToken,
        twoFactorToken = clientModel.twoFactorToken,
        primaryMethod = clientModel.primaryMethod?.let {
            twoFactorAuthViaMethodMapper.toDomain(it)
        },
        userId = clientModel.userId,
        uuid = userIdMapper.toDomain(clientModel.uuid),
        header = clientModel.header?.let { messageMapper.toDomain(it) },
        tryAnotherMethodLinkText = clientModel.tryAnotherMethodLinkText,
        enterCodeTextboxTitle = clientModel.enterCodeTextboxTitle
    )

}
