/*
 * Lists the mismatch kinds; MismatchedAddress parcels them by constant name.
 */
package com.velvomex.api.transferrouter.model

enum class MismatchedAddressType {
    INVEST,
    DEBIT,
    UNKNOWN
}
