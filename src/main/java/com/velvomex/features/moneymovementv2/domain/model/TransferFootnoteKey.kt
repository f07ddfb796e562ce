/*
 * Identifies footnotes about instant withdrawal speed and terms, or UNKNOWN.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class TransferFootnoteKey {
    INSTANT_WITHDRAWAL_TRANSFER_SPEED,
    INSTANT_WITHDRAWAL_TERMS,
    UNKNOWN
}
