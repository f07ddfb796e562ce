/*
 * Shows the confirmation after a schedule is set. The caller attaches a view and binds the message
 * and both results; onStart then sets a toolbar without an icon, a labelled button and the success
 * cells built from the message, and logs an event carrying both results. The button forwards to
 * the flow's view-account step.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.presenter

import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.signup.smart.ui.factory.SmartSignupCellFactory
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboSetScheduleSuccessView
import com.velvomex.features.invest.signup.smart.ui.mvp.flow.CreateRoboAccountFlow
import com.velvomex.features.invest.signup.smart.ui.mvp.model.SuccessMessage
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.Result
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class CreateRoboSetScheduleSuccessPresenter(
    private val factory: SmartSignupCellFactory,
    private val flow: CreateRoboAccountFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val createRoboAccountEventFactory: CreateRoboAccountEventFactory,
    private val toolbarBinderFactory: ToolbarModelFactory
) : BasePresenter {

    private val lifecycle = DelegateHolder()

    internal var view: RoboSetScheduleSuccessView by LateInitProperty(lifecycle)

    /**
     * All three are lateinit and read in onStart, so bindMessage and bindResults must run first or
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var message: SuccessMessage
    lateinit var transferResult: Result
    lateinit var setScheduleResult: Result

    /**
     * Order is toolbar, button, cells, then analytics. The result event is logged on every start,
     * so a restart logs it again.
     */
    override fun onStart() {
        bindToolbar()
        bindCtaButton()
        setUpCells()
        trackScreenView()
    }

    override fun onDestroy() {
        // no op
    }

    /**
     * Resets the holder that backs view.
     */
    override fun onStop() {
        lifecycle.reset()
    }

    private fun bindToolbar() =
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())

    /**
     * The label and click handler are bound together, and a click goes straight to onCtaBtnClick.
     */
    private fun bindCtaButton() =
        view.onAction(SmartSignupStringIds.smartSignupLabel11, ::onCtaBtnClick)

    internal fun onCtaBtnClick() =
        flow.onViewAccountClicked()


    private fun setUpCells() =
        view.showItems(
            factory.createSuccessCells(
                message = message
            )
        )

    private fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildScheduleResultEvent(transferResult, setScheduleResult)
        )
    }

    fun attachView(view: RoboSetScheduleSuccessView) {
        this.view = view
    }

    fun bindResults(transferResult: Result, setScheduleResult: Result) {
        this.transferResult = transferResult
        this.setScheduleResult = setScheduleResult
    }

    fun bindMessage(message: SuccessMessage) {
        this.message = message
    }
}
