package com.velvomex.internal.models

import java.util.EnumSet

/**
 * Possible states an account could be in.
 */
enum class StashAccountState {
    /**
     * Account onboarding is incomplete (or similar state).
     */
    INCOMPLETE,

    /**
     * Account is queued for creation at Apex.
     */
    QUEUED_FOR_APEX,

    /**
     * Account in error state. Review queue.
     */
    ERRORED,

    /**
     * Account is pending creation at Apex.
     */
    PENDING,

    /**
     * Account has been received by back office for review.
     */
    BACK_OFFICE,

    /**
     * Account has an internal rejection/hold.
     */
    IMPEDED,

    /**
     * Account is in the activation process.
     */
    IN_ACTIVATION_PROCESS,

    /**
     * User / account no longer active.
     */
    INACTIVE,

    /**
     * Account state could not be determined (missing state information)
     */
    INDETERMINATE,

    /**
     * Account or investor type unsupported.
     */
    UNSUPPORTED,

    /**
     * Account is valid.
     */
    COMPLETE,

    /**
     * Account is rejected via a terminal rejection.
     */
    REJECTED,

    /**
     * Account has been requested by user to close
     */
    IN_CLOSING_PROCESS,

    /**
     * Account has been requested but has not been completed to reopen
     */
    IN_REOPEN_PROCESS,

    /**
     * Account has been closed
     */
    CLOSED,

    /**
     * Current state of an account can't be determined
     */
    UNKNOWN;

    companion object {
        /** States of an account that is open and usable. */
        fun activeStates(): Set<StashAccountState> = ACCOUNT_COMPLETE

        /**
         * The states SupportedStatePredicate passes; InvestAccountsStore holds that predicate as
         * the errored-state check of its pending accounts, so it is the errored set.
         */
        fun supportedStates(): Set<StashAccountState> = ERRORED_INDETERMINATE_REJECTED

        /**
         * Despite its name, this set also holds IMPEDED and UNSUPPORTED, five states in all.
         */
        val ERRORED_INDETERMINATE_REJECTED: Set<StashAccountState> = EnumSet.of(
            ERRORED,
            IMPEDED,
            INDETERMINATE,
            UNSUPPORTED,
            REJECTED,
        )

        val PENDING_INDETERMINATE_REJECTED: Set<StashAccountState> = EnumSet.of(
            PENDING,
            INDETERMINATE,
            REJECTED,
        )

        @JvmField
        val PENDING_QUEUED_FOR_APEX: Set<StashAccountState> = EnumSet.of(
            PENDING,
            QUEUED_FOR_APEX,
        )

        /**
         * ACCOUNT_COMPLETE, ACCOUNT_INDETERMINATE_REJECTED, ACCOUNT_IN_REVIEW and
         * ACCOUNT_NEEDS_ATTENTION are disjoint. Together they hold all 16 states (1 + 2 + 6 + 7),
         * so a new constant belongs in exactly one of them to keep that.
         */
        val ACCOUNT_COMPLETE: Set<StashAccountState> = EnumSet.of(
            COMPLETE,
        )

        val ACCOUNT_INDETERMINATE_REJECTED: Set<StashAccountState> = EnumSet.of(
            INDETERMINATE,
            REJECTED,
        )

        val ACCOUNT_IN_REVIEW: Set<StashAccountState> = EnumSet.of(
            IN_ACTIVATION_PROCESS,
            IN_REOPEN_PROCESS,
            QUEUED_FOR_APEX,
            ERRORED,
            PENDING,
            BACK_OFFICE,
        )

        val ACCOUNT_NEEDS_ATTENTION: Set<StashAccountState> = EnumSet.of(
            INCOMPLETE,
            INACTIVE,
            UNSUPPORTED,
            IN_CLOSING_PROCESS,
            CLOSED,
            IMPEDED,
            UNKNOWN,
        )
    }
}
