/*
 * Drives an onboarding question screen: each start logs a prompt analytics event, sends a flat
 * toolbar model to the view, then shows the question cells. The cells are built once by the cell
 * factory and reused on later starts. Tapping a cell forwards the chosen answer to the completion
 * callback. bindView must run before onStart, because onStart reads the view held by the late-init
 * delegate, and onDestroy resets that delegate's holder.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.presenter

import com.velvomex.features.onboarding.signup.main.factory.TrustedQuestionCellFactory
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingQuestionCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingScreenView
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingTrustedQuestionContract.QuestionChoice
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.TrustedContactFlowFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class OnboardingTrustedQuestionPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: TrustedQuestionCellFactory,
    private val eventFactory: TrustedContactFlowFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val completeListener: OnboardingQuestionCallback
) : BasePresenter {

    private val delegateHolder = DelegateHolder()

    internal var view: OnboardingScreenView by LateInitProperty(delegateHolder)

    fun bindView(view: OnboardingScreenView) {
        this.view = view
    }

    override fun onStart() {
        trackScreenView()

        val toolbarModel = toolbarBinderFactory.makeFlatAppBar()
        view.onEvent(toolbarModel)

        // The cached list lets a restart redisplay the same cells without calling the factory
        // again.
        if (::cells.isInitialized) {
            view.showItems(cells)
        } else {
            initAndBindCells()
        }
    }

    override fun onStop() = Unit

    override fun onDestroy() {
        delegateHolder.reset()
    }

    internal fun initAndBindCells() {
        // onChoiceClick is passed in as the click handler, so a tap on a cell reaches
        // completeListener.
        cells = cellFactory.createCells(::onChoiceClick)
        view.showItems(cells)
    }

    internal fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.promptEvent())
    }

    internal fun onChoiceClick(choice: QuestionChoice) {
        completeListener.onQuestionChosen(choice)
    }

    /**
     * Only initAndBindCells assigns this, which is why onStart checks isInitialized before reading
     * it.
     */
    internal lateinit var cells: List<Any>
}
