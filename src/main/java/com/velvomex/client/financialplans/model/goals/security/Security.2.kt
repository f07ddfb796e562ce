package com.velvomex.client.financialplans.model.goals.security

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Domain model representing a security.
 *
 * @property id The unique identifier of the security.
 * @property name The human-readable name of the security.
 * @property tickerSymbol The exchange-assigned symbol used to identify this security.
 * @property yearToDateChangePercent The year-to-date change percentage of this security.
 * @property description The human-readable description of the security.
 */
@Parcelize
data class Security(
    val id: SecurityId2,
    val name: String,
    val tickerSymbol: String,
    val yearToDateChangePercent: Float,
    val description: String,
) : Parcelable
