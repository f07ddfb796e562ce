package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; StockBackRewardJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class StockBackReward(
    val content: StockBackRewardContent,
) : CheckingModel
