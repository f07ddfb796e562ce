/*
 * Lists the warning categories; if its adapter factory is registered, FallbackEnum maps
 * unrecognized names to UNKNOWN.
 */
package com.velvomex.client.brokerage.model.warning

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class WarningType {
    HIGH_VOLATILITY,
    UNKNOWN
}
