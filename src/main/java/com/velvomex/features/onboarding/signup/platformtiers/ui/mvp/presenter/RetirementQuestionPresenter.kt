/*
 * Presenter that shows one retirement-profile question as a list of cells: a header cell, followed
 * by answer cells that report a choice to retirementProfileQuestionsFlow.onQuestionAnswered. The
 * order of calls matters: showQuestion must store the question and initialize must attach the view
 * before onStart. onStart then sets a toolbar with a back button and renders the cells, and onStop
 * resets the holder behind view.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.features.onboarding.shared.factory.RetireQuestionCellFactory
import com.velvomex.features.onboarding.shared.factory.StringResolver
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.RetirementQuestionView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ToolbarTiersView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.RetirementProfileQuestionsFlow
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.toolbar.ToolbarModelFactory

class RetirementQuestionPresenter : RetirementQuestionView {
    lateinit var retirementProfileQuestionsFlow: RetirementProfileQuestionsFlow
    lateinit var registrationCellFactory: RetireQuestionCellFactory
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var registrationTitleFactory: StringResolver
    lateinit var retireQuestion: RetireQuestion
    private val viewHolder = DelegateHolder()
    var view: ToolbarTiersView by LateInitProperty(viewHolder)

    /**
     * Only stores the question; nothing is rendered until onStart.
     */
    override fun showQuestion(retireQuestion: RetireQuestion) {
        this.retireQuestion = retireQuestion
    }

    fun attachView(view: ToolbarTiersView) {
        this.view = view
    }

    fun buildAndDisplayQuestionCells(question: RetireQuestion) {
        // Seeding the list with the header keeps it ahead of every answer cell.
        val items = mutableListOf<Cell<*>>(registrationCellFactory.buildHeaderCell(question))
        items.addAll(
            registrationCellFactory.buildAnswerCells(
                question,
                retirementProfileQuestionsFlow::onQuestionAnswered
            )
        )
        view.showItems(items)
    }

    override fun initialize(args: PresenterArgs) {
        // The args object itself is cast to ToolbarTiersView; any other type throws
        // ClassCastException.
        attachView(args as ToolbarTiersView)
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitle(registrationTitleFactory.defaultText))
        // Reading the lateinit retireQuestion throws if showQuestion has not run first.
        buildAndDisplayQuestionCells(retireQuestion)
    }

    override fun onStop() {
        viewHolder.reset()
    }

    override fun onDestroy() {}
}
