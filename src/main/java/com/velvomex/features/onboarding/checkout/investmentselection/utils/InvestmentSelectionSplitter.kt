/*
 * Drops securities whose investment type is unspecified, then splits the rest into stock and
 * non-stock lists; the filtering step can also be called on its own.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.utils

import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.InvestmentType
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.Security2

class InvestmentSelectionSplitter {
  fun splitStocksAndOthers(securities: List<Security2>): Pair<List<Security2>, List<Security2>> {
    val filteredSecurity = filterUnspecified(securities)
    val stocks = filteredSecurity.filter { it.investmentType == InvestmentType.INVESTMENT_TYPE_STOCK }
    // Unspecified entries are already gone, so this holds only non-stock types; both lists keep
    // the input order.
    val others = filteredSecurity.filter { it.investmentType != InvestmentType.INVESTMENT_TYPE_STOCK }
    return Pair(stocks, others)
  }

  fun filterUnspecified(securities: List<Security2>): List<Security2> {
    return securities.filter { it.investmentType != InvestmentType.INVESTMENT_TYPE_UNSPECIFIED }
  }
}
