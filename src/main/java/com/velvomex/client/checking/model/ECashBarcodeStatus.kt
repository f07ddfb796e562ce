/*
 * Lists e-cash barcode states, each mapped to a lowercase JSON string; @FallbackEnum names NEW as
 * the value for unrecognized strings.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "NEW")
enum class ECashBarcodeStatus {
    @Json(name = "new")
    NEW,

    @Json(name = "declined")
    DECLINED,

    @Json(name = "processing")
    PROCESSING,

    @Json(name = "expired")
    EXPIRED,

    @Json(name = "consumed")
    CONSUMED
}
