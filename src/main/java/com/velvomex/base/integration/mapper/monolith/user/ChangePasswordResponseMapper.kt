package com.velvomex.base.integration.mapper.monolith.user

import com.velvomex.api.alnozo.model.ChangePasswordResponse
import com.velvomex.base.integration.mapper.monolith.ApiKeyModelMapper

/** Mapper class to map from [com.velvomex.client.monolith.user.model.ChangePasswordResponse] to [com.velvomex.api.alnozo.model.ChangePasswordResponse]. */
class ChangePasswordResponseMapper(
    private val apiKeyModelMapper: ApiKeyModelMapper
) {
    fun mapChangePasswordResponse(clientModel: com.velvomex.client.monolith.user.model.ChangePasswordResponse): ChangePasswordResponse {
        // Only the API key is read from the client response.
        return ChangePasswordResponse(
            apiKeyModelMapper.toDomain(clientModel.apiKey)
        )
    }
}
