/*
 * Enumerates expected transfer processing speeds, from INSTANT through several ACH and generic
 * processing states.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class EstimatedProcessingTime {
    INSTANT,
    INSTANT_ACH,
    NEXT_DAY_ACH,
    FEW_DAYS_ACH,
    PROCESSING_ACH,
    PROCESSING_DELAYED_ACH,
    PROCESSING_GENERIC,
}
