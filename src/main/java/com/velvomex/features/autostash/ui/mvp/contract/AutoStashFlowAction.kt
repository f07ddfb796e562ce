/*
 * Models flow actions; its one case carries the account for schedule setup.
 */
package com.velvomex.features.autostash.ui.mvp.contract

import com.velvomex.internal.models.StashAccountId2

sealed class AutoStashFlowAction {
    data class NavigateToSetSchedule(
        val accountId: StashAccountId2
    ) : AutoStashFlowAction()
}
