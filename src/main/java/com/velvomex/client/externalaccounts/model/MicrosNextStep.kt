/*
 * Maps lowercase wire strings to constants, with unknown strings falling back to NONE.
 */
package com.velvomex.client.externalaccounts.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "NONE")
enum class MicrosNextStep {
    @Json(name = "reissue")
    REISSUE,
    @Json(name = "none")
    NONE,
}
