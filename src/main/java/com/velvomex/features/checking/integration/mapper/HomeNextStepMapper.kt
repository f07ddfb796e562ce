/*
 * Translates the client's home next-step enum to the feature enum name for name, covering NONE,
 * CARD_ORDER, NO_SPEND_STATE and UNKNOWN.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.HomeNextStep
import javax.inject.Inject
import com.velvomex.client.checking.model.HomeNextStep as ClientHomeNextStep

class HomeNextStepMapper @Inject constructor() {
    fun toHomeNextStep(model: ClientHomeNextStep): HomeNextStep =
        when (model) {
            ClientHomeNextStep.NONE -> HomeNextStep.NONE
            ClientHomeNextStep.CARD_ORDER -> HomeNextStep.CARD_ORDER
            ClientHomeNextStep.NO_SPEND_STATE -> HomeNextStep.NO_SPEND_STATE
            ClientHomeNextStep.UNKNOWN -> HomeNextStep.UNKNOWN
        }
}
