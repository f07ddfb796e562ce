/*
 * Enumerates the two direct deposit variants: SHOW_ATOMIC and CONTROL.
 */
package com.velvomex.features.checking.integration.model

enum class DirectDepositAtomicVariant {
    SHOW_ATOMIC,
    CONTROL
}
