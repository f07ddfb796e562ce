/*
 * Lists card lifecycle statuses; PaymentInstrument's predicates test only ACTIVATED and
 * NOT_ACTIVATED.
 */
package com.velvomex.features.checking.integration.model

enum class PaymentInstrumentStatus {
    ACTIVATED,
    DEACTIVATED,
    NOT_ACTIVATED,
    BLOCKED,
    CLOSED,
    UNKNOWN,
}
