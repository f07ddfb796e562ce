/*
 * Draws the subscription management screen from the view model's screen state. One-shot navigation
 * events in that state become calls to the navigation callbacks, and the state's toast becomes a
 * toast message. The state's bottom sheet value controls which sheet is drawn. Taps in the
 * content, sheets and reactivate button go straight back to view model methods, which produce the
 * next state. The local animatedBottomSheet value is shared by the sheet effect and the
 * close-then-navigate helper, and four payment destinations run only after the sheet has finished
 * hiding.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.checkCircle
import com.velvomex.android.assets.icons.square.Gift
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button as StandardButton
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText as textContentOf
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.notification.toast.ToastHostState
import com.velvomex.android.sds.compose.components.notification.toast.ToastVariant
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.ResourceTextsFour
import com.velvomex.banjo.compose.ResourceTextsOne
import com.velvomex.features.ai.chat.util.LottieClickableButton
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementState
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast
import com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionManagementViewModel
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.Toolbar
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.compose.legacy.layouts.stickyBox
import kotlinx.coroutines.launch

/**
 * The model defaults to the composition's view model. Each callback is called only from the
 * matching state event, except onNavigateToAiChat, which the toolbar icon also calls.
 */
@Composable
fun SubscriptionManagementScreen(
    model: SubscriptionManagementViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToManagePlan: () -> Unit,
    onNavigateToBillingFrequency: () -> Unit,
    onNavigateToAddPlasticPayment: () -> Unit,
    onNavigateToAddBankLinkPayment: () -> Unit,
    onNavigateToEditPlasticPayment: () -> Unit,
    onNavigateToEditBankLinkPayment: () -> Unit,
    onNavigateToChangePaymentMethod: (isPlastic: Boolean) -> Unit,
    onNavigateToCloseAccount: (userSubscriptionType: PlatformTierInfo) -> Unit,
    onNavigateToAddPaymentMethod: () -> Unit,
    onNavigateToAiChat: (prompt: String) -> Unit,
    onNavigateToConfirmMicroDeposits: () -> Unit,
    onNavigateToLinkBankAccountInClose: () -> Unit,
) {
    // Collects only while the lifecycle is at least started, and recomposes the screen whenever a
    // new state arrives.
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberSheetHandle()
    // Holds the sheet whose content is drawn, apart from uiState.bottomSheet. This lets the old
    // content stay on screen while a hide animation runs, and it is cleared only after the hide.
    var animatedBottomSheet: SubscriptionManagementState? by remember { mutableStateOf(null) }
    // Remembered so the same toast host survives recompositions.
    val toastState = remember { ToastHostState() }

    val uiState = screenState
    // Hides the bottom sheet before running the given navigation. The navigation runs once the hide has ended, also
    // when the hide is cancelled (another animation of the same sheet state takes it over).
    val animateBottomSheetClose: (() -> Unit) -> Unit = { block ->
        coroutineScope.launch { bottomSheetState.hide() }.invokeOnCompletion {
            // Clearing this first removes the BottomSheet from composition before the destination
            // opens.
            animatedBottomSheet = null
            block()
        }
    }

    // Inside each handler, this is the value the event carries, as the payload-passing handlers
    // below show.
    LaunchOnEvent(uiState.navigateBack) { onNavigateBack() }
    LaunchOnEvent(uiState.navigateToManagePlan) { onNavigateToManagePlan() }
    LaunchOnEvent(uiState.navigateToBillingFrequency) { onNavigateToBillingFrequency() }
    // The add and edit payment destinations open from a sheet, so each one waits for the sheet to
    // hide. All other events navigate at once.
    LaunchOnEvent(uiState.navigateToAddPlasticPayment) {
        animateBottomSheetClose { onNavigateToAddPlasticPayment() }
    }
    // This is the isPlastic flag carried by the event.
    LaunchOnEvent(uiState.navigateToChangePaymentMethod) { onNavigateToChangePaymentMethod(this) }
    LaunchOnEvent(uiState.navigateToAddBankLinkPayment) {
        animateBottomSheetClose { onNavigateToAddBankLinkPayment() }
    }
    LaunchOnEvent(uiState.navigateToEditPlasticPayment) {
        animateBottomSheetClose { onNavigateToEditPlasticPayment() }
    }
    LaunchOnEvent(uiState.navigateToEditBankLinkPayment) {
        animateBottomSheetClose { onNavigateToEditBankLinkPayment() }
    }
    // The event carries the PlatformTierInfo handed to the close-account flow.
    LaunchOnEvent(uiState.navigateToCloseAccount) { onNavigateToCloseAccount(this) }
    LaunchOnEvent(uiState.navigateToAddPaymentMethod) { onNavigateToAddPaymentMethod() }
    // The event carries the prompt string. The toolbar icon passes its own fixed prompt instead.
    LaunchOnEvent(uiState.navigateToAiChat) { onNavigateToAiChat(this) }
    LaunchOnEvent(uiState.navigateToConfirmMicroDeposits) { onNavigateToConfirmMicroDeposits() }
    LaunchOnEvent(uiState.navigateToLinkBankInClose) { onNavigateToLinkBankAccountInClose() }

    // Open/close the bottom sheet in response to state changes.
    LaunchedEffect(uiState.bottomSheet) {
        // The effect restarts whenever uiState.bottomSheet changes, which cancels any hide still
        // running here. Only the three sheet states put content on screen.
        animatedBottomSheet = when (uiState.bottomSheet) {
            SubscriptionManagementState.ChooseNewPaymentSheetState,
            SubscriptionManagementState.EditBankLinkedPaymentState,
            SubscriptionManagementState.ContactSupportState -> uiState.bottomSheet
            SubscriptionManagementState.LoadingState,
            SubscriptionManagementState.ErrorState,
            SubscriptionManagementState.NoneState,
            null -> {
                // hide suspends until the animation ends, so the old content stays drawn until
                // then. If the effect restarts mid-hide, the null assignment never runs.
                bottomSheetState.hide()
                null
            }
        }
    }

    // Resolved during composition because stringResource and the text helpers must run there, not
    // inside the toast coroutine. For example, BillingFrequencyChanged with unit Year gives the
    // yearly toast text.
    val toastText = when (val toast = uiState.toast?.value) {
        is SubscriptionManagementToast.BillingFrequencyChanged -> {
            // The when is exhaustive over FrequencyUnit, so a new unit needs its own branch here.
            when (toast.newBillingFrequency.frequency.unit) {
                FrequencyUnit.Month -> ComposeFactory.billingFrequencyMonthlyToast()
                FrequencyUnit.Year -> ComposeFactory.billingFrequencyYearlyToast()
            }
        }
        is SubscriptionManagementToast.RetentionOfferRedeemed -> ResourceTextsFour.retentionOfferRedeemedToast()
        SubscriptionManagementToast.SubscriptionTierChanged -> ResourceTextsFour.subscriptionTierChangedToast()
        SubscriptionManagementToast.BankLinkSuccess -> {
            textContentOf(stringResource(BankLinkStringIds.linkSuccessToast))
        }
        is SubscriptionManagementToast.PlasticLinkSuccess -> {
            textContentOf(
                stringResource(
                    when (toast.result) {
                        SubscriptionManagementToast.PlasticLinkSuccess.PlasticLinkResult.AddCardSuccess -> SettingsStrings.addCardSuccessToast
                        SubscriptionManagementToast.PlasticLinkSuccess.PlasticLinkResult.EditCardSuccess -> SettingsStrings.editCardSuccessToast
                        SubscriptionManagementToast.PlasticLinkSuccess.PlasticLinkResult.RemoveCardSuccess -> SettingsStrings.removeCardSuccessToast
                    }
                )
            )
        }
        // With no toast value, the text is null and the toast handler below returns without
        // showing anything.
        null -> null
    }

    // Only RetentionOfferRedeemed gets the gift icon. Every other toast, including a null one,
    // uses the check-circle icon.
    val toastIcon = if (uiState.toast?.value is SubscriptionManagementToast.RetentionOfferRedeemed) {
        Assets.toIcon().Gift
    } else {
        Assets.toIcon().checkCircle
    }

    // The handler reads toastText and toastIcon from the same composition as the event, so both
    // match the toast that fired it.
    LaunchOnEvent(uiState.toast) {
        // A toast whose text resolved to null is skipped.
        val toastTextNonNull = toastText ?: return@LaunchOnEvent
        coroutineScope.launch {
            toastState.showToast(
                toastIcon,
                toastTextNonNull.value.text,
                ToastVariant.Success,
            )
        }
    }

    // The progress and alert models come straight from the state. The scaffold also hosts the
    // toasts shown above.
    ToastScaffold(
        topBar = {
            Toolbar(
                toolbarNavigationIconStyle = ToolbarNavigationIconStyle.BACK,
                header = ResourceTextsOne.subscriptionManagementTitle(),
                rightButtonIcon01 = {
                    if (uiState.aiChatIconEnabled) {
                        // The icon appears only when aiChatIconEnabled is true, and it sends this
                        // fixed prompt to the chat.
                        LottieClickableButton({ onNavigateToAiChat("subscription management") })
                    }
                },
                onNavigateBack = onNavigateBack,
            )
        },
        progressModel = uiState.progressModel,
        alertModel = uiState.alertModel,
        toastHostState = toastState,
        content = {
            uiState.viewData?.let { viewData ->
                val closeAccountBlocker = viewData.postCancellationData?.closeAccountBlocker
                // When a close-account blocker is present, the pending-close content and the
                // reactivate button replace the normal management content. When
                // viewData is null, no main content is drawn at all.
                if (closeAccountBlocker != null) {
                    // The two slots hold the pending-close content and the reactivate button.
                    stickyBox(
                        {
                            // Both buttons report to the view model and do not navigate directly.
                            CloseAccountPendingContent(
                                title = closeAccountBlocker.title,
                                message = closeAccountBlocker.message,
                                onVerifyMicroDepositsClick = model::onVerifyMicroDepositsInCloseClick,
                                onLinkBankAccountClick = model::onLinkBankAccountInCloseClick,
                            )
                        },
                        {
                            StickyBox {
                                ButtonPattern {
                                    // Reactivation is only offered while the close-account blocker
                                    // is present.
                                    StandardButton(
                                        text = ResourceRefs.reactivatePlanButton(),
                                        size = ButtonSize.Xl,
                                        onClick = model::onReactivatePlanClick,
                                    )
                                }
                            }
                        },
                    )
                } else {
                    // viewData is passed on whole, so this content receives the same
                    // data used for the blocker check above.
                    SettingsContent(
                        viewData,
                        model::onBannerClick,
                        model::onYourPlanCtaClick,
                        model::onBillingDetailsCtaClick,
                        model::onPaymentMethodCtaClick,
                        model::onNoPaymentMethodCtaClick,
                        model::onCancelCtaClick,
                    )
                }
            }

            animatedBottomSheet?.let { bottomSheetTargetState ->
                BottomSheet(
                    model::onBottomSheetDismiss,
                    PaddingValues(),
                    bottomSheetState,
                ) {
                    // Dismissing the sheet only reports to model::onBottomSheetDismiss. The sheet
                    // leaves the screen only when the state moves to a non-sheet value and the
                    // effect above hides it.
                    when (bottomSheetTargetState) {
                        SubscriptionManagementState.ChooseNewPaymentSheetState -> {
                            // The new payment sheet offers linking a bank and adding a card.
                            PaymentMethodOptions(
                                model::onAddBankLinkClick,
                                model::onAddCardClick,
                            )
                        }
                        SubscriptionManagementState.EditBankLinkedPaymentState -> {
                            // This sheet offers editing the linked bank in place of linking a new
                            // one, and it keeps the same add card action.
                            EditPaymentMethodContent(
                                model::onEditBankLinkClick,
                                model::onAddCardClick,
                            )
                        }
                        SubscriptionManagementState.ContactSupportState -> {
                            // Both support actions are passed to the view model, which decides how
                            // to contact support.
                            ContactLinks(
                                model::onEmailSupport,
                                model::onCallSupport,
                            )
                        }
                        // These states must be listed for the exhaustive when, and they draw
                        // nothing.
                        SubscriptionManagementState.LoadingState,
                        SubscriptionManagementState.ErrorState,
                        SubscriptionManagementState.NoneState -> Unit
                    }
                }
            }
        },
    )
}
