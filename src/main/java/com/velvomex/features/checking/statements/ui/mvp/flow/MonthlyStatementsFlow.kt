/*
 * Moves the monthly statements feature between screens: presenters call it, and it forwards each
 * request to the attached StatementsNavigationView or reports a failure to flowCompleteListener.
 * attachView must run before showStatement or showMonthlyStatements, because view is read through
 * viewBinder, and onStop resets that holder.
 */
package com.velvomex.features.checking.statements.ui.mvp.flow

import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsFlowContract
import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsNavigationView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.utils.status.SuccessOrFailure

import java.io.File

class MonthlyStatementsFlow : BasePresenter {

    lateinit var flowCompleteListener: StatementsFlowContract

    private val viewBinder = DelegateHolder()
    var view: StatementsNavigationView by LateInitProperty(viewBinder)

    fun attachView(view: StatementsNavigationView) {
        this.view = view
    }

    override fun onStart() {

    }

    override fun onStop() {
        viewBinder.reset()
    }

    override fun onDestroy() {

    }

    /**
     * The presenter calls this from the second callback of its statement-list retry alert.
     * flowCompleteListener must be set first, or the lateinit read throws.
     */
    fun notifyFlowFailed() {
        flowCompleteListener.onFlowEvent(FlowSimpleResult(SuccessOrFailure.FAILURE))
    }

    fun showStatement(statementFile: File) {
        // Passes the file as a URI with index 0 and a back icon.
        view.showNavigation(statementFile.toURI(), 0, NavigationIcon.BACK)
    }

    /**
     * The origin string goes to showMessage, which in MonthlyStatementsFlowView opens the
     * statements list fragment.
     */
    fun showMonthlyStatements(origin: String) {
        view.showMessage(origin)
    }
}
