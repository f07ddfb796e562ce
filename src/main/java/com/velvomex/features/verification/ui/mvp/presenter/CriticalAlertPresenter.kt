/*
 * Shows one critical alert question, keeps the user's choice and submits it to CriticalAlertsFlow.
 * setQuestion must run before onStart, because question is lateinit and reading it unset throws.
 * On start the choice pad is rebuilt with the local selection held in otherAnswer, and the
 * progress control is shown only while a choice exists. Clicks update that selection. bindGlossary
 * passes the glossary alert for the question key to the view. submitAnswer writes the choice to
 * the flow only when one is set.
 */
package com.velvomex.features.verification.ui.mvp.presenter

import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.api.alnozo.model.documentverification.CriticalAlertQuestion
import com.velvomex.features.verification.ui.factory.ChoicePadAnswerFactory
import com.velvomex.features.verification.ui.factory.CriticalAlertFactory
import com.velvomex.features.verification.ui.mvp.contract.CriticalAlertView
import com.velvomex.features.verification.ui.mvp.flow.CriticalAlertsFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.verification.model.VerificationScreen
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Displays a critical alert question and its answer choices.
 */
internal class CriticalAlertPresenter(
    private val cellFactory: ChoicePadAnswerFactory,
    private val glossaryFactory: CriticalAlertFactory,
    private val flow: CriticalAlertsFlow,
    private val verificationEventFactory: VerificationEventFactory,
    private val mixpanelLogger: MixpanelLogger
): BasePresenter {

    private lateinit var question: CriticalAlertQuestion
    /**
     * Holds the label of the selected choice, or null when none is selected. onStop does not clear
     * it, so a restarted screen passes it back to the choice pad.
     */
    private var otherAnswer: String? = null

    private val lifecycle = DelegateHolder()
    internal var view: CriticalAlertView by LateInitProperty(lifecycle)

    fun attachView(view: CriticalAlertView) {
        this.view = view
    }

    override fun onStart() {
        // A previously stored answer for this question is cleared until the user submits again.
        flow.removeAnswer(question.key)

        val columns = cellFactory.createChoicePad(
            question.answers,
            otherAnswer,
            ::onChoicePadClick
        )

        view.run {
            showItems(columns)
            setProgressVisible(otherAnswer != null)
            showCriticalAlert(question)
        }
        logScreenView()

    }

    internal fun onChoicePadClick(answer: ChoicePadViewModel) {
        // Example: selecting a choice labelled Yes sets otherAnswer to "Yes" and calls
        // setProgressVisible(true); deselecting it sets null and calls setProgressVisible(false).
        otherAnswer = if (answer.isSelected()) {
            answer.label.toString()
        } else {
            null
        }

        view.setProgressVisible(otherAnswer != null)
    }

    fun bindGlossary() {
        view.onResult(glossaryFactory.alertForKey(question.key))
    }

    fun setQuestion(question: CriticalAlertQuestion) {
        this.question = question
    }

    fun submitAnswer() {
        // With no choice selected nothing is written, so the answer removed in onStart stays
        // absent.
        otherAnswer?.let { flow.putAnswer(question.key, it) }
    }

    fun onDismissClick() {
        view.dismissDialog()
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.createEvent(VerificationScreen.CriticalAlert)
        )
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() = Unit
}
