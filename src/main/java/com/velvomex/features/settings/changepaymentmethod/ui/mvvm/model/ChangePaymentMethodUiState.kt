package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field defaults to null, so ChangePaymentMethodUiState() is the empty state; a null event
 * field means there is nothing to act on.
 */
data class ChangePaymentMethodUiState(
    val screenState: ChangePaymentMethodScreenState? = null,
    val changePaymentMethodBottomSheetState: ChangePaymentMethodBottomSheetState? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val goalDetailsComplete: ConsumableEvent? = null,
    val navigateToAddPlasticPayment: ConsumableEvent? = null,
    val navigateToAddBankLinkPayment: ConsumableEvent? = null,
    val navigateToVerifyMicroDeposits: ConsumableEvent? = null,
    val showToast: ConsumableEvent? = null,
)
