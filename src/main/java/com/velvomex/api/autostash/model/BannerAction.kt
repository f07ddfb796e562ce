/*
 * Actions a banner button can take; unrecognized JSON names are declared to fall back to UNKNOWN.
 */
package com.velvomex.api.autostash.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class BannerAction {
    @Json(name = "externalBankLink") EXTERNAL_BANK_LINK,
    UNKNOWN
}
