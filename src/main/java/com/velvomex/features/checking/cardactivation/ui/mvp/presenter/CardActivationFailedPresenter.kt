/*
 * Presenter for the screen shown when card activation fails. On start it sends the view a flat
 * toolbar with a back icon. When the user continues, it logs an analytics event and then asks the
 * activation flow to open call support. attachView must run before onStart, because onStart reads
 * view.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter

import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationToolbarView
import com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory

class CardActivationFailedPresenter constructor(
    private val activationFlow: CardActivationFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory
) : BasePresenter {

    private val resettableHost = DelegateHolder()
    /**
     * view is registered with resettableHost, and onStop resets that holder.
     */
    var view: CardActivationToolbarView by LateInitProperty(resettableHost)

    fun attachView(view: CardActivationToolbarView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(NavigationIcon.BACK))
    }

    override fun onStop() {
        resettableHost.reset()
    }

    /**
     * The analytics event is sent first and navigation happens after it, so the event is logged
     * from this screen before the flow moves on.
     */
    internal fun onContinue() {
        logFailedCardActivateCta()
        activationFlow.navigateCallSupport()
    }

    internal fun logFailedCardActivateCta() {
        // Event name and property values are fixed strings, so renaming any of them changes how
        // this event shows up in Mixpanel.
        mixpanelLogger.trackWithProperties(
            "ActivateCard",
            mapOf(
                "ScreenName" to "FailedCardActivate",
                "Action" to "FailedCardActivateCTA"
            )
        )
    }
}
