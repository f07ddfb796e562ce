/*
 * Lists nine fixed contexts; ordinals follow declaration order, HOME being zero.
 */
package com.velvomex.api.coach.model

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
