/*
 * Maps a FundingSource2 to its display label. The when has no else branch, so it must cover every
 * variant. Both external-bank variants share one label.
 */
package com.velvomex.features.invest.buy.util

import android.content.res.Resources
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.domain.model.FundingSource2

class FundingSourceFormatter(private val resources: Resources) {
  fun getFundingLabel(fundingSource: FundingSource2): CharSequence = when (fundingSource) {
    FundingSource2.NoSource -> resources.getString(BuyStrings.no_source)
    is FundingSource2.ExternalBankNew,
    is FundingSource2.ExternalBankExisting,
    -> resources.getString(BuyStrings.external_bank)
    is FundingSource2.InternalBank -> resources.getString(BuyStrings.internal_bank)
  }
}
