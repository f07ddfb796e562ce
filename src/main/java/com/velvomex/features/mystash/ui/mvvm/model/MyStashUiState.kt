package com.velvomex.features.mystash.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.mystash.domain.model.MyStashData
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * UI state for the my-stash screen. A default instance has no progress, cells or data, no pending
 * navigation and no error. A null event field means no event is pending, so copy() can set just
 * one.
 */
internal data class MyStashUiState(
    val progressModel: ProgressViewModel? = null,
    val pullToRefreshProgress: Boolean = false,
    val cellModels: MyStashCellModels? = null,
    val navigateToAutoStash: ConsumableEvent? = null,
    val navigateToSearch: ConsumableEvent? = null,
    val navigateToBrowse: ConsumableEvent? = null,
    val navigateToBank: ConsumableEvent? = null,
    val navigateToSignUp: ConsumableEvent? = null,
    val navigateToRetirementSignUp: ConsumableEvent? = null,
    val navigateToUpdateIncome: ConsumableEvent? = null,
    val navigateToCustodialSignUp: ConsumableEvent? = null,
    val navigateToSmartSignUp: ConsumableEvent? = null,
    val navigateToCustodialIncompleteSignUp: ConsumableEvent? = null,
    val navigateToAddCash: ConsumableEvent? = null,
    val navigateToPortfolio: ConsumableEvent? = null,
    val alertModel: ConsumableEvent? = null,
    val scrollToTop: ConsumableEvent? = null,
    val showError: Boolean = false,
    val showTotalValueToolTip: Boolean = false,
    val myStashData: MyStashData? = null
)
