/*
 * Lists path kinds by their wire names, which carry the PATH_TYPE_ prefix. The fallback annotation
 * makes any unrecognized wire value decode to UNSPECIFIED instead of failing.
 */
package com.velvomex.client.orders.model.path

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNSPECIFIED")
enum class PathType {
    @Json(name = "PATH_TYPE_UNSPECIFIED")
    UNSPECIFIED,

    @Json(name = "PATH_TYPE_CUSTODIAN")
    CUSTODIAN,

    @Json(name = "PATH_TYPE_DEBIT")
    DEBIT,

    @Json(name = "PATH_TYPE_EXTERNAL_BANK")
    EXTERNAL_BANK,

    @Json(name = "PATH_TYPE_EXTERNAL_DEBIT")
    EXTERNAL_DEBIT,

    @Json(name = "PATH_TYPE_INVEST")
    INVEST,

    @Json(name = "PATH_TYPE_RETIRE")
    RETIRE,

    @Json(name = "PATH_TYPE_ROBO_INVEST")
    ROBO_INVEST,
}
