/*
 * Maps each client ProviderType constant to the domain constant with the same name.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.features.plastic.domain.model.ProviderType

class ProviderTypeMapper {
    /**
     * The when has no else branch, so a new client constant stops compilation until a matching
     * case is added.
     */
    fun toDomainProviderType(model: com.velvomex.client.plastic.model.ProviderType): ProviderType = when (model) {
        com.velvomex.client.plastic.model.ProviderType.PLASTIC_PREPAID -> ProviderType.PLASTIC_PREPAID
        com.velvomex.client.plastic.model.ProviderType.PLASTIC_CREDIT -> ProviderType.PLASTIC_CREDIT
        com.velvomex.client.plastic.model.ProviderType.PLASTIC -> ProviderType.PLASTIC
        com.velvomex.client.plastic.model.ProviderType.STASH_DEBIT -> ProviderType.STASH_DEBIT
    }
}
