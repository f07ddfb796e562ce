/*
 * Declares three constants, TOOLTIP, TRANSFER_LIMITS and UNKNOWN, without fields or methods.
 */
package com.velvomex.api.transferrouter.model

enum class SourceAction {
    TOOLTIP, TRANSFER_LIMITS, UNKNOWN
}
