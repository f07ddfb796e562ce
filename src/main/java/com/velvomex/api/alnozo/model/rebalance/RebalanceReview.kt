/*
 * Moshi-serialized model carrying a single optional LocalDate named date.
 */
package com.velvomex.api.alnozo.model.rebalance

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class RebalanceReview(
    val date: LocalDate?,
)
