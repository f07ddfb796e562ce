package com.velvomex.features.onboarding.signup.citizenship.ui.factory

import androidx.fragment.app.Fragment
import com.velvomex.base.factory.OnboardingLocationMapper
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel
import com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragment
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipContract
import com.velvomex.features.restricted.ui.fragment.RestrictedScreenFragment

/**
 * Fragment factory the custodian citizenship flow
 */
class CustodianCitizenshipFragmentFactory(
    private val modelFactory: RestrictedPathFactory,
    private val restrictedModelFactory: OnboardingLocationMapper,
    private val onboardingLocationManager: OnboardingLocationHolder,
) {
    /**
     * Creates a fragment for the next step in the citizenship flow
     *
     * @param step The step model holding the next custodian step.
     */
    fun createFragment(step: CitizenshipStepModel): Fragment {
        // Precondition: nextStep must be a CitizenshipStep.CompleteStep, or this cast throws
        // ClassCastException. The when below has no else, so each Custodian case needs its own
        // branch.
        val success = step.nextStep as CitizenshipStep.CompleteStep

        return when (success) {
            CitizenshipStep.CompleteStep.CompleteSuccess -> createCustodianFragment()
            CitizenshipStep.CompleteStep.CompleteFailure -> createRestrictedFragment()
        }
    }

    private fun createCustodianFragment(): Fragment {
        return CitizenshipFragment.newInstance(CitizenshipContract.PresenterType.CUSTODIAN_CITIZENSHIP)
    }

    /**
     * Failure leads to the restricted screen. It combines the contact-support path with the
     * onboarding location read when this is called.
     */
    private fun createRestrictedFragment(): Fragment {
        val path = modelFactory.buildRestrictedPath()
        val model = restrictedModelFactory.toRouterModel(
            screenModel = path,
            location = onboardingLocationManager.onboardingLocation,
        )
        return RestrictedScreenFragment.newInstance(
            model,
        )
    }
}
