/*
 * Closed set of interest rates, each pairing a private numeric rate with a label string resource.
 */
package com.velvomex.features.autostash.shared.model

import androidx.annotation.StringRes
import com.velvomex.features.autostash.shared.StringIds

sealed class InterestRate(
    private val rate: Double,
    @StringRes val labelRes: Int
) {

    object HighYieldRate : InterestRate(0.08, StringIds.highYieldRateLabel)
}
