/*
 * Maps lowercase JSON action strings to constants; FallbackEnum turns any unrecognised string into
 * LINK.
 */
package com.velvomex.client.banklink.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "LINK")
enum class BankLinkAction {
    @Json(name = "link")
    LINK,
    @Json(name = "relink")
    RELINK,
    @Json(name = "upgrade")
    UPGRADE,
    @Json(name = "change")
    CHANGE
}
