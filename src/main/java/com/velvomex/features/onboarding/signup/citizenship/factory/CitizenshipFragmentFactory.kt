package com.velvomex.features.onboarding.signup.citizenship.factory

import androidx.fragment.app.Fragment
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep.ExpirationStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep.ResidencyStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel
import com.velvomex.features.onboarding.signup.citizenship.ui.fragment.OnboardingCitizenshipVerificationFragment
import com.velvomex.features.onboarding.signup.citizenship.ui.fragment.OnboardingPersonalInfoFragment
import com.velvomex.features.onboarding.signup.citizenship.ui.fragment.OnboardingRestrictedScreenFragment
import com.velvomex.features.onboarding.signup.citizenship.ui.fragment.OnboardingVisaExpirationFragment

/**
 * Each create call builds a new fragment instance, and the model is built when the fragment is
 * made.
 */
class CitizenshipFragmentFactory(private val citizenshipModelFactory: CitizenshipModelFactory) {

    /**
     * Function that creates a new citizenship first verification fragment.
     *
     * @return Citizenship first verification fragment.
     */
    private fun createFirstVerificationFragment(): Fragment {
        return OnboardingCitizenshipVerificationFragment.newInstance(
            model = citizenshipModelFactory.createNationalityModel()
        )
    }

    /**
     * Function that creates a new citizenship second verification fragment.
     *
     * @return Citizenship second verification fragment.
     */
    private fun createSecondVerificationFragment(): Fragment {
        return OnboardingCitizenshipVerificationFragment.newInstance(
            model = citizenshipModelFactory.createResidencyModel()
        )
    }

    /**
     * Function that creates a new personal information fragment.
     *
     * @return Personal information fragment.
     */
    private fun createPersonalInfoFragment(): Fragment {
        return OnboardingPersonalInfoFragment.newInstance()
    }

    /**
     * Function that creates a new restricted screen fragment.
     *
     * @return Restricted screen fragment.
     */
    private fun createRestrictedFragment(): Fragment {
        return OnboardingRestrictedScreenFragment.newInstance()
    }

    /**
     * Function that creates a new visa expiration class instance.
     *
     * @return Visa expiration fragment.
     */
    private fun createVisaExpirationFragment(): Fragment {
        return OnboardingVisaExpirationFragment.newInstance()
    }

    /**
     * Function that creates a new visa verification class instance.
     *
     * @return Visa verification fragment.
     */
    private fun createVisaVerificationFragment(): Fragment {
        return OnboardingCitizenshipVerificationFragment.newInstance(
            model = citizenshipModelFactory.createVisaModel()
        )
    }

    /**
     * Create a fragment given a citizenship step model.
     * Returns the fragment matching the model's next step.
     *
     * @param step Citizenship step model.
     * @return Fragment for step.
     */
    fun createFragmentForStep(step: CitizenshipStepModel): Fragment {
        // Steps are compared by equality against fixed objects. For example,
        // mapFirstStep(ExpirationSkipped) gives ResidencyDone, which opens the visa expiration
        // screen.
        return when (step.nextStep) {
            // ResidencyStart asks the nationality question and ResidencyUsa asks the residency
            // question, both on the same verification fragment.
            ExpirationStep.ExpirationUnknown -> createPersonalInfoFragment()
            ResidencyStep.ResidencyStart -> createFirstVerificationFragment()
            ResidencyStep.ResidencyUsa -> createSecondVerificationFragment()
            ResidencyStep.ResidencyDone -> createVisaExpirationFragment()
            // Any step not listed, including ResidencyOther and ResidencyGreenCard, falls to else
            // and opens visa verification.
            ResidencyStep.ResidencyVisa -> createRestrictedFragment()
            else -> createVisaVerificationFragment()
        }
    }
}
