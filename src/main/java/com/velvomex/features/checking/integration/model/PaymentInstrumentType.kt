/*
 * Lists card form types; PaymentInstrument's predicates test only for VIRTUAL.
 */
package com.velvomex.features.checking.integration.model

enum class PaymentInstrumentType {
    VIRTUAL,
    EMV,
    MAG_STRIPE,
    UNKNOWN,
}
