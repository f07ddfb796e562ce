/*
 * Carries a plan's billing frequency, with an integer unit and a price, as a Parcelable so it can
 * be passed between Android components.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import android.os.Parcelable
import com.velvomex.utils.MoneyLegacy
import kotlinx.parcelize.Parcelize

@Parcelize
public data class BillingPlanFrequency(
    val id: Int,
    val unit: Int,
    val active: Boolean,
    val frequencyTitle: String,
    val price: MoneyLegacy
) : Parcelable
