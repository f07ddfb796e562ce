/*
 * Holds a discount's title and an optional expiration time, read from JSON.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
public data class Discount(
    val title: String,
    val expiration: ZonedDateTime?
)
