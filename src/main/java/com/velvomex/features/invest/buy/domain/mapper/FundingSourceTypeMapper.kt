/*
 * Classifies a funding source as a SourceType: both external bank variants give
 * PATH_TYPE_EXTERNAL_BANK and InternalBank gives PATH_TYPE_DEBIT.
 */
package com.velvomex.features.invest.buy.domain.mapper

import com.velvomex.features.invest.buy.domain.model.FundingSource2
import com.velvomex.features.invest.common.model.limit.SourceType

class FundingSourceTypeMapper {

    /**
     * The else branch catches NoSource and any later subtype, mapping them silently to
     * PATH_TYPE_UNSPECIFIED.
     */
    fun toSourceType(fundingSource: FundingSource2): SourceType =
        when (fundingSource) {
            is FundingSource2.ExternalBankExisting,
            is FundingSource2.ExternalBankNew,
                -> SourceType.PATH_TYPE_EXTERNAL_BANK
            is FundingSource2.InternalBank -> SourceType.PATH_TYPE_DEBIT
            else -> SourceType.PATH_TYPE_UNSPECIFIED
        }
}
