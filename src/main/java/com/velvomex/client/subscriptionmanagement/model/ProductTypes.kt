/*
 * Closed set of product kinds as singleton objects; the nested sealed FundedAccount groups three
 * of them, so one is-check matches any of those three.
 */
package com.velvomex.client.subscriptionmanagement.model

sealed class ProductTypes {
    object Unknown : ProductTypes()

    sealed class FundedAccount : ProductTypes() {
        object RoboBrokerage : FundedAccount()

        object IRA : FundedAccount()

        object PersonalBrokerage : FundedAccount()
    }

    object Debit : ProductTypes()

    object Custodial : ProductTypes()

    object Bank : ProductTypes()

    object PremiumStockBack : ProductTypes()

    object LearnInsight : ProductTypes()
}
