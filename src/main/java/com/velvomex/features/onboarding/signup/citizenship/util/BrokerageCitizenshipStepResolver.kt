/*
 * Works out which citizenship step comes next from the shared CitizenshipFormState and hands it
 * out through a Single. resolveStepForFlowState branches on the screen state. The Initial path,
 * and the Failed path when an expiration date is set, fall through to resolveStep, which asks the
 * mapper for an expiration step until visaCountry and visaNumber are both non-blank. Some branches
 * write to the form state before they return, so the same instance can give a different answer on
 * a later call.
 */
package com.velvomex.features.onboarding.signup.citizenship.util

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

class BrokerageCitizenshipStepResolver @Inject internal constructor(
    private val brokerageCitizenshipStepFactory: CitizenshipStepMapper,
    private val flowStateModel: CitizenshipFormState
) : CitizenshipResultStreamProvider {

    /**
     * fromCallable runs the resolution on each subscription rather than now, so it reads the form
     * state as it is then, and an exception thrown inside reaches the subscriber as onError.
     */
    override fun getResultStream(): Single<CitizenshipStepModel> =
        Single.fromCallable { resolveStepForFlowState() }

    /**
     * Falls back to a fixed ReviewConfirmed model with false when resolveStep returns null, for
     * example with visaCountry "X" and visaNumber "1".
     */
    fun getStepOrDefault() = resolveStep() ?: CitizenshipStepModel(CitizenshipStep.ReviewStep.ReviewConfirmed, false)

    // Returns null once both visa fields are filled in.
    fun resolveStep() = when {
        // The country is checked first, so when both fields are blank the result is
        // ExpirationStart; text made only of whitespace counts as blank.
        flowStateModel.visaCountry.isNullOrBlank() ->
            brokerageCitizenshipStepFactory.mapFirstStep(CitizenshipStep.ExpirationStep.ExpirationStart)
        flowStateModel.visaNumber.isNullOrBlank() ->
            brokerageCitizenshipStepFactory.mapFirstStep(CitizenshipStep.ExpirationStep.ExpirationEntered)
        else ->
            null
    }

    fun completeResidency(): CitizenshipStepModel {
        // The YES status stays in the shared form state, even though the returned step depends
        // only on the two visa fields.
        flowStateModel.residentStatus = PermanentResidentStatus.YES
        return getStepOrDefault()
    }

    /**
     * The else branch also catches a null contractView and any state type not listed.
     */
    fun resolveStepForFlowState(): CitizenshipStepModel = when (flowStateModel.contractView) {
        is CitizenshipScreenState.Ready -> selectUnitedStates()
        is CitizenshipScreenState.Initial -> completeResidency()
        is CitizenshipScreenState.Failed -> resolveStepForStatus()
        is CitizenshipScreenState.Loading -> brokerageCitizenshipStepFactory.mapFirstStep(CitizenshipStep.ExpirationStep.ExpirationPast)
        else -> brokerageCitizenshipStepFactory.mapFirstStep(CitizenshipStep.ExpirationStep.ExpirationUnknown)
    }

    fun selectUnitedStates(): CitizenshipStepModel {
        // After this write, a later resolveStep on the same state no longer returns
        // ExpirationEntered.
        flowStateModel.visaNumber = "United States"
        return CitizenshipStepModel(CitizenshipStep.ReviewStep.ReviewConfirmed, false)
    }

    fun resolveStepForStatus(): CitizenshipStepModel {
        // A set expiration date takes precedence, and visaStatus is not read at all.
        val hasExpirationDate = flowStateModel.expirationDate != null
        return if (hasExpirationDate) {
            getStepOrDefault()
        } else {
            // The when names all three statuses with no else, so a new status will not compile
            // until it gets a branch here.
            when (flowStateModel.visaStatus) {
                VisaContract.CompleteStatus.UNSELECTED -> brokerageCitizenshipStepFactory.mapFirstStep(
                    CitizenshipStep.ExpirationStep.ExpirationValid)
                VisaContract.CompleteStatus.RESTRICTED -> brokerageCitizenshipStepFactory.mapFirstStep(
                    CitizenshipStep.ExpirationStep.ExpirationPast)
                VisaContract.CompleteStatus.COMPLETE -> brokerageCitizenshipStepFactory.mapFirstStep(
                    CitizenshipStep.ExpirationStep.ExpirationSkipped)
            }
        }
    }
}
