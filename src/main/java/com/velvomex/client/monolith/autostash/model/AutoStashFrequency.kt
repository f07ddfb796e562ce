package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json

/**
 *  The frequency at which transfers should be made
 */
enum class AutoStashFrequency {
    MONTHLY,

    /**
     * The wire value contains a hyphen, which a Kotlin enum name cannot.
     */
    @Json(name = "BI-WEEKLY")
    BI_WEEKLY,

    WEEKLY
}
