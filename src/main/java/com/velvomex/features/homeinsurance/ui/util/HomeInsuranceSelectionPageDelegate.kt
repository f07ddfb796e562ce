/*
 * Holds the state behind a single-choice selection page. Setters supply the field key, page key,
 * header, current answer and index. loadCells logs a Mixpanel event and builds the cells once,
 * wiring each cell to onAnswerSelected. Choosing an answer stores it under fieldKey in the shared
 * answers and calls the listener with this page's index.
 */
package com.velvomex.features.homeinsurance.ui.util

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswers
import com.velvomex.features.homeinsurance.ui.factory.HomeInsuranceAnalyticsFactory
import com.velvomex.features.homeinsurance.ui.factory.HomeInsuranceSelectionPageCellFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate

internal class HomeInsuranceSelectionPageDelegate(
    private val cellFactory: HomeInsuranceSelectionPageCellFactory,
    private val answerMap: HomeInsuranceAnswers,
    private val mixpanelLogger: MixpanelLogger,
    private val analyticsFactory: HomeInsuranceAnalyticsFactory,
) {
    private var index = 0
    private var cells: List<Any> = emptyList()
    lateinit var header: String
    private var currentAnswer: String? = null
    lateinit var fieldKey: String
    lateinit var pageKey: InsurancePageKey
    private val lifecycle = DisposableManager()

    private val viewDelegate = ViewDelegate<HomeInsuranceSelectionContract.View>(lifecycle)
    internal var view by viewDelegate

    fun attachView(view: HomeInsuranceSelectionContract.View) {
        this.view = view
    }

    fun onDestroy() = lifecycle.clear()

    /**
     * Replaces any earlier answer under the same fieldKey, and fieldKey must be set first.
     */
    fun onAnswerSelected(answer: String, answerListener: AnswerListener) {
        answerMap.put(fieldKey, answer)
        answerListener.onAnswered(index, answerMap)
    }

    /**
     * Mixpanel is tracked on every call, but the cells are built only while the list is empty. The
     * first call's listener stays inside the cell callbacks, and later header or currentAnswer
     * changes do not rebuild the cells.
     */
    fun loadCells(answerListener: AnswerListener) {
        mixpanelLogger.track("Lemonade", analyticsFactory.create(pageKey))
        if (cells.isEmpty()) {
            cells = cellFactory.buildCells(
                pageKey,
                header,
                currentAnswer,
                { onAnswerSelected(it, answerListener) }
            )
        }
        // Needs attachView to have been called first.
        view.showCells(cells)
    }

    fun updateFieldKey(fieldKey: String) {
        this.fieldKey = fieldKey
    }

    fun updateHeader(header: String) {
        this.header = header
    }

    fun setCurrentAnswer(currentAnswer: String?) {
        this.currentAnswer = currentAnswer
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    fun updatePageKey(pageKey: InsurancePageKey) {
        this.pageKey = pageKey
    }
}
