/*
 * Auto-stash settings read from manifest JSON under snake_case keys. All four properties are
 * non-null, so AutoStashConfigJsonAdapter rejects a missing key or a JSON null.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Money2

@JsonClass(generateAdapter = true)
data class AutoStashConfig(
    @Json(name = "max_schedule_days")
    val maxScheduleDays: Int,
    @Json(name = "min_amount")
    val minAmount: Float,
    @Json(name = "amounts")
    val autoStashAmounts: List<Money2>,
    @Json(name = "keyboard_amounts")
    val autoStashKeyBoardAmounts: List<AutoStashKeyboardItemModel>
)
