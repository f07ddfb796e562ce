/*
 * Deposit amount with an optional contribution year; the one-argument constructor leaves the year
 * null.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Deposit(
        val amount: Float,
        @Json(name = "contribution_year") val contributionYear: String?
) {
    constructor(amount: Float) : this(amount, null)
}
