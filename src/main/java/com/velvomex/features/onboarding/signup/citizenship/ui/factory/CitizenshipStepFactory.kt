/*
 * Turns a completed citizenship step into a CitizenshipStepModel, keeping the outcome and passing
 * true as the second argument for both outcomes.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.factory

import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel

class CitizenshipStepFactory {

    /**
     * Creates the citizenship step model from the passed step
     *
     * @param step The custodian step
     */
    fun create(step: CitizenshipStep.CompleteStep): CitizenshipStepModel {
        // A model built here and passed to CustodianCitizenshipFragmentFactory.createFragment
        // opens the custodian CitizenshipFragment for CompleteSuccess and the restricted screen
        // for CompleteFailure.
        return when (step) {
            is CitizenshipStep.CompleteStep.CompleteSuccess,
            ->
                CitizenshipStepModel(
                    CitizenshipStep.CompleteStep.CompleteSuccess,
                    true,
                )
            is CitizenshipStep.CompleteStep.CompleteFailure,
            ->
                CitizenshipStepModel(
                    CitizenshipStep.CompleteStep.CompleteFailure,
                    true,
                )
        }
    }
}
