/*
 * Lists recommendation contexts, from HOME and BANK to CUSTODIAL_HOME, with no UNKNOWN member.
 */
package com.velvomex.features.invest.card.domain.model

enum class RecommendationContext {
	HOME,
	BANK,
	POSTPURCHASE,
	SETTINGS,
	SEARCH,
	INVESTMENT_CARD,
	BROWSE,
	RETIRE_HOME,
	CUSTODIAL_HOME
}
