/*
 * Names that match no constant decode to UNKNOWN through FallbackEnum.
 */
package com.velvomex.client.rosie.model.setschedule

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class ReasonType {
    STATE,
    UNKNOWN
}
