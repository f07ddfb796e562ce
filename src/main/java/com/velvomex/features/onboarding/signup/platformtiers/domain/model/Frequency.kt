/*
 * Parcelable pairing of a FrequencyUnit with an Int period.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Frequency(
    val unit: FrequencyUnit,
    val period: Int,
) : Parcelable
