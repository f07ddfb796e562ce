package com.velvomex.features.home.domain.model

import java.time.LocalDate

/**
 * The user's subscription, as HomeUserDataMapper maps it.
 */
data class HomeUserData(
    val subscriptionTier: String,
    val subscriptionStartDate: LocalDate,
)
