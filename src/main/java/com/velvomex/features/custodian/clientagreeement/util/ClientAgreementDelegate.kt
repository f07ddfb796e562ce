/*
 * Loads client agreements for one account type and either turns them into a list of cell models
 * for a callback or shows a retry alert on failure. Callers set the injected fields and call
 * attachView, then call start, which stores the account type and callback and fires the request.
 * The response goes through onClientAgreementResponse to either showAgreements or
 * onClientAgreementFailure. cancelRequests disposes the pending subscription.
 */
package com.velvomex.features.custodian.clientagreeement.util

import com.velvomex.repo.shared.error.ErrorDetail
import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.api.alnozo.model.response.MultiClientAgreementResponse
import com.velvomex.base.integration.service.ClientAgreementService
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.clientagreeement.ui.mvp.contract.ClientAgreementView
import com.velvomex.features.custodian.registration.ui.factory.ClientAgreementCellFactory
import com.velvomex.internal.models.StashAccountType
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class ClientAgreementDelegate {

    internal lateinit var clientAgreementService : ClientAgreementService
    lateinit var viewUtils  : ViewUtils
    lateinit var alertModelFactory : AlertModelFactory
    lateinit var  clientAgreementCellFactory: ClientAgreementCellFactory
    lateinit var resources: Resources
    /**
     * Holds the current subscription, which is passed back into subscribeWithDefaultProgress on
     * each request and cleared by cancelRequests.
     */
    private var disposable: Disposable? = null

    lateinit var view: ClientAgreementView
    lateinit var accountType: StashAccountType
    lateinit var agreementCallback: (List<Any>) -> Unit

    fun attachView(view: ClientAgreementView) {
        this.view = view
    }

    fun start(
        accountType: StashAccountType,
        agreementCallback: (List<Any>) -> Unit
    ) {
        // Both fields must be set before the fetch, since the request and the response handler
        // read them.
        this.accountType = accountType
        this.agreementCallback = agreementCallback
        getClientAgreements()
    }

    internal fun getClientAgreements() {
        // The success value is cast to the Either shape that onClientAgreementResponse expects:
        // Right carries the response and Left carries a list of errors.
        disposable =
            viewUtils.subscribeWithDefaultProgress(
                disposable,
                clientAgreementService.getMultiClientAgreements(listOf(accountType)),
                { onClientAgreementResponse(it as Either<List<Any>, MultiClientAgreementResponse>) },
                view
            )
    }

    fun showAgreementDetails(model: ClientAgreement) {
        view.navigateTo(clientAgreementCellFactory.createAgreementLink(model))
    }

    fun onClientAgreementFailure(errors: List<Any>) {
        // Errors that are not ErrorDetail are dropped before the alert is built, and the alert's
        // retry action reruns getClientAgreements with the stored account type.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors.filterIsInstance<ErrorDetail>(), ::getClientAgreements))
    }

    internal fun onClientAgreementResponse(response: Either<List<Any>, MultiClientAgreementResponse>) =
        when (response) {
            is Either.Right ->
                showAgreements(response.value)
            is Either.Left ->
                onClientAgreementFailure(response.value)
        }

    fun showAgreements(response: MultiClientAgreementResponse) {

        // For two agreements the layout is a header and a space, then a space and a cell for each
        // agreement, then a space and the terms cell, giving 8 items (2n + 4 in general).
        val ui = mutableListOf<Any>().apply {
            add(clientAgreementCellFactory.createHeaderCell(resources.getString(CustodianStringIds.clientAgreementHeader)))
            add(SpacingCellModel(Layout.SPACE_1X))
            for (agreement in response.agreements) {
                add(SpacingCellModel(Layout.SPACE_1X))
                add(
                    clientAgreementCellFactory.createAgreementCell(agreement) {
                        showAgreementDetails(agreement)
                    }
                )
            }
            add(SpacingCellModel(Layout.SPACE_1X))
            add(clientAgreementCellFactory.createTermsCell(response.agreementStatement))
        }
        agreementCallback(ui)
    }

    fun cancelRequests() {
        disposable?.dispose()
        disposable = null
    }

}
