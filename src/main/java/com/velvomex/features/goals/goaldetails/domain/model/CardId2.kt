package com.velvomex.features.goals.goaldetails.domain.model

/**
 * Identifies a recommended security's card, as the goal details keep it.
 */
data class CardId2(val id: Int)
