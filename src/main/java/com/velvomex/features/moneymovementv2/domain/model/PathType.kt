/*
 * Enumerates path kinds; these are the FundType names minus ENVELOPE.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class PathType {
    CUSTODIAN,
    DEBIT,
    EXTERNAL_BANK,
    EXTERNAL_DEBIT,
    INVEST,
    RETIRE,
    ROBO_INVEST,
}
