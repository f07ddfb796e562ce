package com.velvomex.features.onboarding.signup.platformtiers.domain.model

import android.os.Parcelable
import com.velvomex.internal.models.Money
import kotlinx.parcelize.Parcelize

/**
 * Value object representing a billing frequency and the amount paid on it.
 *
 * @param frequency - The [Frequency]
 * @param amount - The [Money] associated with paying on that [Frequency]
 */
@Parcelize
data class BillingFrequency(
    val frequency: Frequency,
    val amount: Money,
    private val active: Boolean,
    val savings: Savings?,
) : Parcelable
