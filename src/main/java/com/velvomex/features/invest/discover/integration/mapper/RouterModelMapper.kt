/*
 * Wraps the router module's investment category id in the discover domain's InvestmentCategoryId
 * by copying its id value, with no other conversion or check.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId
import com.velvomex.router.domain.model.InvestmentCategoryId as RouterInvestmentCategoryId
import javax.inject.Inject

class RouterModelMapper @Inject constructor() {

  fun toDomain(routerModel: RouterInvestmentCategoryId): InvestmentCategoryId {
    return InvestmentCategoryId(routerModel.id)
  }
}
