/*
 * Converts optional client OwnedCards into the domain OwnedCards, mapping each allocation through
 * OwnedAllocationMapper.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.setschedule.OwnedCards
import com.velvomex.features.autostash.repo.domain.model.setschedule.OwnedCards as OwnedCards2

class OwnedCardsMapper(
    private val ownedAllocationMapper: OwnedAllocationMapper
) {

    /**
     * Null input gives null, and every allocation is marked as not enrolled.
     */
    fun mapOwnedCards(cards: OwnedCards?) = cards?.let { card ->
        OwnedCards2(
            allocations = card.allocations.map {
                ownedAllocationMapper.mapOwnedAllocation(it, enrolled = false)
            }
        )
    }
}
