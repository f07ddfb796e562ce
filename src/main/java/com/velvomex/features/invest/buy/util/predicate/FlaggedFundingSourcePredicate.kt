package com.velvomex.features.invest.buy.util.predicate

import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.features.invest.buy.domain.model.FundingSource2

/**
 * Predicate for determining whether a given funding source is enabled and valid.
 */
internal class FlaggedFundingSourcePredicate(private val sharedFeatureFlags: SharedFeatureFlags) {
    /**
     * With the shared flag off, every source is rejected; with it on, only NoSource is rejected.
     */
    fun isAllowedSource(fundingSource: FundingSource2): Boolean =
        sharedFeatureFlags.isFlaggedFundingSourceEnabled() && fundingSource != FundingSource2.NoSource
}
