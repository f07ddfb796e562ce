package com.velvomex.features.settings.domain.model

import com.velvomex.client.stashworks.model.StashWorksStatus

/**
 * User state actions and flags
 *
 * @property primaryAction The primary action for managing the user's bank account
 * @property showInvestmentAdvice true if investment advice should be shown to the user
 */
data class UserProfileSettings(
    val primaryAction: ManageBankAccountPrimaryAction,
    val recommendations: List<*>?,
    val showInvestmentAdvice: Boolean,
    val showStatusIndicatorForDisputes : Boolean,
    val stashWorksStatus: StashWorksStatus,
)
