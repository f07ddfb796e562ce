/*
 * Enumerates the fund categories a transfer endpoint can belong to.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class FundType {
    INVEST,
    ROBO_INVEST,
    RETIRE,
    CUSTODIAN,
    DEBIT,
    ENVELOPE,
    EXTERNAL_BANK,
    EXTERNAL_DEBIT;

    /**
     * True only for EXTERNAL_BANK and EXTERNAL_DEBIT.
     */
    fun isExternal(): Boolean = this == EXTERNAL_BANK || this == EXTERNAL_DEBIT
}
