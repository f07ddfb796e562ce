/*
 * Pairs a card id with a Float amount to allocate, for use when creating a schedule.
 */
package com.velvomex.features.autostash.repo.domain.model

data class CreateAllocation(
    val cardId: CardId,
    val amount: Float,
)
