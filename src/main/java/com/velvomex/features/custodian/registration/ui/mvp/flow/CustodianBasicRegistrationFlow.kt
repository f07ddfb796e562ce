/*
 * Presenter that gathers a custodian account's name, date of birth and subscription schedule into
 * a shared AccountParamsBuilder, then creates the account and reports the outcome to a
 * SummaryFlowListener. submitName and onSubscriptionSchedule only fill the builder and update the
 * view. submitDateOfBirth logs analytics, sets the birth date and triggers requestCreateAccount.
 * An Either response then leads either to a SUCCESS result carrying the new account id or to a
 * retry alert. onAgeFailure reads the lateinit firstName, so submitName has to run before it.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flow

import com.velvomex.api.alnozo.model.CustodianSubscriptionSchedule
import com.velvomex.base.integration.service.AccountService
import com.velvomex.base.util.AccountParamsBuilder
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.custodian.registration.ui.factory.CustodianFlowContractFactory
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.AddressFlowView
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.SummaryFlowListener
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianBasicRegistrationFlowStatus
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowDataResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import arrow.core.Either
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.time.LocalDate

class CustodianBasicRegistrationFlow(
    private val flowCompleteListener: SummaryFlowListener,
    private val accountParamBuilder: AccountParamsBuilder,
    private val accountService: AccountService,
    private val completePayloadFactory: CustodianFlowContractFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val mixpanelLogger: MixpanelLogger,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils
) : BasePresenter {

    private val presenter = DelegateHolder()
    private val viewProperty = LateInitProperty<AddressFlowView>(presenter)
    internal var view: AddressFlowView by viewProperty
    /**
     * Starts as an already-disposed Disposable rather than null. Each request passes it into
     * subscribeWithProgress and stores the result back. onDestroy disposes it and sets it to null.
     */
    private var disposable: Disposable? = Disposables.disposed()


    private var subscriptionSchedule: CustodianSubscriptionSchedule? = null
    /**
     * Being lateinit, this throws UninitializedPropertyAccessException in onAgeFailure if
     * submitName has not set it.
     */
    lateinit var firstName :String

    override fun onStart() {

    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun detachView() {
        presenter.reset()
    }

    /**
     * Subscribe the presenter to a view.
     */
    fun attachView(view: AddressFlowView) {
        this.view = view
    }

    fun onSubscriptionSchedule(subscriptionSchedule: CustodianSubscriptionSchedule) {
        // Marks the builder as a custodian account before adding the schedule, then sends the view
        // back.
        accountParamBuilder.setAccountType(StashAccountType.CUSTODIAN)
        accountParamBuilder.setSubscriptionSchedule(subscriptionSchedule)
        this.subscriptionSchedule = subscriptionSchedule
        view.onBack()
    }

    fun requestCreateAccount() {
        // Whatever the builder holds at this moment is what gets sent, so calls made after this do
        // not affect the request.
        disposable = viewUtils.subscribeWithProgress(
            disposable,
            accountService.createAccount(accountParamBuilder),
            this::onCreateAccountResponse,
            view
        )
    }

    internal fun onCreateAccountResponse(accountResponse: Either<List<@JvmSuppressWildcards ErrorDetail>, StashAccount2>) {
        // Runs before the branch, so the view is refreshed for both errors and success.
        view.refresh()

        // Left carries the error details and Right the created account.
        when (accountResponse) {
            is Either.Left -> {
                showErrors(accountResponse.value)
            }
            is Either.Right -> {
                onAccountCreated(accountResponse.value)
            }
        }
    }


    fun showErrors(errorDetails: List<@JvmSuppressWildcards ErrorDetail>) {

        // The first callback re-runs requestCreateAccount with the same builder. The second
        // reports FAILURE using only errorDetails[0].message, so it relies on the list holding at
        // least one entry.
        val alert = alertModelFactory.errorsRetryAlert(errorDetails,  { requestCreateAccount() }, {
            onCreateAccountFailure(errorDetails[0].message)
        })
        view.showAlert(alert)

    }

    fun onAccountCreated(account: StashAccount2) {

        // The payload is built by the factory from the new account's id alone.
        flowCompleteListener.onSummary(
            FlowDataResult(
            CustodianBasicRegistrationFlowStatus.SUCCESS,
                completePayloadFactory.createFlowForAccount(
                    account.id,
                )
            )
        )

    }

    fun submitName(firstName:String,lastName:String) {
        brazeLogger.track("custodial_name_submitted")
        mixpanelLogger.trackEvent("CustodialName")
        accountParamBuilder.setFirstName(firstName)
        accountParamBuilder.setLastName(lastName)
        this.firstName = firstName
        // firstName is kept for onAgeFailure and also passed to view.showAddressError.
        view.showAddressError(firstName)

    }
    fun submitDateOfBirth(dateOfBirth:LocalDate) {
        brazeLogger.track("custodial_dob_submitted")
        mixpanelLogger.trackEvent("CustodialDOB")
        accountParamBuilder.setDateOfBirth(dateOfBirth)
        // Entering the birth date is what starts account creation. Here it comes after both
        // analytics events and the builder update.
        requestCreateAccount()
    }


    fun onAgeFailure() {

        // The AGE_FAILURE payload is built from the first name stored by submitName.
        flowCompleteListener.onSummary(
            FlowDataResult(
            CustodianBasicRegistrationFlowStatus.AGE_FAILURE,
                completePayloadFactory.createFlowForName(
                    firstName
                )
            )
        )
    }

    fun onCreateAccountFailure(errorMessage : String) {

        // The payload is null and the message is prefixed; for example "timeout" becomes "On
        // create account response error: timeout".
        flowCompleteListener.onSummary(
            FlowDataResult(
            CustodianBasicRegistrationFlowStatus.FAILURE,
            null,
                "On create account response error: $errorMessage"
            )
        )
    }


}
