/*
 * Kinds of follow-up step after a confirmation, parcelled by constant name.
 */
package com.velvomex.api.transferrouter.model

enum class TransferConfirmationNextStepType {
    FULL_WITHDRAWAL,
    CONFIRM_ADDRESS,
    NONE,
    UNKNOWN,
}
