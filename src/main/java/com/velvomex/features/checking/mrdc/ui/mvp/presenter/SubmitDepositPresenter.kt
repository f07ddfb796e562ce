/*
 * Submits the captured check as a deposit to the first checking account as soon as the screen
 * starts, and hands the outcome to MrdcFlow. onStart sets the toolbar and step, then calls
 * submitDeposit. The response goes through onSubmitDepositResponse: a Deposit is passed to flow as
 * a Right, and an error list is sorted by onSubmitDepositFailure. Every lateinit collaborator must
 * be set before onStart. The one subscription is kept in disposable, passed back in on each
 * resubmit and disposed in onDestroy.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.Deposit
import com.velvomex.features.checking.mrdc.MrdcStrings
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ErrorEffect
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositSuccessView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ModelError
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.SingleSubscriptions
import io.reactivex.disposables.Disposable

class SubmitDepositPresenter : BasePresenter {

    private var disposable: Disposable? = null

    private val viewStore = DelegateHolder()
    private val viewDelegate = LateInitProperty<DepositSuccessView>(viewStore)

    var view: DepositSuccessView by viewDelegate

    lateinit var flow: MrdcFlow
    lateinit var flowModel: DepositCheckState

    lateinit var toolbarBinderModel: ToolbarModelFactory
    lateinit var accountManager: CheckingAccountStore
    lateinit var rxUtils: SingleSubscriptions
    lateinit var errorUtils: ErrorClassifier
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var checkingService: CheckingService

    override fun onStart() {
        view.onEvent(toolbarBinderModel.makeNoIconAppBar())
        view.showStep(MrdcStrings.submitDepositStep)
        submitDeposit()
    }

    fun attachView(view: DepositSuccessView) {
        this.view = view
    }

    /**
     * Serves as the close action of both alerts and reports ErrorEffect.Close to the flow as a
     * Left.
     */
    internal fun onCancelClick() = flow.onDepositResult(ErrorEffect.Close.left())

    /**
     * Checks errors in a fixed order: a processing error goes to the flow as an ErrorCode, an
     * in-error shows the update alert, and anything else shows a retry alert.
     */
    fun onSubmitDepositFailure(errors: List<ModelError>) {
        val specialError = errorUtils.findMrdcProcessing(errors)
        if (specialError != null) {
            flow.onDepositResult(ErrorEffect.ErrorCode(specialError).left())
        } else {
            val inError = errorUtils.findMrdcInErrors(errors)
            if (inError != null) {
                // Errors that need a newer app version offer a link to the store
                val alertModel = alertModelFactory.confirmAlert(
                    StringResources2.updateAppTitle,
                    StringIds.updateAppMessage,
                    StringResources2.updateAppAction,
                    StringIds.updateAppDismiss,
                    { onCancelClick() },
                    view::onDone,
                )
                view.showAlert(alertModel)
            } else {
                // Retry calls submitDeposit again, which starts a new request with the same
                // flowModel; cancel goes through onCancelClick.
                val alertModel = alertModelFactory.errorsRetryAlert(
                    errors,
                    { submitDeposit() },
                    { onCancelClick() }
                )
                view.showAlert(alertModel)
            }
        }
    }

    internal fun onSubmitDepositResponse(response: Either<List<ModelError>, Deposit>) {
        when (response) {
            is Either.Right -> onSubmitDepositSuccess(response.value)
            is Either.Left -> onSubmitDepositFailure(response.value)
        }
    }

    fun onSubmitDepositSuccess(result: Deposit) = flow.onDepositResult(result.right())

    internal fun submitDeposit() {
        // Throws NullPointerException if there is no account, and further down if flowModel has no
        // amount or buildCheckImage returns null.
        val account = accountManager.getFirstAccount()!!
        // The previous subscription is handed in and the returned one replaces it, so a retry
        // still leaves a single tracked Disposable.
        disposable = rxUtils.subscribeIfNotDisposed(
            disposable,
            checkingService.depositCheckImage(
                account.checkingAccountId,
                flowModel.checkAmount!!,
                flowModel.buildCheckImage()!!
            ),
            // A failed request arrives as its error, which gets the retry alert.
            { res -> onSubmitDepositResponse(res as? Either<List<ModelError>, Deposit> ?: emptyList<ModelError>().left()) }
        )
    }

    /**
     * Nulling the field after dispose leaves it clear for a repeated call.
     */
    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Only the view holder is reset here; the subscription is left alone until onDestroy.
     */
    override fun onStop() {
        viewStore.reset()
    }
}
