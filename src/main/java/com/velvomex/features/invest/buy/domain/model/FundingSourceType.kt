/*
 * Flat funding-source kinds, separate from FundingSource2 and SourceType.
 */
package com.velvomex.features.invest.buy.domain.model

enum class FundingSourceType {
    INTERNAL, EXTERNAL, CASH_TO_INVEST
}
