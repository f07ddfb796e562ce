/*
 * Holds an available amount, a day count and optional display values for a limit; unlike the
 * others, it is not Parcelable.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.coremodels.model.Money

data class TransferLimit(
    val availableAmount: Money,
    val limitDays: Int,
    val primaryText: String?,
    val secondaryText: String?,
    val progressBarMultiplier: Float?,
    val tertiaryText: String?
)
