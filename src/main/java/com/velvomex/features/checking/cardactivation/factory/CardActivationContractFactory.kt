package com.velvomex.features.checking.cardactivation.factory

import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationConfiguration
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationMarker

/**
 * Factory that creates the Card Activation flow configuration.
 */
class CardActivationContractFactory {

    /**
     * Creates and returns a [CardActivationConfiguration] object.
     *
     * @param tag Instance of the flow being invoked [CardActivationMarker]
     * @param origin The origin of this flow
     */
    fun createContract(tag: CardActivationMarker, origin: String): CardActivationConfiguration {
        // Builds a new configuration on every call; tag and origin pass through unchanged, and an
        // empty origin is not rejected.
        return CardActivationConfiguration(tag, origin)
    }
}
