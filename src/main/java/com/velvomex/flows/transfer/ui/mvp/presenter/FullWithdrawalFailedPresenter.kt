/*
 * Fills a failed full-withdrawal screen when it starts and passes the finish tap back to the
 * transfer flow. On each onStart it pushes a back-arrow toolbar, a step drawable, and a hint,
 * title, error and subtitle text into the bound view. The title comes from the shared
 * TransferFlowModel, and the remaining texts come from string resources and TransferStrings.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import android.content.res.Resources

import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.ui.mvp.contract.TransferAmountView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.flows.transfer.util.TransferStrings
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory

class FullWithdrawalFailedPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val disclosureFactory: TransferStrings,
    private val flow: TransferFlow,
    private val resources: Resources,
    private val flowModel: TransferFlowModel
) : BasePresenter {

    private val lifecycle = DelegateHolder()
    /**
     * Delegated to LateInitProperty, which is tied to the lifecycle holder that onStop resets.
     */
    internal var view: TransferAmountView by LateInitProperty(lifecycle)

    @SuppressWarnings("EmptyFunctionBlock")
    override fun onDestroy() {
    }

    fun bindView(view: TransferAmountView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(NavigationIcon.BACK))
        view.setStepIndex(DrawableResources.drawable064)
        view.setAmountHint(resources.getString(TransferStringIds.REVIEW_SALE_FAILED))
        // transferFailedText must be set on the shared model before onStart; the !! throws
        // NullPointerException when it is null.
        view.setAmountTitle(flowModel.transferFailedText!!)
        view.setErrorText(disclosureFactory.getTertiaryLabel())
        view.setAmountSubtitle(resources.getString(TransferStringIds.COUNTED_FOR_PERIOD))
    }

    override fun onStop() {
        lifecycle.reset()
    }

    fun onFinishClick() {
        // The presenter does no navigation itself; the flow decides what follows the failure.
        flow.notifyFullWithdrawalFailed()
    }
}
