/*
 * Maps the monolith investment type to the API enum, each constant to the one of the same name.
 */
package com.velvomex.base.integration.mapper.monolith.cards

import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.client.monolith.cards.model.InvestmentType as MonolithInvestmentType

class InvestmentTypeMapper {
  /**
   * The `when` covers ETF, STOCK and UNKNOWN with no else branch, and UNKNOWN passes through as
   * its own constant rather than failing.
   */
  fun toDomain(model: MonolithInvestmentType): InvestmentType {
    return when (model) {
      MonolithInvestmentType.ETF -> InvestmentType.ETF
      MonolithInvestmentType.STOCK -> InvestmentType.STOCK
      MonolithInvestmentType.UNKNOWN -> InvestmentType.UNKNOWN
    }
  }
}
