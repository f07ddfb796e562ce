/*
 * Works out the next visa step from the shared CitizenshipFormState and the user profile, and
 * delivers it lazily through a Single. resolveStepForFlowState branches on the screen state. The
 * Initial path, and the Failed path when an expiration date is known, fall through to resolveStep,
 * which requests visa steps through mapSecondStep until visaCountry and visaNumber are both
 * filled. The Initial and Ready branches write to the form state, and later calls see those
 * writes.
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

class UserAwareBrokerageStepResolver @Inject constructor(
    private val brokerageCitizenshipStepFactory: CitizenshipStepMapper,
    private val flowStateModel: CitizenshipFormState,
    private val userManager: UserManager
) : CitizenshipResultStreamProvider {

    override fun getResultStream(): Single<CitizenshipStepModel> =
        Single.fromCallable { resolveStepForFlowState() }

    /**
     * When both visa fields are filled, resolveStep gives null and this returns ReviewConfirmed
     * with false.
     */
    fun getStepOrDefault() = resolveStep() ?: CitizenshipStepModel(CitizenshipStep.ReviewStep.ReviewConfirmed, false)

    // Returns null once both visa fields are filled in.
    fun resolveStep() = when {
        // The country check wins when both fields are blank and gives VisaStart; text made only of
        // whitespace counts as blank.
        flowStateModel.visaCountry.isNullOrBlank() ->
            brokerageCitizenshipStepFactory.mapSecondStep(CitizenshipStep.VisaStep.VisaStart)
        flowStateModel.visaNumber.isNullOrBlank() ->
            brokerageCitizenshipStepFactory.mapSecondStep(CitizenshipStep.VisaStep.VisaSelected)
        else ->
            null
    }

    fun completeResidency(): CitizenshipStepModel {
        flowStateModel.residentStatus = PermanentResidentStatus.YES
        return getStepOrDefault()
    }

    /**
     * There is no else, so the compiler treats the four state types plus null as complete, and a
     * new state type must get a branch here.
     */
    fun resolveStepForFlowState() = when (flowStateModel.contractView) {
        is CitizenshipScreenState.Ready -> selectUnitedStates()
        is CitizenshipScreenState.Initial -> completeResidency()
        is CitizenshipScreenState.Failed -> resolveStepForUserAccount()
        is CitizenshipScreenState.Loading -> brokerageCitizenshipStepFactory.mapSecondStep(CitizenshipStep.VisaStep.VisaRestricted)
        null -> brokerageCitizenshipStepFactory.mapSecondStep(CitizenshipStep.VisaStep.VisaExpiration)
    }

    fun selectUnitedStates(): CitizenshipStepModel {
        // Once this is set, a later resolveStep on the same state no longer returns VisaSelected
        // for a blank number.
        flowStateModel.visaNumber = "United States"
        return CitizenshipStepModel(CitizenshipStep.ReviewStep.ReviewConfirmed, false)
    }

    fun resolveStepForUserAccount(): CitizenshipStepModel {
        // A null profile or a missing date gives false through the safe call. For example, a
        // profile date of "" with the form's expirationDate set still takes the getStepOrDefault
        // path, because either source is enough.
        val hasVisaExpirationDate = !userManager.getProfile()?.visaExpirationDate.isNullOrEmpty()
        return if (hasVisaExpirationDate || flowStateModel.expirationDate != null) {
            getStepOrDefault()
        } else {
            when (flowStateModel.visaStatus) {
                VisaContract.CompleteStatus.UNSELECTED -> brokerageCitizenshipStepFactory.mapSecondStep(CitizenshipStep.VisaStep.VisaCompleted)
                VisaContract.CompleteStatus.RESTRICTED -> brokerageCitizenshipStepFactory.mapSecondStep(CitizenshipStep.VisaStep.VisaRestricted)
                VisaContract.CompleteStatus.COMPLETE -> brokerageCitizenshipStepFactory.mapSecondStep(CitizenshipStep.VisaStep.VisaSkipped)
            }
        }
    }
}
