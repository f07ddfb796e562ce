package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.StashAccountId
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.client.monolith.shared.model.StashAccountId as MonolithStashAccountId

/**
 * Mapper that converts between the client and the domain model for the [StashAccountId] model.
 */
class StashAccountIdMapper {

    /**
     * Each conversion copies the same uuid. The three methods differ only in the target model,
     * which is rosie client, monolith client or domain.
     */
    fun toDomain(clientModel: StashAccountId): StashAccountId2 =
        StashAccountId2(uuid = clientModel.uuid)

    fun toMonolith(domainModel: StashAccountId2): MonolithStashAccountId =
        MonolithStashAccountId(uuid = domainModel.uuid)

    fun toClient(domainModel: StashAccountId2): StashAccountId =
        StashAccountId(uuid = domainModel.uuid)
}
