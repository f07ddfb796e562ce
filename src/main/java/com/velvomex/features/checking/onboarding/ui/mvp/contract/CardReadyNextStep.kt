/*
 * Public counterpart of CardOrderResult for the card-ready step; CardOrderFlow maps each case
 * one-to-one.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.contract

import com.velvomex.router.domain.model.PaymentInstrumentId2

sealed class CardReadyNextStep {
    object Skipped : CardReadyNextStep()

    data class DigitalWalletSetup(val paymentInstrumentId: PaymentInstrumentId2?) : CardReadyNextStep()
}
