/*
 * Presents the robo-account intro screen. On start it sends a no-icon toolbar model to the view,
 * then shows the items built by RoboAccountIntroFactory, then tracks an AccountCreated screen
 * event through MixpanelLogger. The view is held in a LateInitProperty bound to delegateHolder,
 * which onDestroy resets. onStart reads the view, so attachView has to be called before it.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.presenter

import com.velvomex.features.invest.signup.smart.ui.factory.RoboAccountIntroFactory
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountBaseView
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.CreateRoboScreen
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

class CreateRoboAccountLoaderPresenterImpl(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val createRoboAccountEventFactory: CreateRoboAccountEventFactory,
    private val factory: RoboAccountIntroFactory,
) : BasePresenter {

    private val delegateHolder = DelegateHolder()

    internal var view: RoboAccountBaseView by LateInitProperty(delegateHolder)

    fun attachView(view: RoboAccountBaseView) {
        this.view = view
    }

    override fun onStop() {}

    override fun onStart() {
        // Every onStart repeats all three steps, so the toolbar and items are re-sent each time
        // the screen starts. The AccountCreated event is also tracked again on each start.
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        showDisclaimer()
        logAccountCreated()
    }

    fun showDisclaimer() {
        view.showItems(factory.createItems())
    }

    fun logAccountCreated() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenEvent(CreateRoboScreen.AccountCreated)
        )
    }

    override fun onDestroy() {
        delegateHolder.reset()
    }
}
