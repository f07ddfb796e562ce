package com.velvomex.features.home.ui.mvvm.model

import com.velvomex.features.home.domain.model.AccountsSummary
import com.velvomex.features.home.domain.model.Goals
import com.velvomex.features.home.domain.model.HomeUserData
import com.velvomex.features.home.domain.model.Notifications
import com.velvomex.features.home.domain.model.StashAccountType

/**
 * Nullable fields may be absent, and isFunded has three states, so null is not the same as false.
 * List elements are untyped and may be null.
 */
data class HomeData(
    val homeUserData: HomeUserData?,
    val isFunded: Boolean?,
    val isAiChatEnabled: Boolean,
    val accountsSummary: AccountsSummary?,
    val preferredAccount: StashAccountType,
    val isPaywallEnabled: Boolean,
    val notifications: Notifications?,
    val automations: List<Any?>,
    val goals: Goals?,
    val productHighLights: List<Any?>,
)
