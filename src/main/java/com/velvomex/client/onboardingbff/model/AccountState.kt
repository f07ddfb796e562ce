/*
 * Lists the account states the client knows. With FallbackEnum's adapter factory installed in
 * Moshi, unmatched strings read as UNKNOWN.
 */
package com.velvomex.client.onboardingbff.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class AccountState {
    INCOMPLETE,
    QUEUED_FOR_APEX,
    ERRORED,
    PENDING,
    BACK_OFFICE,
    IMPEDED,
    IN_ACTIVATION_PROCESS,
    INACTIVE,
    INDETERMINATE,
    UNSUPPORTED,
    COMPLETE,
    REJECTED,
    IN_CLOSING_PROCESS,
    IN_REOPEN_PROCESS,
    CLOSED,
    UNKNOWN
}
