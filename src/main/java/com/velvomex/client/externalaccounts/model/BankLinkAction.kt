/*
 * Enumerates bank link actions with lowercase JSON names; FallbackEnum names LINK as the value
 * used for unrecognized strings.
 */
package com.velvomex.client.externalaccounts.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "LINK")
public enum class BankLinkAction {
    @Json(name = "link")
    LINK,

    @Json(name = "relink")
    RELINK,

    @Json(name = "upgrade")
    UPGRADE,

    @Json(name = "change")
    CHANGE,
}
