/*
 * Converts a client ProviderId into the domain ProviderId2, moving the client's uuid into the
 * domain id field.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.ProviderId
import com.velvomex.features.plastic.domain.model.ProviderId2

class ProviderIdMapper {
    fun toDomainProviderId(clientModel: ProviderId): ProviderId2 = ProviderId2(
        id = clientModel.uuid,
    )
}
