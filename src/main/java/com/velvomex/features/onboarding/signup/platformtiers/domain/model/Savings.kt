/*
 * Parcelable saving on a subscription: a Money amount plus the percentage, which is kept as a
 * String.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.model

import android.os.Parcelable
import com.velvomex.internal.models.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class Savings(
    val amount: Money,
    val percentage: String,
) : Parcelable
