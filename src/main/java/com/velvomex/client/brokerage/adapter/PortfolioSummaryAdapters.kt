/*
 * Builds the Moshi factory that MoshiFactory registers so AccountPortfolioSummary JSON decodes
 * into one of three concrete subtypes. The class is abstract and holds only a companion, so
 * createAdapter is reached through the companion and the class itself is never instantiated.
 */
package com.velvomex.client.brokerage.adapter

import com.velvomex.client.brokerage.model.AccountPortfolioSummary
import com.velvomex.moshi.adapter.common.PolymorphicJsonAdapterFactory

internal abstract class PortfolioSummaryAdapters {

    companion object {

        // Picks the portfolio summary subtype from the "type" label; unknown labels fall back to UnsupportedType.
        fun createAdapter(): PolymorphicJsonAdapterFactory<AccountPortfolioSummary> {
            // Every label maps to exactly one subtype, so a new summary kind needs its own
            // withSubtype call here; until then its label decodes to UnsupportedType.
            return PolymorphicJsonAdapterFactory
                .of(AccountPortfolioSummary::class.java, "type", "data")
                .withSubtype(
                    subtype = AccountPortfolioSummary.BrokeragePortfolioSummary::class.java,
                    label = "brokerage",
                )
                .withSubtype(
                    subtype = AccountPortfolioSummary.RetirementPortfolioSummary::class.java,
                    label = "retirement",
                )
                .withSubtype(
                    subtype = AccountPortfolioSummary.CustodialPortfolioSummary::class.java,
                    label = "custodial",
                )
                .withDefaultValue(defaultValue = AccountPortfolioSummary.UnsupportedType)
        }
    }
}
