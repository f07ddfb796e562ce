/*
 * Loads the first direct-deposit screen and reports it to a form view, acting both as that view's
 * presenter and as a failure callback. Each entry point (startFlow, routeInitialScreen,
 * reloadDefault, reloadWithFlag, updateAndReload) stores isFromSettings and then launches
 * getDirectDepositInitialScreen. That call runs the repository request on the IO dispatcher under
 * a progress indicator. A Right result is written into the shared DirectDepositHomeModel and
 * mapped to a view state, while a Left shows a retry alert. The view is held through
 * lifecycleHelper, so attachView has to run before a load passes view along, and onStop resets
 * that holder.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.checking.directdeposit.domain.model.DirectDepositState
import com.velvomex.features.checking.directdeposit.domain.repository.DirectDepositRepository
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositFailureCallback
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositFormView
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositPresenter
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositResultCallback
import com.velvomex.features.checking.directdeposit.ui.mvp.model.DirectDepositHomeModel
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.checking.CardReplacementOutcome
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.coroutine.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class DirectDepositFlow @Inject constructor(
    private val flowCompleteListener: DirectDepositResultCallback,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val flowModel: DirectDepositHomeModel,
    private val directDepositRepository: DirectDepositRepository,
    private val coroutineDispatcherProvider: DispatcherProvider,
) : DirectDepositFailureCallback, DirectDepositPresenter() {
    /**
     * Because it is lateinit, reading origin before startFlow has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var origin: String
    private var isFromSettings = false

    private val lifecycleHelper = DelegateHolder()

    internal var view: DirectDepositFormView by LateInitProperty(lifecycleHelper)

    fun retryInitialScreen() {
        getDirectDepositInitialScreen()
    }

    /**
     * A Left result counts as a dismissal and ends in the empty onFailureDismissed, while any
     * Right result starts a fresh load of the initial screen.
     */
    override fun onFailure(result: Either<*, *>) {
        result.fold({ onFailureDismissed() }, { retryInitialScreen() })
    }

    fun startFlow(
        origin: String,
        isFromSettings: Boolean,
        outcome: CardReplacementOutcome?
    ) {
        this.origin = origin
        this.isFromSettings = isFromSettings
        routeInitialScreen(outcome, isFromSettings)
    }

    fun attachView(view: DirectDepositFormView) {
        this.view = view
    }

    internal fun getDirectDepositInitialScreen() {
        scope.launch {
            viewUtils.executeWithProgress(
                block = ::getDirectDepositInitialScreenSuspend,
                view = view,
                context = coroutineDispatcherProvider.ioDispatcher
            )
        }
    }

    internal suspend fun getDirectDepositInitialScreenSuspend() {
        // The Left side carries the error list and the Right side a DirectDepositState, and fold
        // sends each one to its matching handler.
        directDepositRepository.submitChanges().fold(::onDirectDepositInitialScreenFailure, ::handleInitialScreen)
    }

    fun updateAndReload(isFromSettings: Boolean) {
        this.isFromSettings = isFromSettings
        getDirectDepositInitialScreen()
    }

    fun reloadDefault(isFromSettings: Boolean) {
        updateAndReload(isFromSettings)
    }

    fun routeInitialScreen(
        outcome: CardReplacementOutcome?,
        isFromSettings: Boolean
    ) {
        // Both branches end in updateAndReload with the same flag, so a finished card replacement
        // and a missing outcome load the screen the same way.
        when (outcome) {
            CardReplacementOutcome.CardReplacementDone -> reloadWithFlag(isFromSettings)
            null -> reloadDefault(isFromSettings)
        }
    }

    fun reloadWithFlag(isFromSettings: Boolean) {
        updateAndReload(isFromSettings)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun showInfo() {
        view.clearErrors()
    }

    override fun onStart() {
    }

    fun showError(error: String) {
        flowCompleteListener.onResult(Either.Left(error))
    }

    fun showLoading() {
        view.setButtonsEnabled(true, true)
    }

    fun showEmptyState() {
        view.setSubmitEnabled(true)
    }

    fun showErrors(errors: List<ErrorDetail>) {
        // An empty list, or a first error without a message, sends an empty string.
        showError(errors.firstOrNull()?.message.orEmpty())
    }

    fun onDirectDepositInitialScreenFailure(errors: List<ErrorDetail>) {
        // Retrying from the alert calls getDirectDepositInitialScreen again. The other action
        // sends the first error's message as a Left to flowCompleteListener, which is an empty
        // string when errors is empty or that message is null.
        val model =
            alertModelFactory.errorsRetryAlert(errors, ::getDirectDepositInitialScreen) {
                showError(errors.firstOrNull()?.message.orEmpty())
            }
        view.showAlert(model)
    }

    fun handleInitialScreen(initialScreen: DirectDepositState) {
        // This is set before the branch, so showPayrollLinkOption is updated for both the Home and
        // the FundingMethods state.
        flowModel.showPayrollLinkOption = initialScreen.showPayrollLinkOption
        view.hideDialog()
        when (initialScreen) {
            is DirectDepositState.Home -> {
                flowModel.payrollAccounts = initialScreen.payrollAccounts
                // isFromSettings is read when the result arrives, so it holds the value from the
                // most recent startFlow or updateAndReload call.
                view.setLoading(isFromSettings)
            }

            is DirectDepositState.FundingMethods -> view.setSubmitEnabled(isFromSettings)
        }
    }

    fun showRetryState() {
        view.setButtonsEnabled(true, false)
    }

    @Suppress("EmptyFunctionBlock")
    fun onFailureDismissed() {
    }

    override fun onStop() {
        // This clears the holder behind view, so a later load needs attachView to run again first.
        lifecycleHelper.reset()
    }
}
