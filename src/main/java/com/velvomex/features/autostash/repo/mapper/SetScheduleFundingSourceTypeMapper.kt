package com.velvomex.features.autostash.repo.mapper

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.client.rosie.model.SetScheduleFundingSourceType as ClientSetScheduleFundingSourceType

/**
 * Mapper that converts between the client and the domain model for the funding source type in
 * the set schedule user data response.
 */
class SetScheduleFundingSourceTypeMapper {
    /**
     * Maps only the type tag, without balance or validity. A new client constant must be added
     * here before this compiles.
     */
    fun toDomain(model: ClientSetScheduleFundingSourceType): SetScheduleFundingSourceType =
        when(model) {
            ClientSetScheduleFundingSourceType.StashBank -> SetScheduleFundingSourceType.StashBank
            ClientSetScheduleFundingSourceType.ExternalBank -> SetScheduleFundingSourceType.ExternalBank
        }
}
