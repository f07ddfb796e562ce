package com.velvomex.features.invest.buy.domain.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.features.invest.buy.domain.model.BuyOrder

/**
 * Mapper for transforming Stash Account ID information from the domain model to the monolith client model.
 *
 * This class is responsible for mapping [BuyOrder] instances to [StashAccountId] instances.
 */
internal class StashAccountIdMapper {
    /**
     * Maps a domain [BuyOrder] instance to a monolith client [StashAccountId] instance.
     *
     * @param domainModel The domain-side [BuyOrder] instance to be mapped.
     * @return The mapped monolith client [StashAccountId] instance.
     */
    internal fun mapStashAccountId(domainModel: BuyOrder) =
        StashAccountId(uuid = domainModel.accountId)
}
