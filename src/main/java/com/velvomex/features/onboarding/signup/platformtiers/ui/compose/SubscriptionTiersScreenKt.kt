/*
 * Renders the signup subscription tier picker from the view model's UI state and sends user
 * actions back to the view model. Navigation callbacks fire from one-shot events carried in that
 * state. Each of the three bottom sheets appears only while its state flag is true. A remembered
 * sheet handle lets an effect hide the sheet once the flag turns false. Dismissing a sheet calls a
 * view model method rather than changing local state.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTierSelection
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel.SubscriptionTiersViewModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold

@Composable
fun SubscriptionTiersScreen(
    model: SubscriptionTiersViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToWebView: (WebViewModel) -> Unit,
    onPlanSelectionComplete: (PlatformTierSelection) -> Unit,
) {
    // Each new state triggers recomposition, and collection pauses while the lifecycle is below
    // STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The handles are remembered across recompositions, so the hide() calls in the effects reach
    // the same sheets that BottomSheet draws.
    val adviceSheetState = rememberSheetHandle()
    val lifeInsuranceSheetState = rememberSheetHandle()
    val billingFrequencySheetState = rememberSheetHandle()

    // The event's value arrives as the receiver `this` and is passed straight to the callback.
    LaunchOnEvent(state.planSelectionComplete) { onPlanSelectionComplete(this) }
    LaunchOnEvent(state.navigateBack) { onNavigateBack() }
    LaunchOnEvent(state.navigateToWebView) { onNavigateToWebView(this) }

    // Hide each sheet once the state no longer marks it as visible.
    LaunchedEffect(state.isLifeInsuranceSheetVisible) {
        if (state.isLifeInsuranceSheetVisible.not()) {
            lifeInsuranceSheetState.hide()
        }
    }

    LaunchedEffect(state.isAdviceSheetVisible) {
        if (state.isAdviceSheetVisible.not()) {
            adviceSheetState.hide()
        }
    }

    // If billingFrequencyContentState is null, the key is null and the check below is false, so no
    // hide happens; a key of false does hide the sheet.
    LaunchedEffect(state.billingFrequencyContentState?.isBillingFrequencySheetVisible) {
        // The `== true` comparison makes a null content state count as nothing to hide.
        if (state.billingFrequencyContentState?.isBillingFrequencySheetVisible?.not() == true) {
            billingFrequencySheetState.hide()
        }
    }

    ToastScaffold(
        progressModel = state.progressModel,
        alertModel = state.alertModel,
    ) {
        SubscriptionTiersContent(
            contentState = state.contentState,
            onPlanSelected = model::selectPlan,
            onContinueClick = model::submitPlanSelection,
            onAdviceClick = {
                model.showBottomSheet()
            },
            onUrlClick = model::openUrl,
            onFaqExpanded = model::onFaqClicked,
            onLifeInsuranceClick = {
                model.showLoading()
            },
        )
    }

    if (state.isLifeInsuranceSheetVisible) {
        BottomSheet(
            onDismissRequest = model::hideLoading,
            sheetHandle = lifeInsuranceSheetState,
            content = {
                LifeInsuranceContent(
                    onUrlClick = model::openUrl,
                )
            },
        )
    }

    if (state.isAdviceSheetVisible) {
        BottomSheet(
            onDismissRequest = model::hideBottomSheet,
            sheetHandle = adviceSheetState,
            content = {
                InvestAdviceAccessContent(
                    onUrlClick = model::openUrl,
                )
            },
        )
    }

    // The sheet is composed only when the content state exists and is marked visible; a null
    // frequency list becomes an empty list.
    state.billingFrequencyContentState?.takeIf { it.isBillingFrequencySheetVisible }?.apply {
        showFrequencySheet(
            sheetHandle = billingFrequencySheetState,
            unit = selectedFrequency,
            billingFrequencies = billingFrequencies ?: emptyList(),
            onDismiss = model::clearFrequencySelection,
            onContinueClick = model::selectMatchingFrequency,
            onFrequencySelected = model::selectFrequencyUnit,
        )
    }
}
