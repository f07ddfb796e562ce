/*
 * Shows the billing frequency choice screen, driven by the view model's state flow. Each one-shot
 * event in that state (navigate back, open a web view, frequency chosen) is passed to the matching
 * caller callback. The sheet to show is copied from the view state into a local mirror. When the
 * state clears it, the sheet hides first and only then is its content removed. User actions in the
 * content and the sheets call straight back into the view model.
 */
package com.velvomex.features.subscription.billing.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.banjo.compose.ResourceTextsOne
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyBottomSheet
import com.velvomex.features.subscription.billing.ui.mvvm.viewmodel.BillingFrequencyViewModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton
import java.net.URL
import kotlinx.coroutines.launch

@Composable
internal fun BillingFrequenciesScreen(
    model: BillingFrequencyViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToWebView: (WebViewModel) -> Unit,
    onBillingFrequencySelected: (BillingFrequency) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so events are not consumed in the
    // background.
    val uiState = model.viewState.collectAsStateWithLifecycle().value

    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberSheetHandle()

    // Mirror of the sheet choice; it outlives the state's null so the hide animation still has
    // content to draw.
    val animatedBottomSheet = remember { mutableStateOf<BillingFrequencyBottomSheet?>(null) }

    LaunchOnEvent(event = uiState.navigateBack) { onNavigateBack() }
    LaunchOnEvent(event = uiState.navigateToWebView) { onNavigateToWebView(this) }
    // The sheet is hidden before the caller is told; hide suspends, hence the launch on a scope
    // that outlives this event block.
    LaunchOnEvent(event = uiState.billingFrequencySelected) {
        coroutineScope.launch {
            bottomSheetState.hide()
            // The qualified receiver is the selected BillingFrequency carried by the event.
            onBillingFrequencySelected(this@LaunchOnEvent)
        }
    }

    // Keyed on the sheet value: a new value cancels an unfinished run and starts again.
    LaunchedEffect(uiState.bottomSheet) {
        if (uiState.bottomSheet != null) {
            animatedBottomSheet.value = uiState.bottomSheet
        } else {
            // Hide the sheet before dropping its content
            bottomSheetState.hide()
            animatedBottomSheet.value = null
        }
    }

    ToastScaffold(
            topBar = {
                ToolbarIconButton(
                        iconLabel = ResourceTextsOne.backName,
                        onClick = onNavigateBack
                )
            },
            progressModel = uiState.progressModel,
            alertModel = uiState.alertModel,
    ) {
        billingFrequencyContent(
                billingFrequencies = uiState.billingFrequencies,
                time = uiState.discountExpirationDate,
                ctaEnabled = uiState.isCtaEnabled,
                onFrequencySelected = model::selectBillingFrequency,
                onCtaClick = model::onContinueClicked,
                onLinkClick = { model.openUrl(URL(it)) },
                onLegalEllipsizerClick = model::showDisclosures,
        )

        // Reads the local mirror, not the view state, so a sheet stays shown while hiding; null
        // draws nothing.
        when(animatedBottomSheet.value) {
            BillingFrequencyBottomSheet.Disclosures ->
                showLegalLinkSheet(onLinkClick = { model.openUrl(URL(it)) }, onDismiss = model::dismissBottomSheet, sheetHandle = bottomSheetState)
            BillingFrequencyBottomSheet.DiscountFriction ->
                showConfirmSheet(onConfirmClick = model::dismissBottomSheetAndContinue, onDismiss = model::dismissBottomSheet, sheetHandle = bottomSheetState)
            else -> Unit
        }
    }
}
