/*
 * Declares the two brokerage investment kinds, ETF and STOCK.
 */
package com.velvomex.features.financialplans.goaldetails.domain.model

enum class BrokerageInvestmentType {
    ETF,
    STOCK
}
