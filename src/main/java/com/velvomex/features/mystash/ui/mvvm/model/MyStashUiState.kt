/*
 * Bundles everything the stash screen shows into one immutable value: loading and refresh
 * indicators, cell models, error and tooltip flags, and the loaded data, alongside one-shot events
 * for navigation, alerts and scrolling. Every property defaults to null or false, so a no-argument
 * instance is an empty starting state.
 */
package com.velvomex.features.mystash.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.mystash.domain.model.AccountId2
import com.velvomex.features.mystash.domain.model.MyStashData
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * As a data class, it is updated with copy(), which replaces only the changed fields. Only the
 * custodial incomplete sign-up and portfolio events carry a payload (a StashAccountId and an
 * AccountId2); every other event carries Unit.
 */
internal data class MyStashUiState(
    val progressModel: ProgressViewModel? = null,
    val pullToRefreshProgress: Boolean = false,
    val cellModels: MyStashCellModels? = null,
    val navigateToAutoStash: ConsumableEvent<Unit>? = null,
    val navigateToSearch: ConsumableEvent<Unit>? = null,
    val navigateToBrowse: ConsumableEvent<Unit>? = null,
    val navigateToBank: ConsumableEvent<Unit>? = null,
    val navigateToSignUp: ConsumableEvent<Unit>? = null,
    val navigateToRetirementSignUp: ConsumableEvent<Unit>? = null,
    val navigateToUpdateIncome: ConsumableEvent<Unit>? = null,
    val navigateToCustodialSignUp: ConsumableEvent<Unit>? = null,
    val navigateToSmartSignUp: ConsumableEvent<Unit>? = null,
    val navigateToCustodialIncompleteSignUp: ConsumableEvent<StashAccountId>? = null,
    val navigateToAddCash: ConsumableEvent<Unit>? = null,
    val navigateToPortfolio: ConsumableEvent<AccountId2>? = null,
    val alertModel: ConsumableEvent<Unit>? = null,
    val scrollToTop: ConsumableEvent<Unit>? = null,
    val showError: Boolean = false,
    val showTotalValueToolTip: Boolean = false,
    val myStashData: MyStashData? = null
)
