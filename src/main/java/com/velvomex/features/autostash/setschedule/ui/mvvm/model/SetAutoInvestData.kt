/*
 * Account and transaction source bundled as the payload of the navigateToSetAutoInvest event.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.model

import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.domain.model.TransactionSource

data class SetAutoInvestData(
    val accountId: StashAccountId2,
    val source: TransactionSource
)
