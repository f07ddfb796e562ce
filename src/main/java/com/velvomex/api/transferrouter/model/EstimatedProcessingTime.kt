/*
 * Declares seven distinct labels for a transfer's estimated processing time.
 */
package com.velvomex.api.transferrouter.model

enum class EstimatedProcessingTime {
    INSTANT,
    INSTANT_ACH,
    NEXT_DAY_ACH,
    FEW_DAYS_ACH,
    PROCESSING_ACH,
    PROCESSING_DELAYED_ACH,
    PROCESSING_GENERIC,
}
