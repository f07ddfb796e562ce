package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * How a recurring transfer is split: a fixed amount or a percentage. SplitAdapters tells them
 * apart by "type".
 */
sealed class Split {
    @JsonClass(generateAdapter = true)
    data class Amount(val amount: Money) : Split()

    @JsonClass(generateAdapter = true)
    data class Percentage(val amount: Int) : Split()
}
