/*
 * Lists the automation states, and Moshi's FallbackEnum adapter decodes any unlisted JSON value as
 * UNKNOWN.
 */
package com.velvomex.api.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class AutomatedTransferStatus {
    ON, PAUSED, OFF, UNKNOWN
}
