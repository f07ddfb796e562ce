package com.velvomex.features.mystash.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.mystash.domain.model.AccountId2
import com.velvomex.features.mystash.ui.compose.ActiveAccounts
import com.velvomex.features.mystash.ui.compose.EligibleAccountsList
import com.velvomex.features.mystash.ui.compose.TotalValueToolTipBottomSheet
import com.velvomex.features.mystash.ui.compose.renderTotalValue
import com.velvomex.features.mystash.ui.mvvm.viewmodel.MyStashViewModel
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.ui.compose.legacy.LaunchOnEvent

/**
 * The my-stash screen with the navigation MyStashFragment hands it: the total value, the user's
 * accounts and the accounts they can still open, as MyStashViewModel loads them (renderTotalValue,
 * ActiveAccounts, EligibleAccountsList); the total value's info button shows its sheet
 * (TotalValueToolTipBottomSheet) until dismissed: the view model's progressState, which its state
 * copy reads as showTotalValueToolTip, set by showProgress and cleared by hideProgress. Each view-model event runs the callback in the place the
 * fragment passes it (the same order as the compose MyStashScreen's: search, explore, account,
 * bank, auto stash, retirement sign-up, update income, custodial sign-up, smart sign-up, the
 * custodial sign-up resumed, add cash). The screen's buttons and disclosures are not in the build yet.
 */
@Composable
internal fun MyStashScreenContent(
    onMyStashCategoryClick: () -> Unit,
    onMyStashCategoryNamedClick: () -> Unit,
    onAccountClick: (AccountId2) -> Unit,
    onDebitCardClick: () -> Unit,
    onAutoStashClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onUpdateIncomeClick: () -> Unit,
    onSeeAllClick: () -> Unit,
    onMyHistoryClick: () -> Unit,
    onPerformanceClick: (StashAccountId2) -> Unit,
    onAssetAllocationClick: () -> Unit,
    model: MyStashViewModel = viewModel(),
) {
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    LaunchOnEvent(uiState.navigateToAutoStash) { onAutoStashClick() }
    LaunchOnEvent(uiState.navigateToSearch) { onMyStashCategoryClick() }
    LaunchOnEvent(uiState.navigateToPortfolio) { onAccountClick(this) }
    LaunchOnEvent(uiState.navigateToAddCash) { onAssetAllocationClick() }
    LaunchOnEvent(uiState.navigateToBank) { onDebitCardClick() }
    LaunchOnEvent(uiState.navigateToUpdateIncome) { onUpdateIncomeClick() }
    LaunchOnEvent(uiState.navigateToRetirementSignUp) { onSettingsClick() }
    LaunchOnEvent(uiState.navigateToCustodialSignUp) { onSeeAllClick() }
    LaunchOnEvent(uiState.navigateToSmartSignUp) { onMyHistoryClick() }
    LaunchOnEvent(uiState.navigateToCustodialIncompleteSignUp) { onPerformanceClick(this) }
    LaunchOnEvent(uiState.navigateToBrowse) { onMyStashCategoryNamedClick() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        uiState.myStashData?.let { data ->
            // The flow has no add-cash destination for a negative total, so that button opens nothing yet.
            renderTotalValue(data.totalValue, data.totalMoneyEarned, onTotalValueToolTipClick = model::showProgress, onAddCashClick = {})
            ActiveAccounts(
                accountsOverviewData = data.activeAccounts,
                onInvestAccountClick = { model.onAccountOpenClicked(it.id, it.type) },
                onBankAccountClick = onDebitCardClick,
            )
            if (!data.eligibleAccounts.isNullOrEmpty()) {
                EligibleAccountsList(
                    eligibleAccountsData = data.eligibleAccounts,
                    signUpClick = model::onEligibleAccountSelected,
                    onIncompleteCustodialAccountClick = model::onAccountClicked,
                )
            }
        }
    }
    if (uiState.showTotalValueToolTip) TotalValueToolTipBottomSheet(onDismissClick = model::hideProgress)
}
