package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.internal.models.CheckingAccountId

/**
 * Launch-time configuration of the close-account flow.
 */
data class CloseAccountFlowConfig(
    /** Active platform tier. */
    val activeTier: PlatformTierInfo,
    /** True when the user has a retirement account. */
    val hasRetireAccount: Boolean,
    /** True when the user has an open bank account. */
    val hasOpenBankAccount: Boolean,
    /** Bank account id, if any. */
    val bankAccountId: CheckingAccountId?,
)
