/*
 * Moshi adapter translating the server's product type strings into ProductTypes objects and back,
 * with FundedAccount grouping the IRA, personal brokerage and robo brokerage values.
 */
package com.velvomex.client.subscriptionmanagement.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.subscriptionmanagement.model.ProductTypes

@Suppress("unused")
class ProductTypesAdapter {

    // Unrecognized values map to ProductTypes.Unknown
    @FromJson
    fun fromJson(type: String): ProductTypes {
        // Matching is exact and case-sensitive, so "ira" or "Bank" falls through to Unknown rather
        // than failing.
        return when (type) {
            "IRA" -> ProductTypes.FundedAccount.IRA
            "BANK" -> ProductTypes.Bank
            "DEBIT" -> ProductTypes.Debit
            "CUSTODIAL" -> ProductTypes.Custodial
            "PERSONAL_BROKERAGE" -> ProductTypes.FundedAccount.PersonalBrokerage
            "PREMIUM_STOCK_REWARD" -> ProductTypes.PremiumStockBack
            "LEARN_INSIGHT" -> ProductTypes.LearnInsight
            "ROBO_PERSONAL_BROKERAGE" -> ProductTypes.FundedAccount.RoboBrokerage
            else -> ProductTypes.Unknown
        }
    }

    @ToJson
    fun toJson(value: ProductTypes): String {
        // This when has no else branch, so it must cover every ProductTypes case and a new subtype
        // will not compile until mapped here; Unknown is written as an empty string, which
        // fromJson maps back to Unknown, so the unrecognized text is not kept.
        return when (value) {
            ProductTypes.FundedAccount.PersonalBrokerage -> "PERSONAL_BROKERAGE"
            ProductTypes.FundedAccount.RoboBrokerage -> "ROBO_PERSONAL_BROKERAGE"
            ProductTypes.FundedAccount.IRA -> "IRA"
            ProductTypes.Custodial -> "CUSTODIAL"
            ProductTypes.Bank -> "BANK"
            ProductTypes.Debit -> "DEBIT"
            ProductTypes.PremiumStockBack -> "PREMIUM_STOCK_REWARD"
            ProductTypes.LearnInsight -> "LEARN_INSIGHT"
            ProductTypes.Unknown -> ""
        }
    }
}
