/*
 * Renders the bank benefits page and its disclosure sheet. The stateful overload collects the view
 * model's state and routes openWebView, showDisclosure and hideDisclosure into the stateless
 * overload as callbacks. The stateless overload draws a back toolbar and the benefits content,
 * passes the state's navigateWebView value through on to the navigateWebView callback, and shows a
 * full sheet of legal content while disclosure is requested. Link strings from both the page and
 * the sheet become a URL before reaching onUrlClick.
 */
package com.velvomex.features.checking.bankbenefits.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.getXBold
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarWithLeftButton
import com.velvomex.android.sds.compose.components.sheet.fullsheet.FullSheet
import com.velvomex.android.sds.compose.components.sheet.rememberBottomSheetState
import com.velvomex.banjo.compose.DisclosuresTitle
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.features.checking.bankbenefits.ui.mvvm.model.BankBenefitsUiState
import com.velvomex.features.checking.bankbenefits.ui.mvvm.viewmodel.BankBenefitsViewModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton
import com.velvomex.ui.core.extensions.on
import java.net.URL

@Composable
public fun BankBenefitsScreen(
    uiState: BankBenefitsUiState,
    navigateBack: () -> Unit,
    navigateWebView: (WebViewModel) -> Unit,
    onUrlClick: (URL) -> Unit,
    onDisclosuresEllipsesClick: () -> Unit,
    onDisclosureSheetDismiss: () -> Unit,
) {
    val modalSheetState = rememberBottomSheetState()

    // A local flag, separate from uiState.isDisclosureSheetVisible, so the sheet stays composed
    // while it hides. It turns true as soon as disclosure is requested, but turns false only after
    // hiding.
    var isDisclosureSheetVisibleAnimated: Boolean by remember { mutableStateOf(false) }
    uiState.navigateWebView.on { navigateWebView(it) }
    // The sheet is animated closed before it leaves the composition.
    LaunchedEffect(uiState.isDisclosureSheetVisible) {
        if (uiState.isDisclosureSheetVisible) {
            isDisclosureSheetVisibleAnimated = true
        } else {
            modalSheetState.hide()
            // Cleared only after hide() returns, so FullSheet leaves the composition after the
            // sheet is hidden.
            isDisclosureSheetVisibleAnimated = false
        }
    }
    ToastScaffold(
        topBar = {
            ToolbarIconButton(onClick = navigateBack)
        },
        content = {
            DisclosureContent(onUrlClick = { onUrlClick(URL(it)) }, onDisclosureClick = onDisclosuresEllipsesClick)
        }
    )
    if (isDisclosureSheetVisibleAnimated) {
        FullSheet(
            sheetState = modalSheetState,
            onDismissRequest = onDisclosureSheetDismiss,
            toolbar = {
                ToolbarWithLeftButton(
                    {
                        ButtonIcon(
                            icon = Assets.icons.getXBold(),
                            contentDescription = TickerLabels.closeLabel(),
                            variant = ButtonIconVariant.Tertiary,
                            onClick = onDisclosureSheetDismiss
                        )
                    },
                    DisclosuresTitle.resolve(DisclosuresTitle.TEXT),
                )
            },
        ) {
            // Links in the disclosure go through the same onUrlClick as the benefits.
            LegalContent(onUrlClick = { onUrlClick(URL(it)) })
        }
    }
}

/**
 * Stateful entry point. By default, viewModel() returns the instance scoped to the current
 * ViewModelStoreOwner.
 */
@Composable
public fun BankBenefitsScreen(
    model: BankBenefitsViewModel = viewModel(),
    navigateBack: () -> Unit,
    navigateWebView: (WebViewModel) -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED. Otherwise, the last collected
    // state is kept.
    val uiState by model.stateFlow.collectAsStateWithLifecycle()
    BankBenefitsScreen(
        uiState = uiState,
        navigateBack = navigateBack,
        navigateWebView = navigateWebView,
        onUrlClick = model::openWebView,
        onDisclosuresEllipsesClick = model::showDisclosure,
        onDisclosureSheetDismiss = model::hideDisclosure,
    )
}
