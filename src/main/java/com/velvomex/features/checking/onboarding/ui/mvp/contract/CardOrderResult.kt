/*
 * Card-ordering outcome sent to the onboarding listener: skipped, or digital wallet setup with an
 * optional instrument id.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.contract

import com.velvomex.router.domain.model.PaymentInstrumentId2

sealed class CardOrderResult {
    internal object Skipped : CardOrderResult()

    internal data class DigitalWalletSetup(val paymentInstrumentId: PaymentInstrumentId2?) :
        CardOrderResult()
}
