/*
 * Parcelable list of promotions; Parcelize generates the parceling, so Promotion must also be
 * parcelable.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseRewardOption(val promotions: List<Promotion>): Parcelable
