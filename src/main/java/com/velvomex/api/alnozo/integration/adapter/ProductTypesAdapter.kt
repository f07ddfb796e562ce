/*
 * Maps product type codes in JSON to ProductTypes singletons and back. The nested FundedAccount
 * members IRA, PersonalBrokerage and RoboBrokerage share the same string namespace as the
 * top-level ones. Every code read here is written back identically, so known values survive a
 * round trip.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.Bank
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.Custodial
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.Debit
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.FundedAccount.IRA
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.FundedAccount.PersonalBrokerage
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.FundedAccount.RoboBrokerage
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.LearnInsight
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.PremiumStockBack
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.Unknown

@Suppress("UNUSED")
internal class ProductTypesAdapter {

    /**
     * Matching is exact and case-sensitive, so "ira" or any code not listed reads as Unknown
     * instead of failing the parse. Note that "PREMIUM_STOCK_REWARD" becomes PremiumStockBack.
     */
    @FromJson
    fun fromJson(type: String): ProductTypes =
        when (type) {
            "IRA" -> IRA
            "BANK" -> Bank
            "DEBIT" -> Debit
            "CUSTODIAL" -> Custodial
            "PERSONAL_BROKERAGE" -> PersonalBrokerage
            "PREMIUM_STOCK_REWARD" -> PremiumStockBack
            "LEARN_INSIGHT" -> LearnInsight
            "ROBO_PERSONAL_BROKERAGE" -> RoboBrokerage
            else -> Unknown
        }

    /**
     * The when is exhaustive with no else, so adding a ProductTypes member requires a case here
     * and, for reading, one in fromJson.
     */
    @ToJson
    fun toJson(value: ProductTypes): String =
        when (value) {
            PersonalBrokerage -> "PERSONAL_BROKERAGE"
            RoboBrokerage -> "ROBO_PERSONAL_BROKERAGE"
            IRA -> "IRA"
            Custodial -> "CUSTODIAL"
            Bank -> "BANK"
            Debit -> "DEBIT"
            PremiumStockBack -> "PREMIUM_STOCK_REWARD"
            LearnInsight -> "LEARN_INSIGHT"
            Unknown -> ""
        }

    companion object
}
