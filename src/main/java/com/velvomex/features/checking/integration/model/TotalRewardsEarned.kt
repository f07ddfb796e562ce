/*
 * A named total of earned rewards, its amount held as Money2.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.internal.models.Money2

data class TotalRewardsEarned(
    val name: String,
    val amount: Money2
)
