/*
 * Builds a brokerage InvestmentCategoryUuid from a domain InvestmentCategoryId by placing the
 * domain id into the value field; only this domain-to-brokerage direction is offered.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.InvestmentCategoryUuid
import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId

internal class InvestmentCategoryUuidMapper() {
    fun toExternal(domainModel: InvestmentCategoryId): InvestmentCategoryUuid {
        return InvestmentCategoryUuid(
            value = domainModel.id,
        )
    }
}
