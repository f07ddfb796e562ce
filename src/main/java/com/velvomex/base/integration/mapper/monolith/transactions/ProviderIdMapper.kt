package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.plastic.model.ProviderId
import com.velvomex.client.monolith.shared.model.ProviderId as ClientProviderId

/**
 * Both names refer to the same plastic ProviderId type; this only rebuilds the id.
 */
@Suppress("unused")
class ProviderIdMapper {

    /**
     * Maps a [ClientProviderId] object to a [ProviderId] object.
     *
     * @param clientModel The [ClientProviderId] object to be mapped.
     * @return The mapped [ProviderId] object.
     */
    fun mapProviderId(clientModel: ClientProviderId): ProviderId = ProviderId(uuid = clientModel.value)
}
