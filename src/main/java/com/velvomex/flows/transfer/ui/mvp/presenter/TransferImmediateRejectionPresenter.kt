/*
 * Fills a shared value-prop screen with transfer-failed content and hands control back to the
 * transfer flow. The view arrives through initialize, and onStart then hides the toolbar and sets
 * the icon, title, description, disclosure footer and button text. The button text comes from
 * flowModel.transferFailedText or a default string. When the view calls showLoading, the presenter
 * logs a failure event for the flow's origin and tells the flow that validation failed. onStop
 * resets the holder that backs the view property.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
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
import com.velvomex.mvp.PresenterArgs
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory

class TransferImmediateRejectionPresenter(
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flow: TransferFlow,
    private val flowModel: TransferFlowModel,
    private val eventFactory: TransferEventFactory,
    private val disclosureFactory: TransferStrings,
) : ValuePropFragmentPresenter {
    private val viewDisposables = DelegateHolder()
    private val viewDelegate = LateInitProperty<ValuePropFragmentView>(viewDisposables)
    var view: ValuePropFragmentView by viewDelegate

    object Tag : ValuePropContract.PresenterKey

    override fun initialize(args: PresenterArgs) {
        // The args object is cast straight to the view type, so any other PresenterArgs throws a
        // ClassCastException here.
        attachView(args as ValuePropFragmentView)
    }

    override fun attachView(view: ValuePropFragmentView) {
        this.view = view
    }

    override fun onDestroy() {}

    override fun onStart() {
        // Falls back to the default text when the flow model has none
        val heading = flowModel.transferFailedText ?: resources.getString(TransferStringIds.transfer_failed_default_text)
        val disclosure = disclosureFactory.getCombinedLabel()
        view.onEvent(toolbarBinderFactory.makeHidden())
        view.setIconRes(DrawableResources.ic_exclamation)
        view.showTitle(resources.getString(TransferStringIds.transfer_failed_title))
        // The heading text is used as the button label, while the title is a fixed string
        // resource.
        view.showButtonText(heading)
        view.showFooter(disclosure)
        view.showDescription(resources.getString(TransferStringIds.transfer_failed_description))
        view.showSubtitle(null)
    }

    override fun onStop() {
        viewDisposables.reset()
    }

    fun trackDisclosureTap() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildTransferFailureCta(flowModel.origin!!),
        )
    }

    override fun showLoading() {
        // Here showLoading shows no loading state: it logs the failure event first and then
        // notifies the flow.
        trackDisclosureTap()
        flow.notifyValidationFailed()
    }
}
