/*
 * A Compose screen for stock round-ups onboarding. It collects the view model's UI state, turns
 * that state's navigation event fields into the caller's callbacks, and draws a toast scaffold
 * with a toolbar, a progress model and an alert model. The content and any tooltip bottom sheet
 * appear only once view data exists, and user actions go to view model methods by reference.
 * TooltipBottomSheet picks the tooltip content by route.
 */
package com.velvomex.features.checking.onboarding.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.LinkedAccountDisclosures
import com.velvomex.features.checking.onboarding.ui.mvvm.model.ViewDataState
import com.velvomex.features.checking.onboarding.ui.mvvm.viewmodel.StockRoundUpsViewModel
import com.velvomex.features.checking.onboarding.ui.model.OnboardingRoute
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

/**
 * Stock Round-Ups onboarding screen. [onNavigateBack] and [onComplete] are invoked when the
 * view model emits the matching navigation events.
 */
@Composable
fun StockRoundUpsScreen(
    viewModel: StockRoundUpsViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onComplete: (ViewDataState) -> Unit,
) {
    // Collection is tied to the lifecycle, so state updates are gathered only while the lifecycle
    // is active.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The toolbar button also calls onNavigateBack directly, so back navigation can start from
    // either path.
    LaunchOnEvent(state.navigateBack) { onNavigateBack() }
    LaunchOnEvent(state.stockRoundUpsComplete) {
        // Inside this block the receiver is the ViewDataState event payload, which is passed
        // unchanged to onComplete.
        onComplete(this)
    }

    ToastScaffold(
        topBar = {
            ToolbarIconButton(
                title = LinkedAccountDisclosures.savingsLabel,
                onClick = onNavigateBack,
            )
        },
        progressModel = state.progressModel,
        alertModel = state.alertModel
    ) {
        // While viewData is null the body is empty, but the toolbar, progress and alert still
        // render.
        state.viewData?.let { viewData ->
            StockRoundUpsContent(
                viewData,
                viewModel::onEarnAsYouSpendLearnMoreClick,
                viewModel::onEarnAsYouSpendDismiss,
                viewModel::onToggleStockRoundUps,
                viewModel::onRetry
            )
            // The sheet shows only while bottomSheetTooltip is non-null; dismissing it calls
            // dismissTierDialog.
            state.bottomSheetTooltip?.let { route ->
                TooltipBottomSheet(route, viewModel::dismissTierDialog)
            }
        }
    }
}

@Composable
private fun TooltipBottomSheet(
    tooltip: OnboardingRoute,
    onDismissRequest: () -> Unit,
) {
    // Horizontal theme padding is applied on both sides and bottom spacing below, with no top
    // padding.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        PaddingValues(
            start = SdsTheme.spatial.padding.horizontal,
            end = SdsTheme.spatial.padding.horizontal,
            bottom = SdsTheme.spatial.spacing.bottom,
        )
    ) {
        // EarnAsYouSpend passes its subscription tier to its tooltip content, while Dismissed
        // shows the stock round-ups tooltip.
        when (tooltip) {
            is OnboardingRoute.EarnAsYouSpend -> EarnAsYouSpendTooltipContent(
                tooltip.subscriptionTier
            )

            OnboardingRoute.Dismissed -> StockRoundUpsTooltipContent()
        }
    }
}
