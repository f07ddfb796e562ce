/*
 * Holds the one-shot event that starts wallet setup with a possibly null payment instrument id.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.router.domain.model.PaymentInstrumentId

data class DigitalWalletSetupActivityUiState(
    val startFlow: ConsumableEvent<PaymentInstrumentId?>? = null
)
