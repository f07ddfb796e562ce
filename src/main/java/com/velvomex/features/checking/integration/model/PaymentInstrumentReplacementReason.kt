/*
 * Lists the four reasons a payment instrument can be replaced.
 */
package com.velvomex.features.checking.integration.model

enum class PaymentInstrumentReplacementReason {
    LOST,
    STOLEN,
    NEVER_RECEIVED,
    DAMAGED,
}
