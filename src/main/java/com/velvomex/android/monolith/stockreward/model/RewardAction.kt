/*
 * Pairs a display title with a selection string, and both are required.
 */
package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardAction(
    val title: String,
    val selection: String,
)
