/*
 * Drives the screen shown after a PIN reset succeeds, reusing the generic value-prop view
 * contract. attachView stores the view, onStart fills it with the toolbar, icon, texts and footer,
 * and showLoading logs an analytics event before handing control back to the ResetPinFlow. The
 * view is held through a LateInitProperty bound to a DelegateHolder that onStop resets, so a view
 * is expected to be attached before onStart reads it.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.checking.pinmanagement.PinManagementResourceIds
import com.velvomex.features.checking.pinmanagement.ui.factory.PinManagementStringProvider
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlow
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory

class ResetPinSuccessPresenter(
    private val flow: ResetPinFlow,
    private val resources: Resources,
    private val toolbinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val disclosureFactory: PinManagementStringProvider,
) : ValuePropFragmentPresenter {
    
    object Tag : ValuePropContract.PresenterKey

    private val lifecycle = DelegateHolder()

    var view: ValuePropFragmentView by LateInitProperty(lifecycle)

    override fun attachView(view: ValuePropFragmentView) {
        this.view = view
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onStart() {
        view.onEvent(toolbinderFactory.makeNoIconAppBar())
        view.setIconRes(DrawableResources.successIcon)
        view.showTitle(resources.getString(PinManagementResourceIds.resetPinSuccessTitle))
        view.showButtonText(resources.getString(PinManagementResourceIds.resetPinSuccessButton))
        // The with block makes getTitle() resolve on the string provider, so the footer text comes
        // from it rather than from resources like the other texts.
        with(disclosureFactory) {
            view.showFooter(getTitle())
        }
        view.showDescription(resources.getString(PinManagementResourceIds.resetPinSuccessDescription))
        // The subtitle is hidden
        view.showSubtitle(null)
    }

    override fun onDestroy() {
    }

    override fun showLoading() {
        // The event is tracked before the flow is told the reset succeeded, so it is recorded even
        // if the flow leaves this screen.
        trackSetPinConfirm()
        flow.onResetSucceeded()
    }

    internal fun trackSetPinConfirm() {
        // Fixed property map; nothing from the screen state is included.
        val mixpanelProperties =
            mapOf("ScreenName" to "SetPinConfirm", "Action" to "SetPinConfirmCTA")
        mixpanelLogger.trackWithProperties(
            "SetPin", mixpanelProperties
        )
    }
    
}
