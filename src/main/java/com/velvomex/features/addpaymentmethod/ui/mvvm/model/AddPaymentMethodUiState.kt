/*
 * Holds optional events for instant bank, manual bank or plastic linking, plus a skip event; each
 * defaults to null.
 */
package com.velvomex.features.addpaymentmethod.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class AddPaymentMethodUiState(
    val navigateToInstantBankLink: ConsumableEvent<Unit>? = null,
    val navigateToManualBankLink: ConsumableEvent<Unit>? = null,
    val navigateToPlasticLink: ConsumableEvent<Unit>? = null,
    val skipFlow: ConsumableEvent<Unit>? = null,
)
