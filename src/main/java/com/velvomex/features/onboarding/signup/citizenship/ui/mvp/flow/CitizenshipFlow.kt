/*
 * Drives the citizenship step sequence for an attached view. showCitizenshipStep subscribes to the
 * flavor selector's observable, and each emitted step model either becomes a fragment on the view
 * or, at a review step, triggers submission. Submitting with the Accept decision builds an
 * identity form from the shared form state and sends it to the profile service; any other decision
 * records SUCCESS at once. Outcomes are written to flowStateModel.navigator before
 * flowCallback.onPrimaryAction runs. citizenshipFlavor is lateinit, so setCitizenshipFlavor must
 * run before submitFlow, showFragment or restartFlow.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow

import androidx.fragment.app.Fragment
import arrow.core.Either
import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.base.integration.service.ProfileService
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.features.onboarding.shared.utils.AppsFlyerEventTracker
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel
import com.velvomex.features.onboarding.signup.citizenship.model.Decision
import com.velvomex.features.onboarding.signup.citizenship.ui.factory.CitizenshipFragmentRouter
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipFlowContract
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipFragmentView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipPrimaryActionListener
import com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipFlavorSelector
import com.velvomex.internal.models.Profile2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashError
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

internal class CitizenshipFlow : BasePresenter {

    //region Dependencies
    // Root
    internal lateinit var flowStateModel: CitizenshipFormState

    internal lateinit var profileService: ProfileService

    internal lateinit var viewUtils: ViewUtils

    /**
     * Receives the saved profile once an update succeeds, before the success result is recorded.
     */
    internal lateinit var profileEventLogger: AppsFlyerEventTracker

    // Root
    internal lateinit var flowCallback: CitizenshipPrimaryActionListener

    //Fragments
    internal lateinit var citizenshipFragmentFactory: CitizenshipFragmentRouter

    //Repository
    internal lateinit var citizenshipRepository: CitizenshipFlavorSelector

    /**
     * Maps stored form-state values to country codes for the identity form.
     */
    internal lateinit var manifestManager: ManifestManager

    /**
     * Turns a failed update's error list into a single alert for the view.
     */
    internal lateinit var alertModelFactory: AlertModelFactory

    //endregion

    //region Properties
    //Model
    private lateinit var citizenshipFlavor: Decision

    // Rx
    private var viewDisposable: Disposable? = null

    /**
     * submitFlow treats an update as in flight while this exists and is not yet disposed.
     */
    private var profileUpdateDisposable: Disposable? = null
    //endregion

    //region View configuration
    private val disposables = DelegateHolder()

    /**
     * Stored through LateInitProperty, which is given the same DelegateHolder that onStop resets.
     */
    var view: CitizenshipFragmentView by LateInitProperty<CitizenshipFragmentView>(disposables)
    // endregion

    override fun onStart() = Unit

    override fun onStop() {
        // Only the delegate holder is reset here; both Rx subscriptions stay alive until
        // onDestroy.
        disposables.reset()
    }

    override fun onDestroy() {
        // Nulling after disposal makes the submitFlow guard evaluate null == false, so a later
        // submit is not blocked.
        viewDisposable?.dispose()
        viewDisposable = null
        profileUpdateDisposable?.dispose()
        profileUpdateDisposable = null
    }

    fun refreshStep() {
        showCitizenshipStep()
    }

    fun showCitizenshipStep() {
        // Hands over the previous disposable and keeps the returned one; each emitted step model
        // goes to displayStep.
        viewDisposable = viewUtils.subscribeWithDefaultProgress(
            viewDisposable,
            citizenshipRepository.getFlavorObservable(),
            ::displayStep,
            view
        )
    }

    fun submitFlow() {
        // A profile update is still in flight
        if (profileUpdateDisposable?.isDisposed == false) return
        // Reference comparison with the Accept object: any other decision skips the profile update
        // and reports SUCCESS directly.
        if (citizenshipFlavor !== Decision.Accept) {
            flowStateModel.navigator = FlowSimpleResult(CitizenshipFlowContract.FlowStatus.SUCCESS)
            flowCallback.onPrimaryAction()
            return
        }
        patchBrokerageAccount()
    }

    /**
     * Records SUCCESS before invoking the callback, so the listener can already read the navigator
     * result.
     */
    fun onProfileSaved(profile: Profile2) {
        profileEventLogger.trackIdentityQuestionsCompleted(profile)
        flowStateModel.navigator = FlowSimpleResult(CitizenshipFlowContract.FlowStatus.SUCCESS)
        flowCallback.onPrimaryAction()
    }

    /**
     * Only records FAILURE and does not call flowCallback; for example, message "timeout" is
     * stored as "Citizenship flow failed, message: timeout".
     */
    fun onFlowFailed(message: String) {
        flowStateModel.navigator =
            FlowSimpleResult(
                CitizenshipFlowContract.FlowStatus.FAILURE,
                "Citizenship flow failed, message: $message"
            )
    }

    fun saveAccountId(accountId: StashAccountId2) {
        flowStateModel.accountId = accountId
    }

    fun patchBrokerageAccount() {
        // Both country fields are manifestManager lookups of form-state values, while the home
        // country is fixed to "USA".
        val identityForm = IdentityFormBuilder().apply {
            birthCountry(
                manifestManager.getCountryCode(flowStateModel.visaCountry)
            )
            citizenshipCountry(
                manifestManager.getCountryCode(flowStateModel.visaNumber)
            )
            permanentResident(flowStateModel.residentStatus)
            homeCountry("USA")
        }
        // Observed on the main thread because an error response ends in view.showAlert.
        profileUpdateDisposable = profileService.updateProfile(identityForm)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onProfileUpdateResponse)
    }

    /**
     * Right carries the saved profile into the success path; Left carries the errors to an alert,
     * leaving the navigator and callback untouched.
     */
    internal fun onProfileUpdateResponse(response: Either<List<StashError>, Profile2>) {
        when (response) {
            is Either.Right -> {
                onProfileSaved(response.value)
            }
            is Either.Left -> {
                showErrors(response.value)
            }
        }
    }

    fun showErrors(errors: List<StashError>) {
        val alertModel = alertModelFactory.errorsAlert(errors)
        view.showAlert(alertModel)
    }

    /**
     * A ReviewStep never becomes a fragment; reaching it submits immediately, which may start a
     * profile update.
     */
    fun displayStep(step: CitizenshipStepModel) {
        if (step.nextStep is CitizenshipStep.ReviewStep) {
            submitFlow()
        } else {
            showFragment(step)
        }
    }


    fun showFragment(nextStep: CitizenshipStepModel) {
        val fragment: Fragment =
            citizenshipFragmentFactory.createFragment(citizenshipFlavor, nextStep)
        // The step's simple class name is the fragment tag; orEmpty gives an empty tag when
        // simpleName is null, as for anonymous classes.
        view.showFragment(
            fragment,
            nextStep.nextStep::class.simpleName.orEmpty(),
            nextStep.addToBackStack
        )
    }

    fun restartFlow() {
        // Re-selects the current flavor in the selector, then resubscribes to its step observable.
        citizenshipRepository.selectFlavor(citizenshipFlavor)
        showCitizenshipStep()
    }

    // view callback
    fun attachView(view: CitizenshipFragmentView) {
        this.view = view
    }

    /**
     * Must be set before any method that reads citizenshipFlavor, or the lateinit access throws.
     */
    fun setCitizenshipFlavor(citizenshipFlavor: Decision) {
        this.citizenshipFlavor = citizenshipFlavor
    }

}
