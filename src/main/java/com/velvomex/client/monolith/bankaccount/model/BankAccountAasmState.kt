package com.velvomex.client.monolith.bankaccount.model

/**
 * Constant names are the wire values; renaming one changes serialized output.
 */
enum class BankAccountAasmState {
    PENDING,
    QUEUED_FOR_APEX,
    APPROVED,
    CANCELED,
    FAILED,
    UNKNOWN
}
