/*
 * Pairs a list of BrokerageQuestion items with a list of FinraQuestion items, passable as a
 * Parcelable and read from JSON.
 */
package com.velvomex.api.alnozo.model.investorapplication

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InvestmentQuestionSet(
    val section1: List<BrokerageQuestion>,
    val section2: List<FinraQuestion>,
) : Parcelable
