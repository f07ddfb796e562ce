package com.velvomex.features.addpaymentmethod.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * Each navigation target is a separate event; null means that one has nothing pending.
 */
data class AddPaymentMethodUiState(
    val navigateToInstantBankLink: ConsumableEvent? = null,
    val navigateToManualBankLink: ConsumableEvent? = null,
    val navigateToPlasticLink: ConsumableEvent? = null,
    val skipFlow: ConsumableEvent? = null,
)
