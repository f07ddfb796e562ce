/*
 * Drives the value-prop screen shown after a bank account is linked during a transfer. onStart
 * fills the view with an app bar without an icon, the brand color, the success icon, a title, a
 * description, a footer label from TransferStrings and no subtitle. The primary action reaches
 * showLoading, which logs the bank-link success event to Mixpanel and then moves the flow to its
 * summary. A back key press hides the flow's progress and counts as handled. onStop resets the
 * holder behind the view property.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract.PresenterKey
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.flows.transfer.util.TransferStrings
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.Defaults

class TransferBankLinkSuccessPresenter(
    private val flow: TransferFlow,
    private val flowModel: TransferFlowModel,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val inlineFunctions: Defaults,
    private val resources: Resources,
    private val eventFactory: TransferEventFactory,
    private val disclosureFactory: TransferStrings,
) : ValuePropFragmentPresenter {

    object Tag : PresenterKey

    private val viewLifecycle = DelegateHolder()
    var view by LateInitProperty<ValuePropFragmentView>(viewLifecycle)

    override fun onKeyDown(keyCode: Int): Boolean {
        // Only the back key is consumed, and only then is the flow's progress hidden; every other
        // key code returns false.
        return if (keyCode == IdResources.backButton) {
            flow.hideProgress()
            true
        } else false
    }

    override fun attachView(view: ValuePropFragmentView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    override fun showLoading() {
        // The event is logged before the flow is asked to change screens.
        trackLinkSuccess()
        flow.showSummary()
    }

    override fun onStart() {

        val ctaText = disclosureFactory.getPrimaryLabel()
        view.run {
            onEvent(toolbarBinderFactory.makeNoIconAppBar())
            setColor(StringResources.brandColor)
            setIconRes(DrawableResources.bankLinkSuccessIcon)
            showTitle(resources.getString(TransferStringIds.title))
            showFooter(ctaText)
            showDescription(resources.getString(TransferStringIds.description))
            // Passing null leaves the subtitle empty on this screen.
            showSubtitle(null)
        }
    }

    fun trackLinkSuccess() {
        // Throws if flowModel.origin is null, so the origin must be set in the flow model before
        // the action is used.
        val origin = flowModel.origin!!
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildBankLinkSuccessCta(origin))
    }

    override fun onStop() {
        viewLifecycle.reset()
    }
}
