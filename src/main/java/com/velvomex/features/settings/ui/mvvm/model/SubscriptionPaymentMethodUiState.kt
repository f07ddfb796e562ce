/*
 * Holds three nullable navigation events, one for each linking route: instant bank link, manual
 * bank link and plastic link.
 */
package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class SubscriptionPaymentMethodUiState(
    val navigateToInstantBankLink: ConsumableEvent<Unit>? = null,
    val navigateToManualBankLink: ConsumableEvent<Unit>? = null,
    val navigateToPlasticLink: ConsumableEvent<Unit>? = null,
)
