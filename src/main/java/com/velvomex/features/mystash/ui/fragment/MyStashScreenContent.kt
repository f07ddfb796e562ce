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
import com.velvomex.features.mystash.ui.compose.renderTotalValue
import com.velvomex.features.mystash.ui.mvvm.viewmodel.MyStashViewModel
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.ui.compose.legacy.LaunchOnEvent

/**
 * The my-stash screen with the navigation MyStashFragment hands it: the total value and the user's
 * accounts as MyStashViewModel loads them (renderTotalValue, ActiveAccounts). An account opens its
 * detail through the view model's open event; the bank account opens the debit screen. The rest of
 * the screen's compose content (eligible accounts, buttons, disclosures) is not in the build yet.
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
    LaunchOnEvent(uiState.navigateToPortfolio) { onAccountClick(this) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        uiState.myStashData?.let { data ->
            // The total value card's info sheet (TotalValueToolTipBottomSheet) and an add-cash destination for a
            // negative total are not in the build, so those two buttons open nothing yet.
            renderTotalValue(data.totalValue, data.totalMoneyEarned, onTotalValueToolTipClick = {}, onAddCashClick = {})
            ActiveAccounts(
                accountsOverviewData = data.activeAccounts,
                onInvestAccountClick = { model.onAccountOpenClicked(it.id, it.type) },
                onBankAccountClick = onDebitCardClick,
            )
        }
    }
}
