/*
 * Shows questions from CriticalAlertQuestionsFactory one at a time, stores each answer uppercased
 * under the question's key, and posts the whole map to VerificationService once every question has
 * an answer. The count of stored answers picks the next question, so start() must run first to
 * load the questions and clear old answers. A successful post calls the callback's onComplete,
 * while errors drop the last question's answer and show an alert. The view lives in a
 * LateInitProperty tied to stateHolder, which onStop resets, and onDestroy disposes both
 * subscriptions.
 */
package com.velvomex.features.verification.ui.mvp.flow

import arrow.core.Either

import com.velvomex.api.alnozo.model.documentverification.CriticalAlertQuestion
import com.velvomex.features.verification.integration.service.VerificationService
import com.velvomex.features.verification.ui.factory.CriticalAlertQuestionsFactory
import com.velvomex.features.verification.ui.mvp.contract.CriticalAlertDecisionView
import com.velvomex.features.verification.ui.mvp.contract.VerificationCallback
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.repo.shared.ResponseError
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils

import io.reactivex.disposables.Disposable

import java.util.Locale

internal class CriticalAlertsFlow(
    private val service: VerificationService,
    private val factory: CriticalAlertQuestionsFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val completeListener: VerificationCallback
) : BasePresenter {
    private val stateHolder = DelegateHolder()
    internal var view: CriticalAlertDecisionView by LateInitProperty(stateHolder)

    private lateinit var questions: List<CriticalAlertQuestion>
    /**
     * Keyed by question key; its size is also the index of the next question to show.
     */
    private val answers = mutableMapOf<String, String>()
    private var answerDisposable: Disposable? = null
    private var submitDisposable: Disposable? = null

    fun attachView(view: CriticalAlertDecisionView) {
        this.view = view
    }

    fun removeAnswer(key: String) {
        answers.remove(key)
    }

    override fun onDestroy() {
        answerDisposable?.dispose()
        answerDisposable = null
        submitDisposable?.dispose()
        submitDisposable = null
    }

    override fun onStart() {}
    override fun onStop() {
        stateHolder.reset()
    }

    internal fun onCriticalAlertResponse(response: Either<List<ResponseError>, Unit>) {
        when (response) {
            is Either.Right -> onCompleted()
            is Either.Left -> showErrors(response.value)
        }
    }

    /**
     * Writing an existing key overwrites it without growing the map, so the same question is shown
     * again.
     */
    fun putAnswer(key: String, answer: String) {
        // Locale.US keeps the uppercase result independent of the device locale.
        answers[key] = answer.uppercase(Locale.US)
        showNextQuestion()
    }

    fun showErrors(errors: List<ResponseError>) {
        // With three questions answered, removing the third key leaves size 2, so the next
        // putAnswer for that key submits again.
        removeAnswer(questions.last().key)
        view.showAlert(alertModelFactory.errorsConfirmAlert(errors))
    }

    fun onCompleted() {
        completeListener.onComplete()
    }

    fun showNextQuestion() {
        if (answers.size < questions.size) {
            val question = questions[answers.size]
            mixpanelLogger.trackWithProperties("Verification", mapOf("screen_name" to question.key))
            // The second argument is true only for the first question.
            view.showCriticalAlertResult(questions[answers.size], answers.isEmpty())
        } else {
            submitAnswers()
        }
    }

    fun start() {
        answers.clear()
        questions = factory.buildQuestions()
        showNextQuestion()
    }

    fun submitAnswers() {
        submitDisposable =
                viewUtils.subscribeWithDefaultProgress(submitDisposable,
                        service.postCriticalAlertsData(answers),
                        ::onCriticalAlertResponse,
                        view)
    }
}
