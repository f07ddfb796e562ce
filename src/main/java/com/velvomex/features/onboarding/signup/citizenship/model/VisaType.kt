/*
 * Lists visa categories and, in the companion, fixed subsets of them; only the brokerage lists can
 * be reached from outside this enum.
 */
package com.velvomex.features.onboarding.signup.citizenship.model

/**
 * Visa types and restrictions based on the custodian accepted visa types.
 */
enum class VisaType {
    B1,
    C1,
    E1,
    E2,
    E3,
    F1,
    H1B,
    H2B,
    H3,
    K1,
    L1,
    O1,
    TN1,

    OTHER,
    NONE;

    companion object {
        private val CUSTODIAN_RESTRICTED_TYPES = listOf(
                OTHER,
                NONE)

        private val BROKERAGE_RESTRICTED_TYPES = listOf(
                OTHER,
                NONE)

        fun getBrokerageRestrictedTypes() = BROKERAGE_RESTRICTED_TYPES

        private val CUSTODIAN_VISA_TYPES = listOf(
                B1,
                C1,
                E1,
                E2,
                E3,
                F1,
                H1B,
                H2B,
                H3,
                K1,
                L1,
                OTHER,
                NONE)

        /**
         * Differs from the custodian list: it adds O1 and TN1 and leaves out B1, C1, H2B, H3 and
         * K1; OTHER and NONE appear both here and in the brokerage restricted list.
         */
        private val BROKERAGE_VISA_TYPES = listOf(
                E1,
                E2,
                E3,
                F1,
                H1B,
                L1,
                O1,
                TN1,
                OTHER,
                NONE)

        /**
         * JvmStatic lets Java call VisaType.getBROKERAGE_VISA_TYPES() directly instead of going
         * through Companion.
         */
        @JvmStatic
        fun getBROKERAGE_VISA_TYPES() = BROKERAGE_VISA_TYPES
    }
}
