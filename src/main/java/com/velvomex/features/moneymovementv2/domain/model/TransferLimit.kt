package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import com.velvomex.internal.models.Money2
import kotlinx.parcelize.Parcelize

/**
 * One transfer limit with its available amount and display texts.
 */
@Parcelize
public data class TransferLimit(
    val availableAmount: Money2,

    val limitDays: Int,

    val primaryText: String?,

    val secondaryText: String?,

    val progressBarMultiplier: Float?,

    val tertiaryText: String?,
) : Parcelable
