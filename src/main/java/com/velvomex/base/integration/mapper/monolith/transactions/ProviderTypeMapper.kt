package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.plastic.model.ProviderType
import com.velvomex.client.monolith.shared.model.ProviderType as ClientProviderType

@Suppress("unused")
class ProviderTypeMapper {

    /**
     * Maps a [ClientProviderType] object to a [ProviderType] object
     *
     * @param clientModel The [ClientProviderType] object to be mapped
     * @return The mapped [ProviderType] object
     */
    fun mapProviderType(clientModel: ClientProviderType): ProviderType = when (clientModel) {
        // Each constant maps to the one of the same name. With no else branch, a new client
        // provider type stops compilation here until it is mapped.
        ClientProviderType.PLASTIC_PREPAID -> ProviderType.PLASTIC_PREPAID
        ClientProviderType.PLASTIC_CREDIT -> ProviderType.PLASTIC_CREDIT
        ClientProviderType.PLASTIC -> ProviderType.PLASTIC
        ClientProviderType.STASH_DEBIT -> ProviderType.STASH_DEBIT
    }
}
