package com.velvomex.features.autostash.repo.domain.model.setschedule

/**
 * The investments the user owns that a schedule may add, each as an allocation not yet enrolled.
 */
data class OwnedCards(
    val allocations: List<OwnedAllocation2>,
)
