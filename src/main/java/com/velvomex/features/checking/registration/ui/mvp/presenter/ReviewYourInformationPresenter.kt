/*
 * Presents a review screen for checking registration data and submits the enrollment. On start it
 * shows loading and, with no cells held, fetches confirmation data. A success is turned into cells
 * built from that data and the stored address, with callbacks back into this presenter, while a
 * failure shows a retry alert. The cell CTA submits the address through confirmEnrollment, and the
 * outcome is reported to the registration flow as either the address or a FailureStatus.
 * updateAddress must run before any response arrives, as several steps read the lateinit address.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.factory.AddressFactory
import com.velvomex.features.checking.integration.model.ConfirmationData
import com.velvomex.features.checking.registration.ui.factory.ConfirmationCellFactory
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationPendingView
import com.velvomex.features.checking.registration.ui.mvp.contract.ReviewYourInformationContract.FailureStatus
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes.Validation
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class ReviewYourInformationPresenter : BasePresenter {

    internal lateinit var cellFactory: ConfirmationCellFactory

    internal lateinit var mixpanelLogger: MixpanelLogger

    internal lateinit var checkingService: CheckingService

    internal lateinit var viewUtils: ViewUtils

    internal lateinit var alertModelFactory: AlertModelFactory

    internal lateinit var registrationFlow: RegistrationFlow

    internal lateinit var addressFactory: AddressFactory

    private val cells: List<Any> = emptyList()
    internal lateinit var address: AddressModel
    private val disposables = DelegateHolder()
    private var confirmationDataDisposable: Disposable? = null
    private var confirmEnrollmentDisposable: Disposable? = null
    var view: RegistrationPendingView by LateInitProperty<RegistrationPendingView>(disposables)

    fun attachView(view: RegistrationPendingView) {
        this.view = view
        trackScreenView()
    }

    fun updateAddress(address: AddressModel) {
        this.address = address
    }

    override fun onStart() {
        // The loading indicator is shown before the branch, so it is raised whether cells are
        // reused or fetched.
        view.showLoading()
        if (cells.isNotEmpty()) {
            view.showItems(cells)
        } else {
            requestConfirmationData()
        }
    }
    override fun onStop() {
        disposables.reset()
    }

    /**
     * Disposes both in-flight requests and clears the references, so a later request starts with a
     * null previous disposable.
     */
    override fun onDestroy() {
        confirmationDataDisposable?.dispose()
        confirmationDataDisposable = null
        confirmEnrollmentDisposable?.dispose()
        confirmEnrollmentDisposable = null
    }

    internal fun requestConfirmationData() {
        // The previous disposable goes in and the returned one replaces it, keeping the field
        // pointing at the latest subscription for onDestroy to dispose.
        confirmationDataDisposable = viewUtils.subscribeWithProgress(
            confirmationDataDisposable,
            checkingService.confirmationData(),
            { onConfirmationDataResponse(it) },
            view
        )
    }

    internal fun onConfirmationDataResponse(it: Either<List<ErrorDetail>, ConfirmationData>) {
        // Arrow's Either: Right carries the data, Left the server error list.
        when (it) {
            is Either.Right -> showConfirmationData(it.value)
            is Either.Left -> showConfirmationErrors(it.value)
        }
    }

    internal fun showConfirmationData(confirmationData: ConfirmationData) {
        // Reads address here, so an uninitialized address throws
        // UninitializedPropertyAccessException at this point; the three lambdas route cell taps
        // back to this presenter's click handlers.
        val confirmationCells = cellFactory.buildConfirmationCells(
            confirmationData,
            address,
            { onSettingsClick() },
            { onHelpClick() },
            { onCtaClick() }
        )

        view.showItems(confirmationCells)
    }
    internal fun onSettingsClick() {
        trackSettingsClick()
        view.showRetry()
    }
    internal fun onHelpClick() {
        trackHelpClick()
        view.hideRetry()
    }
    internal fun onCtaClick() {
        trackCtaClick()
        requestConfirmEnrollment()
    }
    internal fun requestConfirmEnrollment() {
        // The AddressModel is converted by addressFactory at click time, so the request carries
        // whatever updateAddress last stored.
        confirmEnrollmentDisposable = viewUtils.subscribeWithProgress(
            confirmEnrollmentDisposable,
            checkingService.confirmEnrollment(addressFactory.toAddress(address)),
            { onConfirmEnrollmentResponse(it) },
            view
        )
    }
    internal fun onConfirmEnrollmentResponse(it: Either<List<ErrorDetail>, Unit>) {
        when (it) {
            is Either.Right -> proceedWithAddress()
            is Either.Left -> handleValidationErrors(it.value)
        }
    }
    // A name error takes precedence over an address error; anything else is shown as an alert.
    internal fun handleValidationErrors(errors: List<ErrorDetail>) {
        // Each check needs just one matching code anywhere in the list; an empty list matches
        // neither and reaches the alert branch.
        when  {
            errors.any { it.code == Validation.NAME.code } ->
                registrationFlow.onReviewYourInformationComplete(Either.Left(FailureStatus.INVALID_NAME))
            errors.any { it.code == Validation.ADDRESS.code } ->
                registrationFlow.onReviewYourInformationComplete(Either.Left(FailureStatus.INVALID_ADDRESS))
            else -> view.showAlert(alertModelFactory.errorsAlert(errors))
        }
    }

    internal fun showConfirmationErrors(errors: List<ErrorDetail>) {
        // The retry action re-runs requestConfirmationData, and the other action ends the step
        // with FailureStatus.OTHER.
        view.showAlert(alertModelFactory.errorsRetryAlert(
            errors,
            { requestConfirmationData() },
            { registrationFlow.onReviewYourInformationComplete(Either.Left(FailureStatus.OTHER)) }
        ))
    }
    internal fun proceedWithAddress() {
        // Success hands back the stored AddressModel rather than anything returned by
        // confirmEnrollment, whose success value is Unit.
        registrationFlow.onReviewYourInformationComplete(Either.Right(address))
    }

    /**
     * Sends only ScreenName, while the click trackers below add an Action to the same CheckingReg
     * event.
     */
    internal fun trackScreenView() {
        mixpanelLogger.trackWithProperties("CheckingReg",
            mapOf("ScreenName" to "ReviewYourInfo")
        )
    }
    internal fun trackCtaClick() {
        mixpanelLogger.trackWithProperties("CheckingReg",
            mapOf("ScreenName" to "ReviewYourInfo",
                  "Action" to "ReviewYourInfoCTA")
        )
    }
    internal fun trackHelpClick() {
        mixpanelLogger.trackWithProperties("CheckingReg",
            mapOf("ScreenName" to "ReviewYourInfo",
                  "Action" to "ReviewYourInfoHelp")
        )
    }
    internal fun trackSettingsClick() {
        mixpanelLogger.trackWithProperties("CheckingReg",
            mapOf("ScreenName" to "ReviewYourInfo",
                  "Action" to "ReviewYourInfoSettings")
        )
    }
}
