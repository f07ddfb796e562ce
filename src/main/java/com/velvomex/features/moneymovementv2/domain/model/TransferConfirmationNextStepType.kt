/*
 * Follow-up step after confirming a transfer: full withdrawal, address confirmation, NONE, or
 * UNKNOWN.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class TransferConfirmationNextStepType {
    FULL_WITHDRAWAL,
    CONFIRM_ADDRESS,
    NONE,
    UNKNOWN
}
