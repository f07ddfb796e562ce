/*
 * Drives a single-question page. The owner sets the header, field key and page key and attaches a
 * view. loadCells then logs the screen, builds the question cells once and shows them. Picking an
 * answer stores it in the shared answer map under fieldKey, then passes answerIndex and the whole
 * map to the listener.
 */
package com.velvomex.features.homeinsurance.ui.util

import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.factory.InsuranceQuestionCellFactory
import com.velvomex.features.homeinsurance.ui.factory.ScreenNameFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceMarkerContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class HomeInsuranceSelectionPresenter(private val cellFactory: InsuranceQuestionCellFactory,
                                      private val answerMap: HomeInsuranceAnswerMap,
                                      private val mixpanelLogger: MixpanelLogger,
                                      private val analyticsFactory: ScreenNameFactory) {

    /**
     * Must be set through updateHeader before the first loadCells, which reads it to build the
     * cells.
     */
    lateinit var header: String
    var answerIndex = 0
    lateinit var fieldKey: String
    /**
     * Every loadCells call reads this for the screen name, so it must be set before the first
     * call.
     */
    lateinit var pageKey: InsurancePageKey
    var selectedAnswer: String? = null

    /**
     * detachView resets this holder, which backs the view property below.
     */
    private val viewLifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<HomeInsuranceMarkerContract>(viewLifecycle)
    internal var view: HomeInsuranceMarkerContract by viewDelegate

    private var cells : List<Any> = listOf()
    /**
     * Attaches the given [HomeInsuranceMarkerContract] to this class.
     */
    fun attachView(view: HomeInsuranceMarkerContract) {
        this.view = view
    }

    /**
     * Discards the current [HomeInsuranceMarkerContract].
     */
    fun detachView() {
        viewLifecycle.reset()
    }

    /**
     * Captures the answer for the current field and passes the answer
     * index and answers to the listener
     */
    fun recordAnswer(answer: String, answerListener: HomeInsuranceIntegrationListener) {
        // Overwrites any earlier answer for the same fieldKey before the listener sees the map.
        answerMap.put(fieldKey, answer)
        answerListener.onIntegrationEvent(answerIndex, answerMap)
    }

    /**
     * Tracks the screen, builds the question cells once and shows
     * them on the view.
     */
    fun loadCells(answerListener: HomeInsuranceIntegrationListener) {
        mixpanelLogger.trackWithProperties(
            "Lemonade",
            analyticsFactory.screenNameFor(pageKey)
        )
        // The cells are cached, so later calls reuse them. Changes to header, pageKey or
        // selectedAnswer after the first build do not show, and answers still go to the listener
        // from the first call.
        if (cells.isEmpty()) {
            cells = cellFactory.buildQuestionCells(
                pageKey,
                header,
                selectedAnswer
            ) { answer ->
                recordAnswer(answer, answerListener)
            }
        }
        view.showItems(cells)
    }

    fun updateFieldKey(fieldKey: String) {
        this.fieldKey = fieldKey
    }

    fun updateHeader(header: String) {
        this.header = header
    }

    fun updatePageKey(pageKey: InsurancePageKey) {
        this.pageKey = pageKey
    }
}
