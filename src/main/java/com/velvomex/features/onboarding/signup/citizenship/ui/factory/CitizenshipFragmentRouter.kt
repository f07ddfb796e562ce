/*
 * Picks which factory builds the next citizenship fragment from a Decision. Accept, Decline and
 * Defer hand the step to CitizenshipFragmentFactory.createFragmentForStep; Skip hands it to
 * CustodianCitizenshipFragmentFactory.createFragment, which requires nextStep to be a
 * CitizenshipStep.CompleteStep.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.factory

import androidx.fragment.app.Fragment
import com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipFragmentFactory
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel
import com.velvomex.features.onboarding.signup.citizenship.model.Decision

class CitizenshipFragmentRouter(
    private val onboardingCitizenshipFragmentFactory: CitizenshipFragmentFactory,
    private val custodianCitizenshipFragmentFactory: CustodianCitizenshipFragmentFactory,
) {
    fun createFragment(citizenshipFlavor: Decision, nextStep: CitizenshipStepModel): Fragment {
        // There is no else branch, so each new Decision subtype must get its own case here.
        return when (citizenshipFlavor) {
            is Decision.Accept,
            Decision.Decline,
            Decision.Defer,
            -> onboardingCitizenshipFragmentFactory.createFragmentForStep(nextStep)
            is Decision.Skip -> custodianCitizenshipFragmentFactory.createFragment(nextStep)
        }
    }
}
