/*
 * Lists the activation policies with their JSON names. FallbackEnum maps unknown JSON values to
 * PAN_REQUIRED.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "PAN_REQUIRED")
enum class ActivationPolicy {
    @Json(name = "panRequired")
    PAN_REQUIRED,

    @Json(name="panNotRequired")
    PAN_NOT_REQUIRED
}
