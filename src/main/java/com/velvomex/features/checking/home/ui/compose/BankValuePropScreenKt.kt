/*
 * Composes a screen that shows a benefits card and a disclosure bottom sheet, both driven by the
 * view model's state flow. One-shot events in that state are forwarded to the navigation
 * callbacks, while taps on the card and sheet go back to the view model, which answers by updating
 * state. Sheet visibility is copied into a local flag so the sheet can animate out before it
 * leaves composition.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.ui.mvvm.viewmodel.BankValuePropViewModel
import com.velvomex.router.model.WebViewModel
import java.net.URL
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarWithNavigationIcon

@Composable
fun BankValuePropScreen(
    model: BankValuePropViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onManualFundClick: () -> Unit,
    navigateBankBenefits: () -> Unit,
    showWebView: (WebViewModel) -> Unit,
    reloadBankHome: () -> Unit,
) {
    // Collection follows the lifecycle, so updates from the flow are only gathered while the
    // screen is at least started.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val modalSheetState = rememberSheetHandle()

    // This flag trails state.isDisclosureSheetVisible: it turns true at once, but turns false only
    // after the hide animation has finished.
    val bottomSheetVisibleState = remember { mutableStateOf(false) }

    fun isBottomSheetVisible() = bottomSheetVisibleState.value
    fun setBottomSheetVisible(value: Boolean) {
        bottomSheetVisibleState.value = value
    }

    val state = uiState.value

    LaunchOnEvent(state.manualFundClick) { onManualFundClick() }
    LaunchOnEvent(state.navigateBankBenefits) { navigateBankBenefits() }
    // Inside the block, this is the event's payload, the WebViewModel passed on to the caller.
    LaunchOnEvent(state.showWebView) { showWebView(this) }
    LaunchOnEvent(state.reloadBankHome) { reloadBankHome() }

    // Hide the sheet with its animation before removing it from composition
    LaunchedEffect(state.isDisclosureSheetVisible) {
        val shouldShow = state.isDisclosureSheetVisible
        if (!shouldShow) {
            modalSheetState.hide()
        }
        // On true no show call is made here; flipping the flag is enough to add the sheet to
        // composition.
        setBottomSheetVisible(shouldShow)
    }

    ToastScaffold(
        topBar = {
            ToolbarWithNavigationIcon(
                title = rememberAnnotatedText(stringResource(HomeStrings.bankValuePropTitle)),
                style = state.toolbarStyle,
                onNavigate = onNavigateBack,
            )
        },
        progressModel = state.progressModel,
        alertModel = state.alertModel,
    ) {
        // While viewData is null the content area stays empty.
        state.viewData?.let {
            BenefitsCard(
                viewData = it,
                onSeeBenefitsClick = model::onContinueClicked,
                onHaveMoreQuestionsClick = { model.onLearnMoreClicked(URL(it)) },
                onDisclosureClick = model::showBottomSheet,
                onCtaClick = model::onBackClicked,
            )
        }
    }

    if (isBottomSheetVisible()) {
        BottomSheet(
            onDismissRequest = model::hideBottomSheet,
            sheetHandle = modalSheetState,
            content = {
               LegalStrings(
                    onUrlClick = { model.openUrl(URL(it)) },
                )
            },
        )
    }
}
