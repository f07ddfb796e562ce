/*
 * Fills a shared value-prop fragment with the rejection content of the recurring transfer feature
 * and routes its one action back to the flow. initialize must receive a ValuePropFragmentView,
 * because it casts its argument with as, and any other type throws ClassCastException. onStart
 * then sets a no-icon app bar, the info icon, title, button text, footer, description and a null
 * subtitle. Each text comes from string resources except the footer, which comes from
 * RecurringTransferStrings.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferStrings
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

/**
 * Presents the rejection version of the Recurring Transfer feature. Very little work is done in
 * the presenter other than mapping existing content to views in the single mounted
 * [ValuePropFragmentView].
 */
class RecurringTransferRejectionPresenter @Inject constructor(
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flow: RecurringTransferFlowPresenter,
    private val disclosureFactory: RecurringTransferStrings
) : ValuePropFragmentPresenter {
    private val viewLifecycle = DelegateHolder()
    var view: ValuePropFragmentView by LateInitProperty(viewLifecycle)

    override fun initialize(view: PresenterArgs) {
        this.view = view as ValuePropFragmentView
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        this.view.setIconRes(DrawableResources.Info_Large)
        this.view.showTitle(resources.getString(RecurringTransferStringIds.rejectionTitle))
        this.view.showButtonText(resources.getString(RecurringTransferStringIds.rejectionButtonText))
        this.view.showFooter(disclosureFactory.getTitle())
        this.view.showDescription(resources.getString(RecurringTransferStringIds.rejectionDescription))
        this.view.showSubtitle(null)
    }

    override fun onDestroy() {
    }

    /**
     * Resets the holder behind view; initialize has to set view again before the next onStart
     * reads it.
     */
    override fun onStop() {
        viewLifecycle.reset()
    }

    /**
     * No loading state is shown here: the contract's showLoading hook instead tells the flow about
     * the immediate rejection.
     */
    override fun showLoading() {
        flow.onImmediateRejection()
    }

    /**
     * Singleton key that identifies this presenter under ValuePropContract.
     */
    object Tag : ValuePropContract.PresenterKey
}
