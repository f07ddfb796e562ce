/*
 * Maps each client product type to its domain counterpart. Funded accounts are handed to
 * FundedAccountMapper, and every other case becomes a fixed domain value.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.client.subscriptionmanagement.model.ProductTypes as ClientProductTypes

class ProductTypesMapper(
    private val fundedAccountMapper: FundedAccountMapper
) {

    fun toDomain(model: ClientProductTypes): ProductTypes {
        // This when is an expression with no else branch, so it must cover every
        // ClientProductTypes case; adding a client case breaks compilation until it is mapped
        // here. Unknown maps to Unknown rather than failing.
        return when (model) {
            is ClientProductTypes.FundedAccount -> fundedAccountMapper.toDomain(model)
            is ClientProductTypes.Custodial -> ProductTypes.Custodial
            is ClientProductTypes.Bank -> ProductTypes.Bank
            is ClientProductTypes.Debit -> ProductTypes.Debit
            is ClientProductTypes.PremiumStockBack -> ProductTypes.PremiumStockBack
            is ClientProductTypes.LearnInsight -> ProductTypes.LearnInsight
            is ClientProductTypes.Unknown -> ProductTypes.Unknown
        }
    }
}
