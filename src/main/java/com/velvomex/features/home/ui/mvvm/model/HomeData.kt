package com.velvomex.features.home.ui.mvvm.model

import com.velvomex.features.home.domain.model.AccountsSummary2
import com.velvomex.features.home.domain.model.AutomationsData
import com.velvomex.features.home.domain.model.Goals
import com.velvomex.features.home.domain.model.HomeUserData
import com.velvomex.features.home.domain.model.Notifications
import com.velvomex.features.home.domain.model.ProductHighLight
import com.velvomex.features.home.domain.model.StashAccountType

/**
 * Nullable fields may be absent, and isFunded has three states, so null is not the same as false.
 * The lists are the automations and product highlights as their mappers give them.
 */
data class HomeData(
    val homeUserData: HomeUserData?,
    val isFunded: Boolean?,
    val isAiChatEnabled: Boolean,
    val accountsSummary: AccountsSummary2?,
    val preferredAccount: StashAccountType,
    val isPaywallEnabled: Boolean,
    val notifications: Notifications?,
    val automations: List<AutomationsData>,
    val goals: Goals?,
    val productHighLights: List<ProductHighLight>,
)
