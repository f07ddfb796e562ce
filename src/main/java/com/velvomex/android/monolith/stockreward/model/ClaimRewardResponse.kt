package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimRewardResponse(
    val confirmation: Confirmation,
)
