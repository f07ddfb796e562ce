/*
 * Maps camelCase JSON strings to enum constants; through the FallbackEnum adapter, any
 * unrecognised string decodes to UNKNOWN instead of failing.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class PrplKey {
    @Json(name = "atmFinder")
    ATM_FINDER,

    @Json(name = "bills")
    BILLS,

    @Json(name = "directDeposit")
    DIRECT_DEPOSIT,

    @Json(name = "moveMoney")
    MOVE_MONEY,

    @Json(name = "partitions")
    PARTITIONS,

    UNKNOWN,
}
