/*
 * Account status with the JSON names on, paused and off. When FallbackEnum's factory is
 * registered, any other name decodes as UNKNOWN.
 */
package com.velvomex.client.rosie.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AccountStatus {
    @Json(name = "on")
    ON,
    @Json(name = "paused")
    PAUSED,
    @Json(name = "off")
    OFF,

    UNKNOWN,
    ;
}
