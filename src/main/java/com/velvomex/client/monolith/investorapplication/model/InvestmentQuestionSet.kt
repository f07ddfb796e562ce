/*
 * Groups a list of BrokerageQuestion as section1 and a list of FinraQuestion as section2.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentQuestionSet(
    val section1: List<BrokerageQuestion>,
    val section2: List<FinraQuestion>
)
