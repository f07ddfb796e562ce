/*
 * Animation kinds whose JSON form is the lowercase string given in each @Json name.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json

public enum class AnimationType {
    @Json(name = "truck")
    TRUCK,
    @Json(name = "transfer")
    TRANSFER,
}
