/*
 * Strategy states, written in JSON as "on" or "paused".
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.Json

enum class StrategyStatus {
    @Json(name = "on")
    ON,

    @Json(name = "paused")
    PAUSED
}
