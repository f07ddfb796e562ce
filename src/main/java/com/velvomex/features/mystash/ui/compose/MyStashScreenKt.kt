/*
 * Renders the stash screen from the view model's state flow and turns the model's one-shot
 * navigation events into calls to the caller's callbacks. User actions, including the toolbar
 * search button, call the model first, and the resulting navigation comes back as an event. A
 * pull-to-refresh gesture triggers model.retry(), and the indicator is ended only once the model
 * reports it is no longer refreshing. The body shows the error, content or empty section from
 * hasError and myStashContent, with the refresh indicator and an optional dialog on top.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.squareSearch
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.navigation.toolbar.Toolbar
import com.velvomex.banjo.compose.CommonText
import com.velvomex.banjo.compose.MyStashText
import com.velvomex.features.mystash.domain.model.AccountId
import com.velvomex.features.mystash.domain.model.AccountType
import com.velvomex.features.mystash.domain.model.EligibleAccountType
import com.velvomex.features.mystash.ui.mvvm.viewmodel.MyStashViewModel
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.tokenexpress.compose.ColorTokens
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyStashScreen(
    model: MyStashViewModel = viewModel(),
    onSearchClick: () -> Unit,
    onExploreInvestmentClick: () -> Unit,
    onInvestAccountClick: (AccountId) -> Unit,
    onBankAccountClick: () -> Unit,
    onAutoStashClick: () -> Unit,
    showRetirementSetup: () -> Unit,
    showUpdateIncome: () -> Unit,
    showCustodialSignUp: () -> Unit,
    showSmartSignUp: () -> Unit,
    showCustodialIncompleteSignUp: (StashAccountId) -> Unit,
    showAddCashFlow: () -> Unit,
) {
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    val pullToRefreshState = rememberPullToRefreshState()
    // The content and error sections each keep their own scroll position, so scrollToTop has to
    // reset both.
    val state = rememberScrollState()
    val errorScrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // A plain local val holds one snapshot per recomposition, which lets the null check on
    // myStashContent below smart-cast inside its branch.
    val data = uiState

    // single-shot events emitted by the view model
    LaunchOnEvent(data.navigateToAutoStash) { onAutoStashClick() }
    LaunchOnEvent(data.navigateToSearch) { onSearchClick() }
    // The lambda's receiver `this` is passed on as the AccountId, so the event carries the account
    // to open.
    LaunchOnEvent(data.navigateToPortfolio) { onInvestAccountClick(this) }
    LaunchOnEvent(data.navigateToAddCash) { showAddCashFlow() }
    LaunchOnEvent(data.navigateToBank) { onBankAccountClick() }
    LaunchOnEvent(data.navigateToUpdateIncome) { showUpdateIncome() }
    LaunchOnEvent(data.navigateToRetirementSignUp) { showRetirementSetup() }
    LaunchOnEvent(data.navigateToCustodialSignUp) { showCustodialSignUp() }
    LaunchOnEvent(data.navigateToSmartSignUp) { showSmartSignUp() }
    LaunchOnEvent(data.navigateToCustodialIncompleteSignUp) { showCustodialIncompleteSignUp(this) }
    LaunchOnEvent(data.navigateToBrowse) { onExploreInvestmentClick() }
    // animateScrollTo suspends, so both resets run in the remembered scope: first the content
    // list, then the error list.
    LaunchOnEvent(data.scrollToTop) {
        coroutineScope.launch {
            state.animateScrollTo(0)
            errorScrollState.animateScrollTo(0)
        }
    }

    if (pullToRefreshState.isRefreshing) {
        // The constant key runs retry once for as long as this branch stays composed. When the
        // gesture ends, the branch leaves composition, so the next pull starts a fresh effect.
        LaunchedEffect(true) {
            model.retry()
        }
    }

    // hide the refresh indicator once the view model is no longer refreshing
    if (!uiState.isRefreshing) {
        // The effect restarts only when this branch re-enters composition, that is, after
        // uiState.isRefreshing goes true and then false. The guard keeps endRefresh from being
        // called when no refresh is showing.
        LaunchedEffect(true) {
            if (pullToRefreshState.isRefreshing) {
                pullToRefreshState.endRefresh()
            }
        }
    }

    ToastScaffold(
        {
            // The search button calls model.onSearchClick rather than onSearchClick. Navigation
            // happens only when the model emits navigateToSearch.
            Toolbar(
                title = MyStashText.title,
                actions = {
                    ButtonIcon(
                        Assets.icons.squareSearch,
                        CommonText.search,
                        ButtonIconVariant.Tertiary,
                        onClick = { model.onSearchClick() },
                    )
                },
            )
        },
        data.compositeProgressModel,
        data.toast,
    ) {
        // The nested scroll connection lets pulls from the scrolling child section drive the
        // refresh indicator.
        Box(Modifier.nestedScroll(pullToRefreshState.nestedScrollConnection)) {
            // An error wins over loaded content. For example, hasError true with content present
            // shows the error section, and no content with no error shows the empty section.
            if (data.myStashContent != null && !uiState.hasError) {
                MyStashContentSection(
                    data.myStashContent.totalBalance,
                    data.myStashContent.cashBalance,
                    data.myStashContent.hasAutoStash,
                    data.myStashContent.hasBankAccount,
                    data.myStashContent.accounts,
                    data.myStashContent.eligibleAccounts,
                    { accountType: EligibleAccountType -> model.onEligibleAccountClick(accountType) },
                    { accountId: StashAccountId -> model.onStashAccountClick(accountId) },
                    { accountId: AccountId, accountType: AccountType -> model.onAccountClick(accountId, accountType) },
                    state,
                    { model.onBankAccountClick() },
                    { model.onBrowseClick() },
                    { model.onAddCashClick() },
                    { model.onAutoStashClick() },
                    { model.onUpdateIncomeClick() },
                )
            } else if (uiState.hasError) {
                MyStashErrorSection(
                    errorScrollState,
                    { model.onBrowseClick() },
                    { model.onAddCashClick() },
                    { model.onAutoStashClick() },
                )
            } else {
                MyStashEmptySection(
                    { model.onBrowseClick() },
                    { model.onAddCashClick() },
                )
            }

            // The indicator is declared after the section inside the Box, so it is drawn over it
            // at the top centre.
            PullToRefreshContainer(
                state = pullToRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = ColorTokens.current.background,
            )
        }

        // Visibility depends only on the model's showDialog flag. Dismissal is passed to the model
        // rather than handled here.
        if (data.showDialog) {
            MyStashDialog({ model.onDialogDismiss() })
        }
    }
}
