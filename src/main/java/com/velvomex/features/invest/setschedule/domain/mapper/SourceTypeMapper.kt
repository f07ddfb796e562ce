/*
 * Maps the domain funding source type onto the limits module's SourceType. StashBank becomes
 * PATH_TYPE_DEBIT and ExternalBank becomes PATH_TYPE_EXTERNAL_BANK, and there is no null or
 * fallback case.
 */
package com.velvomex.features.invest.setschedule.domain.mapper

import com.velvomex.features.invest.common.model.limit.SourceType
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFundingSourceType

internal class SourceTypeMapper {
    fun toSourceType(fundingSourceType: SetScheduleFundingSourceType): SourceType = when (fundingSourceType) {
        SetScheduleFundingSourceType.StashBank -> SourceType.PATH_TYPE_DEBIT
        SetScheduleFundingSourceType.ExternalBank -> SourceType.PATH_TYPE_EXTERNAL_BANK
    }
}
