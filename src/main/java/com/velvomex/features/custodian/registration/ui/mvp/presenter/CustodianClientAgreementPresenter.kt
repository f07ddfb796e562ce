/*
 * Runs the custodian client agreement screen. onStart sets the toolbar and message, and
 * ClientAgreementDelegate supplies the agreement items for the list. Agreeing submits the model
 * from RegistrationModelHolder. On success Braze and Mixpanel events are logged and the flow
 * proceeds; on failure an alert offers a retry or a return to the agreement. Declining, pressing
 * back or cancelling that alert each call showAcceptAgreement without submitting.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.alnozo.model.StashAccountResponse
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.base.integration.service.AccountService
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.clientagreeement.flow.ClientAgreementFlow
import com.velvomex.features.custodian.clientagreeement.ui.mvp.contract.ClientAgreementContract
import com.velvomex.features.custodian.clientagreeement.ui.mvp.contract.ClientAgreementView
import com.velvomex.features.custodian.clientagreeement.util.ClientAgreementDelegate
import com.velvomex.features.custodian.registration.ui.mvp.flow.RegistrationModelHolder
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class CustodianClientAgreementPresenter @Inject constructor(
    private val accountService: AccountService,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeLogger: BrazeAnalyticsListener,
    private val clientAgreementFlow: ClientAgreementFlow,
    private val custodianRegistrationFlowModel: RegistrationModelHolder,
    private val clientAgreementDelegate: ClientAgreementDelegate,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils
) : ClientAgreementContract {

    /**
     * Holds the submission subscription. It is passed into each new submission and disposed in
     * onDestroy.
     */
    private var disposable: Disposable? = null

    private val presenterState = DelegateHolder()
    private val viewDelegate = LateInitProperty<ClientAgreementView>(presenterState)

    var view: ClientAgreementView by viewDelegate

    /**
     * The view is stored here and also given to the delegate, which onStart starts.
     */
    override fun attachView(view: ClientAgreementView) {
        this.view = view
        clientAgreementDelegate.attachView(view)
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(CustodianStringIds.agreementTitle))
        view.showMessage(CustodianStringIds.agreementMessage)
        // The callback puts the items the delegate produces for the CUSTODIAN type into the view's
        // list.
        clientAgreementDelegate.start(StashAccountType.CUSTODIAN) {
            view.showItems(it)
        }
    }

    override fun dismiss() {
        view.showContent()
    }

    override fun onAgreeClicked() {
        submitAccount()
    }

    /**
     * Back returns to the agreement screen without submitting the account.
     */
    override fun onBackPressed() {
        clientAgreementFlow.showAcceptAgreement()
    }

    override fun onDeclineClicked() {
        mixpanelLogger.trackEvent("CustodialDoNotAgree")
        // Decline sends false and onAgreementSigned sends true under the same Braze event name, so
        // both outcomes share one event.
        val customEventMap = mutableMapOf<String, Any>(
            "e_signature_agreed" to false
        )
        brazeLogger.trackWithProperties("custodial_account_updated", customEventMap)
        clientAgreementFlow.showAcceptAgreement()
    }

    override fun onDestroy() {
        // Cancels the delegate's requests as well as this presenter's own subscription.
        clientAgreementDelegate.cancelRequests()
        disposable?.dispose()
        disposable = null
    }

    fun trackEsignAgreed(response: StashAccountResponse) {
        val params = mutableMapOf<String, String>()
        params["AccountType"] = StashAccountType.CUSTODIAN.toString()
        // All three values are turned into strings with toString before they are sent to Mixpanel.
        params["ESig Date"] = response.stashAccount.eSignatureAgreedAt.toString()
        params["AccountId"] = response.stashAccount.id.toString()
        mixpanelLogger.trackEventWithProperties("ESigAgreed", params)
    }

    fun onUpdateResponse(response: Either<List<ErrorDetail>, StashAccountResponse>) {
        when (response) {
            is Either.Right -> {
                onAgreementSigned(response.value)
            }

            is Either.Left -> {
                showErrors(response.value)
            }
        }
    }

    /**
     * Shows an alert that retries the submission or returns to the agreement.
     */
    fun showErrors(errors: List<ErrorDetail>) {
        // Retry runs submitAccount again with whatever model the holder has at that moment. Cancel
        // goes back to the agreement screen.
        val alert: AlertModel = alertModelFactory.errorsRetryAlert(errors, { submitAccount() },
            { clientAgreementFlow.showAcceptAgreement() })
        view.showAlert(alert)
    }

    fun onAgreementSigned(response: StashAccountResponse) {
        val customEventMap = mutableMapOf<String, Any>("e_signature_agreed" to true)
        brazeLogger.trackWithProperties("custodial_account_updated", customEventMap)
        // Braze is logged first, then Mixpanel, and only after both does the flow proceed.
        trackEsignAgreed(response)
        clientAgreementFlow.proceed()
    }

    fun submitAccount() {
        // The !! makes submitAccount throw a NullPointerException if no registration model has
        // been set in the holder.
        val model = custodianRegistrationFlowModel.model!!
        // The previous disposable is passed in, the returned subscription replaces it, and
        // onUpdateResponse gets the result.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            accountService.submitToApex(model),
            ::onUpdateResponse,
            view
        )
    }

    /**
     * Resets the holder behind viewDelegate; attachView is where the view gets set.
     */
    override fun onStop(): Unit = presenterState.reset()
}
