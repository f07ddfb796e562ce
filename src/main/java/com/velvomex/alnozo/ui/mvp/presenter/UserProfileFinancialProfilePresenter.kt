/*
 * Builds a financial-profile menu of a header and two action rows, and logs analytics events
 * through mixpanelLogger for the screen and for each row tap. attachView must run before onStart.
 * onStart sends the toolbar, then the cells, then the screen event. Each row handler logs its own
 * event before calling a view method, so the event is sent before the view reacts.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.applegacy.StyleIds
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.ui.factory.SettingsCellFactory
import com.velvomex.alnozo.ui.mvp.contract.InvestmentHelpView
import com.velvomex.toolbar.ToolbarModelFactory

class UserProfileFinancialProfilePresenter(
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: SettingsCellFactory,
    private val userProfileEventFactory: UserProfileEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : BasePresenter {

    private val disposables = DelegateHolder()
    var view: InvestmentHelpView by LateInitProperty(disposables)

    fun attachView(view: InvestmentHelpView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(StyleIds.financial_profile_title))
        setupViewModels()
        trackScreenView()
    }

    override fun onDestroy() {
    }

    override fun detachView() {
        disposables.reset()
    }

    /**
     * Called from onStart, so the screen event is logged each time the presenter starts, not once
     * per lifetime.
     */
    fun trackScreenView() {
        val screenEvent = userProfileEventFactory.financialProfileScreenEvent()
        mixpanelLogger.trackAnalyticsEvent(screenEvent)
    }

    /**
     * The retirement questions row logs its event and then calls showHelp on the view.
     */
    internal fun onRetirementQuestionsClick() {
        val answersEvent = userProfileEventFactory.retirementQuestionsEvent()
        mixpanelLogger.trackAnalyticsEvent(answersEvent)

        view.showHelp()
    }

    /**
     * The investing risk level row logs the general investing questions event and then calls
     * showFooter.
     */
    internal fun onInvestingRiskLevelClick() {
        val answersEvent = userProfileEventFactory.generalInvestingQuestionsEvent()
        mixpanelLogger.trackAnalyticsEvent(answersEvent)

        view.showFooter()
    }

    /**
     * List order is display order: header, risk level, then retirement questions. Handlers are
     * passed as function references bound to this presenter, so taps run against its current view.
     */
    fun setupViewModels() {
        val items = mutableListOf<Cell<*>>()
        items
            .add(
                cellFactory.createHeader(resources.getString(StyleIds.financial_profile_header)),
            )
        items
            .add(
                cellFactory.createActionItem(
                    resources.getString(StyleIds.investing_risk_level),
                    ::onInvestingRiskLevelClick,
                ),
            )
        items
            .add(
                cellFactory.createActionItem(
                    resources.getString(StyleIds.retirement_questions),
                    ::onRetirementQuestionsClick,
                ),
            )

        view.showItems(items)
    }
}
