/*
 * Banner button actions; unrecognized JSON strings fall back to UNKNOWN through FallbackEnum.
 */
package com.velvomex.client.rosie.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class BannerAction {
    @Json(name = "externalBankLink") EXTERNAL_BANK_LINK,
    UNKNOWN;
}
