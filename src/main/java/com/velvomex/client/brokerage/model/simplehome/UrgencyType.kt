/*
 * Urgency level. @FallbackEnum names NONE as the fallback for unrecognized JSON values.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "NONE")
public enum class UrgencyType {
    NONE,
    LOW,
    HIGH,
}
