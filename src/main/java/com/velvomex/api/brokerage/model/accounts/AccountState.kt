/*
 * Possible states of a brokerage account, plus UNKNOWN; declaration order fixes each constant's
 * ordinal.
 */
package com.velvomex.api.brokerage.model.accounts

enum class AccountState {
    INCOMPLETE,
    QUEUED_FOR_APEX,
    ERRORED,
    PENDING,
    BACK_OFFICE,
    IMPEDED,
    INDETERMINATE,
    UNSUPPORTED,
    COMPLETE,
    REJECTED,
    IN_CLOSING_PROCESS,
    CLOSED,
    INACTIVE,
    IN_ACTIVATION_PROCESS,
    UNKNOWN,
}
