package com.velvomex.features.home.domain.model

/**
 * The user's active goals, as GoalsMapper maps them; HomeViewModel reads the count.
 */
data class Goals(
    val goalCount: Int,
)
