/*
 * Enumerates account kinds by their JSON names. FallbackEnum maps unrecognized names to UNKNOWN
 * when its adapter factory is registered with Moshi.
 */
package com.velvomex.client.brokerage.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class PortfolioType {
    @Json(name = "PERSONAL_BROKERAGE")
    PERSONAL_BROKERAGE,

    @Json(name = "TRADITIONAL_IRA")
    TRADITIONAL_IRA,

    @Json(name = "ROTH_IRA")
    ROTH_IRA,

    @Json(name = "CUSTODIAN")
    CUSTODIAN,

    @Json(name = "ROBO_PERSONAL_BROKERAGE")
    ROBO_PERSONAL_BROKERAGE,

    UNKNOWN
}
