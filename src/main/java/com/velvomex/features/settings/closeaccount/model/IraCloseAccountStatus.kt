/*
 * Status built by CloseAccountStatusMapper: account id and type, distribution eligibility, and a
 * balance that is 0f when no portfolio value was available.
 */
package com.velvomex.features.settings.closeaccount.model

import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountType

data class IraCloseAccountStatus(
    val accountId: StashAccountId,
    val type: StashAccountType,
    val isDistributionEligible: Boolean,
    val accountBalance: Float,
)
