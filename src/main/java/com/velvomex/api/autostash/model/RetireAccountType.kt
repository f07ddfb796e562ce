/*
 * Lists the two retirement account kinds, written to JSON as lowercase names.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.Json

enum class RetireAccountType {
    @Json(name = "roth") ROTH,
    @Json(name = "traditional") TRADITIONAL
}
