/*
 * Turns the three kinds of citizenship step into a CitizenshipStepModel, whose nextStep is what
 * CitizenshipFragmentFactory.createFragmentForStep switches on to pick the next screen. Expiration
 * and visa steps are mapped onto residency steps, and residency steps map to themselves, so the
 * factory nearly always receives a residency step. The only exception is ExpirationUnknown. The
 * mappers keep no state, and every model built here passes true as its second argument.
 */
package com.velvomex.features.onboarding.signup.citizenship.factory

import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep.ExpirationStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep.ResidencyStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep.VisaStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel

class CitizenshipStepMapper {

    /**
     * Map any ExpirationStep to a CitizenshipStepModel.
     * ExpirationUnknown stays itself, every other step maps to a Residency step.
     *
     * @param step A given expiration step.
     * @return CitizenshipStepModel of step.
     */
    fun mapFirstStep(step: CitizenshipStep.ExpirationStep): CitizenshipStepModel {
        // The when is returned as an expression with no else branch, so this compiles only while
        // every ExpirationStep subtype has a branch.
        return when (step) {
            is ExpirationStep.ExpirationUnknown -> {
                // ExpirationUnknown is the only input kept as an expiration step, and the fragment
                // factory turns it into the personal info screen.
                CitizenshipStepModel(nextStep = ExpirationStep.ExpirationUnknown, true)
            }
            is ExpirationStep.ExpirationStart -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyStart, true)
            }
            is ExpirationStep.ExpirationEntered -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyUsa, true)
            }
            is ExpirationStep.ExpirationValid -> {
                // Example: ExpirationValid becomes ResidencyOther, which has no branch of its own
                // in the fragment factory, so its else case shows visa verification.
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyOther, true)
            }
            is ExpirationStep.ExpirationSkipped -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyDone, true)
            }
            is ExpirationStep.ExpirationPast -> {
                // ResidencyVisa selects the restricted screen in the fragment factory.
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyVisa, true)
            }
        }
    }

    /**
     * Map any VisaStep to a CitizenshipStepModel, which is a Residency step.
     *
     * @param step A given visa step.
     * @return CitizenshipStepModel of step.
     */
    fun mapSecondStep(step: CitizenshipStep.VisaStep): CitizenshipStepModel {
        // Start, selected, completed, skipped and restricted land on the same residency steps as
        // their expiration counterparts.
        return when (step) {
            is VisaStep.VisaExpiration -> {
                // ResidencyGreenCard also reaches the fragment factory's else branch, the visa
                // verification screen.
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyGreenCard, true)
            }
            is VisaStep.VisaStart -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyStart, true)
            }
            is VisaStep.VisaSelected -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyUsa, true)
            }
            is VisaStep.VisaCompleted -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyOther, true)
            }
            is VisaStep.VisaSkipped -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyDone, true)
            }
            is VisaStep.VisaRestricted -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyVisa, true)
            }
        }
    }

    /**
     * Map any ResidencyStep to a CitizenshipStepModel, which is again the same Residency step.
     *
     * @param step A given residency step.
     * @return CitizenshipStepModel of step.
     */
    fun mapThirdStep(step: CitizenshipStep.ResidencyStep): CitizenshipStepModel {
        // Identity mapping: each residency step is wrapped unchanged.
        return when (step) {
            is ResidencyStep.ResidencyGreenCard -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyGreenCard, true)
            }
            is ResidencyStep.ResidencyStart -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyStart, true)
            }
            is ResidencyStep.ResidencyUsa -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyUsa, true)
            }
            is ResidencyStep.ResidencyOther -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyOther, true)
            }
            is ResidencyStep.ResidencyDone -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyDone, true)
            }
            is ResidencyStep.ResidencyVisa -> {
                CitizenshipStepModel(nextStep = ResidencyStep.ResidencyVisa, true)
            }
        }
    }
}
