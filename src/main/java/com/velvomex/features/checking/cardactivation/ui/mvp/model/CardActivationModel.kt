/*
 * Holds activation state: a marker, a PIN string and an optional instrument. The marker and PIN
 * start as defaults and change only through applyConfiguration.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.model

import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationMarker
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationConfiguration
import com.velvomex.features.checking.integration.model.PaymentInstrument

class CardActivationModel {
    var cardActivationConfig: CardActivationMarker = DefaultCardActivationConfig()
        private set
    var pin: String = ""
        private set
    /**
     * Public setter and null until a caller assigns an instrument.
     */
    var paymentInstrument: PaymentInstrument? = null

    fun applyConfiguration(configuration: CardActivationConfiguration) {
        cardActivationConfig = configuration.tag
        pin = configuration.origin
    }

    /**
     * Fallback marker used until a configuration is applied.
     */
    class DefaultCardActivationConfig : CardActivationMarker
}
