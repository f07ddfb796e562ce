/*
 * Holding kind, ETF or stock; TransactionCard parcels it by name.
 */
package com.velvomex.features.invest.card.domain.model

enum class InvestmentType {
	ETF,
	STOCK,
	UNKNOWN
}
