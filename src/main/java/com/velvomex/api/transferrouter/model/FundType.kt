/*
 * Declares nine fund kinds, including UNKNOWN; none of the values carry extra data.
 */
package com.velvomex.api.transferrouter.model

enum class FundType {
    INVEST,

    ROBO_INVEST,

    RETIRE,

    CUSTODIAN,

    DEBIT,

    ENVELOPE,

    EXTERNAL_BANK,

    EXTERNAL_DEBIT,

    UNKNOWN
}
