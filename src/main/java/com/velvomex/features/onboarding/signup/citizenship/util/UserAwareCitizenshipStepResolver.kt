/*
 * Works out the next residency step from the shared CitizenshipFormState and the user profile,
 * inside a Single. Every dependency is a field-injected lateinit property, and only
 * getResultStream and the two public step helpers can be called from outside. The screen state
 * selects a branch. The Initial path, and the Failed path when the profile has an expiration date,
 * fall through to resolveStep, which requests residency steps through mapThirdStep until both visa
 * fields are filled and then defaults to ReviewStart.
 */
package com.velvomex.features.onboarding.signup.citizenship.util

import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipStepMapper
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipResultStreamProvider
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.VisaContract
import com.velvomex.internal.models.PermanentResidentStatus
import io.reactivex.Single
import javax.inject.Inject

class UserAwareCitizenshipStepResolver @Inject constructor() : CitizenshipResultStreamProvider {

    @Inject
    lateinit var brokerageCitizenshipStepFactory: CitizenshipStepMapper

    @Inject
    lateinit var flowStateModel: CitizenshipFormState

    @Inject
    lateinit var userManager: UserManager

    override fun getResultStream(): Single<CitizenshipStepModel> =
        Single.fromCallable { resolveStepForFlow() }

    /**
     * The fallback here is ReviewStart, unlike the ReviewConfirmed default in the brokerage
     * resolvers.
     */
    fun getStepOrDefault() = resolveStep() ?: CitizenshipStepModel(CitizenshipStep.ReviewStep.ReviewStart, false)

    // Returns null once both visa fields are filled in.
    fun resolveStep() = when {
        // When both fields are blank, the country check wins and yields ResidencyStart.
        flowStateModel.visaCountry.isNullOrBlank() ->
            brokerageCitizenshipStepFactory.mapThirdStep(CitizenshipStep.ResidencyStep.ResidencyStart)
        flowStateModel.visaNumber.isNullOrBlank() ->
            brokerageCitizenshipStepFactory.mapThirdStep(CitizenshipStep.ResidencyStep.ResidencyUsa)
        else ->
            null
    }

    private fun completeResidency(): CitizenshipStepModel {
        // This write stays in the shared state, even though the returned step depends only on the
        // visa fields.
        flowStateModel.residentStatus = PermanentResidentStatus.YES
        return getStepOrDefault()
    }

    private fun resolveStepForFlow() = when (flowStateModel.contractView) {
        is CitizenshipScreenState.Ready -> selectUnitedStates()
        is CitizenshipScreenState.Initial -> completeResidency()
        is CitizenshipScreenState.Failed -> resolveStepForUserAccount()
        is CitizenshipScreenState.Loading -> brokerageCitizenshipStepFactory.mapThirdStep(CitizenshipStep.ResidencyStep.ResidencyVisa)
        // There is no else, so the four state types plus null are complete to the compiler, and a
        // new state type breaks compilation until it is mapped.
        null -> brokerageCitizenshipStepFactory.mapThirdStep(CitizenshipStep.ResidencyStep.ResidencyGreenCard)
    }

    private fun selectUnitedStates(): CitizenshipStepModel {
        flowStateModel.visaNumber = "United States"
        return CitizenshipStepModel(CitizenshipStep.ReviewStep.ReviewStart, false)
    }

    private fun resolveStepForUserAccount(): CitizenshipStepModel {
        // Only the profile date is read here, and the form's expirationDate plays no part. A null
        // profile, a null date or "" all count as missing and fall to the visaStatus branch.
        val visaExpiration = userManager.getProfile()?.visaExpirationDate
        val hasExpirationDate = !visaExpiration.isNullOrEmpty()
        return if (hasExpirationDate) {
            getStepOrDefault()
        } else {
            when (flowStateModel.visaStatus) {
                VisaContract.CompleteStatus.UNSELECTED -> brokerageCitizenshipStepFactory.mapThirdStep(CitizenshipStep.ResidencyStep.ResidencyOther)
                VisaContract.CompleteStatus.RESTRICTED -> brokerageCitizenshipStepFactory.mapThirdStep(CitizenshipStep.ResidencyStep.ResidencyVisa)
                VisaContract.CompleteStatus.COMPLETE -> brokerageCitizenshipStepFactory.mapThirdStep(CitizenshipStep.ResidencyStep.ResidencyDone)
            }
        }
    }
}
