/*
 * Pairs a coverage type with its money amount, using property names as JSON keys because no @Json
 * rename is given.
 */
package com.velvomex.api.alnozo.model.insurance

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.utils.MoneyLegacy
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InsuranceCoverage(
        val amount: MoneyLegacy,
        val key: HomeInsuranceCoverageType
) : Parcelable
