package com.velvomex.internal.models

import java.util.EnumSet

enum class BankAccountAasmState {
    PENDING,
    QUEUED_FOR_APEX,
    APPROVED,
    CANCELED,
    FAILED,
    UNKNOWN;

    companion object {
        /**
         * This is backed by an EnumSet, and the Set type offers Kotlin callers no mutators.
         */
        val PENDING_QUEUED_FOR_APEX: Set<BankAccountAasmState> =
            EnumSet.of(PENDING, QUEUED_FOR_APEX)

        /** The states a linked bank still waits in: pending or queued for the clearing firm. */
        fun aasmStates(): Set<BankAccountAasmState> = PENDING_QUEUED_FOR_APEX
    }
}
