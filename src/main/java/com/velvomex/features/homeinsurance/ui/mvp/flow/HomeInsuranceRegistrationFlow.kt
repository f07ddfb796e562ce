/*
 * Runs a multi-step home insurance signup: it fetches the application, shows the user info pages,
 * then shows renter or owner pages depending on the answers so far, and finally requests a quote
 * once the user confirms. Answers from every page step are merged into the one shared
 * homeInsuranceAnswerMap, and sendAnswers posts that map. Each of the two network calls keeps its
 * own Disposable. onStop cancels a call that is in flight and flags it, and onStart reissues it,
 * so a request cut off by a stop runs again when the screen returns. Both responses are observed
 * on the Android main thread before they reach the view.
 */
package com.velvomex.features.homeinsurance.ui.mvp.flow

import arrow.core.Either
import com.velvomex.api.alnozo.model.common.AbstractAnswerMap
import com.velvomex.api.alnozo.model.common.BackendError
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceApplicationResponse
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceQuote
import com.velvomex.api.alnozo.model.insurance.Page
import com.velvomex.base.resources.StringResources
import com.velvomex.features.homeinsurance.R
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.integration.service.HomeInsuranceService
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceRegistrationFlowContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceRegistrationFlowLifecycle
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceRegistrationFlowPresenter
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceRegistrationFlowResults
import com.velvomex.features.homeinsurance.ui.util.AnswerMapUtils
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.MvpResult
import com.velvomex.mvp.ViewDelegate
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.utils.MoneyLegacy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class HomeInsuranceRegistrationFlow(
    private val homeInsuranceService: HomeInsuranceService,
    private val homeInsuranceAnswerMap: HomeInsuranceAnswerMap,
    private val answerMapUtils: AnswerMapUtils,
    private val alertModelFactory: AlertModelFactory
) : MvpPresenter, HomeInsuranceRegistrationFlowPresenter, HomeInsuranceRegistrationFlowResults,
    HomeInsuranceRegistrationFlowLifecycle {

    /**
     * Subscription of the application request. When it is null or disposed, no request is in
     * flight, and loadInsuranceApplication checks exactly that before starting another.
     */
    private var applicationDisposable: Disposable? = null
    private var answerDisposable: Disposable? = null
    /**
     * Set by onStop when it cancelled a live request and cleared by onStart when it reissues it,
     * so each cancelled call is retried once.
     */
    private var restartApplicationOnStart = false
    private var restartAnswersOnStart = false
    private val lifecycle = DisposableManager()
    var view: HomeInsuranceRegistrationFlowContract.View by ViewDelegate(lifecycle)
    /**
     * Filled by applyApplicationResponse. Reading any of these lateinit fields before a successful
     * application response, for example in onUserInfoPagesResult, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var termsOfServiceUrl: String
    lateinit var userInfoPages: List<Page>
    lateinit var renterPages: List<Page>
    lateinit var ownerPages: List<Page>

    override fun attachView(view: HomeInsuranceRegistrationFlowContract.View) {
        this.view = view
    }

    override fun start() {
        loadInsuranceApplication()
    }

    override fun onStop() {
        // isDisposed == false holds only for a non-null subscription that is still active, so an
        // absent or finished request is not flagged for restart.
        restartApplicationOnStart = applicationDisposable?.isDisposed == false
        applicationDisposable?.dispose()
        applicationDisposable = null

        restartAnswersOnStart = answerDisposable?.isDisposed == false
        answerDisposable?.dispose()
        answerDisposable = null
    }

    /**
     *  Results from subscribed flow
     */
    override fun onUserInfoPagesResult(mvpResult: MvpResult) {
        // The cast throws ClassCastException if the step returned anything other than an
        // AbstractAnswerMap. The merge comes before isRenter so that the user info answers decide
        // which branch is shown.
        homeInsuranceAnswerMap.merge(mvpResult.result as AbstractAnswerMap)
        if (answerMapUtils.isRenter(homeInsuranceAnswerMap)) {
            view.showRenterPages(termsOfServiceUrl, renterPages)
        } else {
            view.showOwnerPages(
                termsOfServiceUrl,
                ownerPages,
                answerMapUtils.getOwnerInfo(homeInsuranceAnswerMap)
            )
        }
    }

    override fun onStart() {
        if (restartApplicationOnStart) {
            restartApplicationOnStart = false
            loadInsuranceApplication()
        }
        // Reissues the quote through sendAnswers rather than submitAnswers, so the user does not
        // see the confirmation they already accepted a second time.
        if (restartAnswersOnStart) {
            restartAnswersOnStart = false
            sendAnswers()
        }
    }

    override fun onRenterPagesResult(mvpResult: MvpResult) {
        homeInsuranceAnswerMap.merge(mvpResult.result as AbstractAnswerMap)
        // The renter and owner paths both end here. The merged map is sent only after the user
        // takes the confirmation alert's positive action.
        submitAnswers()
    }

    override fun onOwnerPagesResult(mvpResult: MvpResult) {
        homeInsuranceAnswerMap.merge(mvpResult.result as AbstractAnswerMap)
        submitAnswers()
    }

    fun loadInsuranceApplication() {
        // Don't restart network requests if one is in flight
        if (applicationDisposable?.isDisposed != false) {
            view.showLoading()

            val insuranceApplicationObservable = homeInsuranceService.getInsuranceApplication()
                .observeOn(AndroidSchedulers.mainThread())
            applicationDisposable = insuranceApplicationObservable
                .subscribe(this::handleApplicationResponse)
        }
    }

    fun handleApplicationResponse(either: Either<List<BackendError>, HomeInsuranceApplicationResponse>) {
        // Loading is hidden before branching, so it is cleared on both success and failure.
        view.hideLoading()

        when (either) {
            is Either.Right -> applyApplicationResponse(either.value)
            is Either.Left -> onApplicationFailure(either.value)
        }
    }

    fun onApplicationFailure(errors: List<BackendError>) {
        val alertModel = alertModelFactory.makeErrorWithRetryAlert(
            errors = errors,
            listener = this::loadInsuranceApplication
        )
        view.showAlert(alertModel)
    }

    fun applyApplicationResponse(insuranceApplicationResponse: HomeInsuranceApplicationResponse) {
        termsOfServiceUrl = insuranceApplicationResponse.termsOfServiceUrl.toString()
        userInfoPages = insuranceApplicationResponse.userInfoPages
        renterPages = insuranceApplicationResponse.renterPages
        ownerPages = insuranceApplicationResponse.ownerPages
        view.showUserInfoPages(userInfoPages)
    }

    fun sendAnswers() {
        // Don't resend answers while a request is in flight
        if (answerDisposable?.isDisposed != false) {
            view.showLoading()
            // Sends the whole accumulated map, including the user info answers merged earlier.
            val answerQuoteObservable = homeInsuranceService.getQuote(homeInsuranceAnswerMap)
                .observeOn(AndroidSchedulers.mainThread())
            answerDisposable = answerQuoteObservable
                .subscribe(this::handleSubmitResponse)
        }
    }

    fun handleSubmitResponse(either: Either<List<BackendError>, HomeInsuranceQuote>) {
        view.hideLoading()

        when (either) {
            is Either.Right -> showQuote(either.value)
            is Either.Left -> onSubmissionFailure(either.value)
        }
    }

    fun submitAnswers() {
        view.showAlert(
            alertModelFactory.makeAlertFromResources(
                titleRes = R.string.buy_confirm_title,
                messageRes = R.string.buy_confirm_message,
                positiveActionTextRes = StringResources.confirm,
                negativeActionTextRes = StringResources.cancel,
                positiveListener = this::sendAnswers
            )
        )
    }

    fun onSubmissionFailure(errors: List<BackendError>) {
        val alertModel = alertModelFactory.makeErrorWithRetryAlert(
            errors = errors,
            listener = this::submitAnswers
        )
        view.showAlert(alertModel)
    }

    fun showQuote(quote: HomeInsuranceQuote) {
        view.showQuoteDetails(quote)
    }

    override fun onDestroy() {
        lifecycle.dispose()
    }

    /**
     * Only forwards the chosen quote's details to the view. Nothing here calls the service.
     */
    override fun onPurchaseQuote(quoteId: String, premium: MoneyLegacy, title: String) {
        view.showPurchase(quoteId, premium, title)
    }
}
