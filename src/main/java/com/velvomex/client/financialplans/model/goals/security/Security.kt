package com.velvomex.client.financialplans.model.goals.security

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All five fields must be present and non-null in the JSON.
 *
 * Also the domain model of a security, passed between screens as a Parcelable.
 *
 * @property id The unique identifier of the security.
 * @property name The human-readable name of the security.
 * @property tickerSymbol The exchange-assigned symbol used to identify this security.
 * @property yearToDateChangePercent The year-to-date change percentage of this security.
 * @property description The human-readable description of the security.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Security(
    val id: SecurityId,
    val name: String,
    val tickerSymbol: String,
    val yearToDateChangePercent: Float,
    val description: String,
) : Parcelable
