/*
 * Builds a domain BrowseBookmarkedCard2 from a brokerage BrowseBookmarkedCard: the id and cardUuid
 * go through their own mappers, and the image URL, title, description and one-year return are
 * copied unchanged.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.BrowseBookmarkedCard
import com.velvomex.features.invest.discover.domain.model.BrowseBookmarkedCard2

internal class BrowseBookmarkedCardMapper(
    private val cardIdMapper: CardIdMapper,
    private val cardUuidMapper: CardUuidMapper,
) {
    /**
     * Holds no state, so the result depends only on the input and the two injected mappers.
     */
    fun toDomain(externalModel: BrowseBookmarkedCard): BrowseBookmarkedCard2 {
        return BrowseBookmarkedCard2(
            id = cardIdMapper.toDomain(externalModel.id),
            cardUuid = cardUuidMapper.toDomain(externalModel.cardUuid),
            imageUrl = externalModel.imageUrl,
            title = externalModel.title,
            description = externalModel.description,
            oneYearReturn = externalModel.oneYearReturn,
        )
    }
}
