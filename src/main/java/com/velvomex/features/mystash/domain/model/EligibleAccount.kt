/*
 * Describes an eligible account, the plan tier it requires, whether the user has that tier, and
 * whether it is incomplete.
 */
package com.velvomex.features.mystash.domain.model

internal data class EligibleAccount(
    val accountId: String,
    val title: String,
    val type: EligibleAccountType,
    val description: String,
    val requiredTier: EligibleSubscriptionPlanType,
    val userHasRequiredTier: Boolean,
    val isIncomplete: Boolean
)
