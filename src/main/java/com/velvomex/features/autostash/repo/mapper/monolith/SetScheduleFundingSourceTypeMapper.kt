/*
 * Maps the funding source type between client and domain enums in both directions, StashBank to
 * StashBank and ExternalBank to ExternalBank.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType

class SetScheduleFundingSourceTypeMapper() {
    fun toDomain(model: com.velvomex.client.monolith.autostash.model.SetScheduleFundingSourceType) =
        when (model) {
            com.velvomex.client.monolith.autostash.model.SetScheduleFundingSourceType.StashBank -> SetScheduleFundingSourceType.StashBank
            com.velvomex.client.monolith.autostash.model.SetScheduleFundingSourceType.ExternalBank -> SetScheduleFundingSourceType.ExternalBank
        }

    fun toClient(domainModel: SetScheduleFundingSourceType) =
        when (domainModel) {
            SetScheduleFundingSourceType.StashBank -> com.velvomex.client.monolith.autostash.model.SetScheduleFundingSourceType.StashBank
            SetScheduleFundingSourceType.ExternalBank -> com.velvomex.client.monolith.autostash.model.SetScheduleFundingSourceType.ExternalBank
        }
}
