/*
 * Footnote keys, stored by name in a parcel and restored with valueOf.
 */
package com.velvomex.api.transferrouter.model

enum class TransferFootnoteKey {
    INSTANT_WITHDRAWAL_TRANSFER_SPEED,
    INSTANT_WITHDRAWAL_TERMS,
    UNKNOWN,
}
