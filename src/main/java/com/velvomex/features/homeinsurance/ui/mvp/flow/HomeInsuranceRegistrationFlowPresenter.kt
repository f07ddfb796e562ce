package com.velvomex.features.homeinsurance.ui.mvp.flow

import arrow.core.Either
import com.velvomex.api.alnozo.model.common.AbstractAnswerMap
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceApplicationResponse
import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceQuote
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.integration.service.HomeInsuranceService
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceDocumentAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceQuoteAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceQuoteViewContract
import com.velvomex.features.homeinsurance.ui.util.HomeInsuranceAnswers
import com.velvomex.mvp.BasePresenter
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowDataResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.MoneyLegacy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Handles loading information into the view and changing view state.
 */
class HomeInsuranceRegistrationFlowPresenter(
        private val service: HomeInsuranceService,
        private val answerMap: HomeInsuranceAnswerMap,
        private val answerMapUtils: HomeInsuranceAnswers,
        private val alertModelFactory: AlertModelFactory,
) : BasePresenter,
        HomeInsuranceDocumentAttachContract,
        HomeInsuranceQuoteAttachContract,
        HomeInsuranceEditAttachContract {

    /**
     * Holds the state behind the view delegate, which onStop resets.
     */
    private val lifecycleHelper = DelegateHolder()

    /**
     * The attached view.
     */
    internal var view: HomeInsuranceQuoteViewContract by LateInitProperty(lifecycleHelper)
    /**
     * The URL for terms of services.
     */
    lateinit var termsOfServiceUrl: String
    /**
     * The set of user info pages collected from the service.
     */
    lateinit var userInfoPages: List<HomeInsurancePage>
    /**
     * The set of pages collected from the service for renters.
     */
    lateinit var renterPages: List<HomeInsurancePage>
    /**
     * The set of pages collected from the service for owners.
     */
    lateinit var ownerPages: List<HomeInsurancePage>
    /**
     * The disposable for handling ensuing quotes.
     */
    private var quoteDisposable: Disposable? = null
    /**
     * The disposable for the application.
     */
    private var userInfoDisposable: Disposable? = null

    /**
     * Start this presenter.
     */
    override fun onStart() {
    }

    /**
     * Load the application information.
     */
    fun loadApplication() {
        loadUserInfo()
    }

    /**
     * Attaches the view that handles user interactions.
     */
    internal fun attach(
            view: HomeInsuranceQuoteViewContract,
    ) {
        this.view = view
    }

    /**
     * Collect the information to show the user, unless a request is in progress.
     */
    fun loadUserInfo() {
        // A null or disposed subscription counts as idle. A second call while a request is still
        // pending returns without starting another.
        if (userInfoDisposable?.isDisposed == false) {
            return
        }
        view.hideDialog()
        userInfoDisposable = service.getHomeInsuranceApplication()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response -> handleUserInfoResult(response) }
    }

    /**
     * Handle the result of the user information.
     */
    fun handleUserInfoResult(response: Either<List<ErrorDetail>, HomeInsuranceApplicationResponse>) {
        // Refresh runs for both success and error, before either branch is handled.
        view.refresh()

        when (response) {
            is Either.Right -> handleApplicationResponse(response.value)
            is Either.Left -> showUserInfoErrors(response.value)
        }
    }

    /**
     * Handle a successful response.
     */
    fun handleApplicationResponse(insuranceApplicationResponse: HomeInsuranceApplicationResponse) {
        termsOfServiceUrl = insuranceApplicationResponse.termsOfServiceUrl.toString()
        userInfoPages = insuranceApplicationResponse.userInfoPages
        renterPages = insuranceApplicationResponse.renterPages
        ownerPages = insuranceApplicationResponse.ownerPages
        // The lateinit URL and page lists are set only here, on success. attachView2 reads them,
        // so it must not run before a successful load.
        view.showList(userInfoPages)
    }

    /**
     * Show the errors with the option to retry.
     */
    fun showUserInfoErrors(errors: List<ErrorDetail>) {
        // Retry goes back through loadUserInfo and its in-flight guard.
        val alert = alertModelFactory.errorsRetryAlert(errors, { loadUserInfo() })
        view.showAlert(alert)
    }

    /**
     * Clean up the view.
     */
    override fun onStop() {
        lifecycleHelper.reset()
    }

    /**
     * Destroy this presenter.
     */
    override fun onDestroy() {
        // Nulling after dispose leaves the guards in loadUserInfo and requestQuote treating both
        // requests as idle.
        userInfoDisposable?.dispose()
        userInfoDisposable = null
        quoteDisposable?.dispose()
        quoteDisposable = null
    }

    /**
     * Merge result into the [answerMap] and show the quote request dialog.
     */
    override fun attachView(result: FlowDataResult) {
        // The cast throws ClassCastException if the result data is not an AbstractAnswerMap.
        answerMap.merge(result.data as AbstractAnswerMap)
        showExitDialog()
    }

    /**
     * Merge result into the [answerMap] and show the renter or the owner pages.
     */
    override fun attachDocumentView(result: FlowDataResult) {
        answerMap.merge(result.data as AbstractAnswerMap)

        // After the merge, the answers decide the branch: renters get the renter pages, anyone
        // else gets the owner pages plus the formatted address.
        if (answerMapUtils.isRenters(answerMap)) {
            view.showOptions(termsOfServiceUrl, renterPages)
        } else {
            view.showSelection(termsOfServiceUrl, ownerPages, answerMapUtils.formatAddress(answerMap))
        }
    }

    /**
     * Merge result into the [answerMap] and show the quote request dialog.
     */
    override fun attachQuoteView(result: FlowDataResult) {
        // Same merge-then-confirm path as attachView.
        answerMap.merge(result.data as AbstractAnswerMap)
        showExitDialog()
    }

    /**
     * Summarize the amount based on the information passed.
     */
    internal fun showQuoteSummary(
            quoteId: String,
            premium: MoneyLegacy,
            title: String,
    ) {
        view.showAmount(quoteId, premium, title)
    }

    /**
     * Show the dialog that asks to request a quote.
     */
    internal fun showExitDialog() {
        // The quote is submitted only if the user confirms this dialog.
        val alert = alertModelFactory.confirmAlert(
                title = HomeInsuranceStrings.insurance_request_quote_title,
                message = HomeInsuranceStrings.insurance_request_quote_message,
                positive = StringResources2.confirm,
                negative = StringResources2.cancel,
                positiveListener = ::requestQuote,
        )
        view.showAlert(alert)
    }

    /**
     * Show the errors with the option to retry if wanted.
     */
    fun showQuoteErrors(errors: List<ErrorDetail>) {
        // Retry shows the confirm dialog again rather than submitting directly, so each
        // resubmission needs a fresh confirmation.
        val alert = alertModelFactory.errorsRetryAlert(errors, ::showExitDialog)
        view.showAlert(alert)
    }

    /**
     * Request a quote unless a request is in progress.
     */
    fun requestQuote() {
        // Same in-flight guard as loadUserInfo: a pending quote request blocks a second
        // submission.
        if (quoteDisposable?.isDisposed == false) {
            return
        }
        view.hideDialog()
        // Submits the whole accumulated answerMap, including the user info, renter or owner
        // answers merged so far.
        quoteDisposable = service.submitHomeInsuranceQuestions(answerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response -> handleQuoteResult(response) }
    }

    /**
     * Finalize the quote or provide an error if it's not successfully found.
     */
    fun handleQuoteResult(response: Either<List<ErrorDetail>, HomeInsuranceQuote>) {
        // Refresh runs for both outcomes before the quote or the errors are shown.
        view.refresh()

        when (response) {
            is Either.Right -> showQuote(response.value)
            is Either.Left -> showQuoteErrors(response.value)
        }
    }

    /**
     * Show the successful quote to the user.
     */
    fun showQuote(quote: HomeInsuranceQuote) {
        view.showQuote(quote)
    }
}
