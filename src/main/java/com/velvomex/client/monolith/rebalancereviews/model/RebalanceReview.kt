/*
 * One rebalance review whose date may be absent or null.
 */
package com.velvomex.client.monolith.rebalancereviews.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class RebalanceReview(
        val date: LocalDate?
)
