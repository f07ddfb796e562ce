/*
 * Fills a shared value-prop screen with fixed rejection content for the add-money flow. When that
 * screen's showLoading action fires, it tells the flow to reject immediately. It keeps no
 * subscriptions, so onDestroy has nothing to release.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.checking.shared.util.LabelProvider
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory

class ImmediateRejectionPresenter(
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flow: AddMoneyFlow,
    private val disclosures: LabelProvider
) : ValuePropFragmentPresenter {

    private val delegates = DelegateHolder()

    internal var view: ValuePropFragmentView by LateInitProperty(delegates)

    override fun onDestroy() = Unit

    override fun initialize(args: PresenterArgs) {
        // The args object itself must be the view; any other PresenterArgs makes this cast throw
        // ClassCastException.
        attachView(args as ValuePropFragmentView)
    }

    override fun attachView(view: ValuePropFragmentView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.setIconRes(DrawableResources.rejectionIcon)
        view.showTitle(resources.getString(AddMoneyStringRes.immediateRejectionTitle))
        view.showButtonText(resources.getString(AddMoneyStringRes.immediateRejectionButtonText))
        view.showFooter(disclosures.fullLabel)
        view.showDescription(resources.getString(AddMoneyStringRes.immediateRejectionDescription))
        // The subtitle is passed null, while the title, button text, footer and description come
        // from resources and the label provider.
        view.showSubtitle(null)
    }

    override fun showLoading() {
        flow.rejectImmediately()
    }

    override fun onStop() {
        delegates.reset()
    }

    /**
     * Key object that identifies this presenter under the value-prop contract.
     */
    object Tag : ValuePropContract.PresenterKey
}
