/*
 * Namespaces that an error can belong to. Any unrecognised JSON value becomes UNKNOWN, and two
 * constants use custom names on the wire.
 */
package com.velvomex.api.common.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
@Deprecated("")
enum class ErrorNameSpace {
    IN_APP,
    CHECKING,
    AMA,

    @Json(name = "TransferRouter")
    TRANSFER_ROUTER,

    @Json(name = "symphony")
    SYMPHONY,
    AUTOSTASH,
    UNKNOWN,
}
