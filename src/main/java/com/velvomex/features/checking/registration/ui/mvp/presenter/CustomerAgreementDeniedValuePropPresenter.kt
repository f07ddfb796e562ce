/*
 * Drives a value-prop screen shown when the customer agreement is denied, and reports the user's
 * choice to the registration flow. initialize stores the view and sets its color, and onStart then
 * fills the toolbar, icon, texts and footer on that view. The screen's two actions arrive through
 * showLoading and showEmpty. Each logs a Mixpanel event and then hands a SUCCESS or FAILURE result
 * to completeListener. The view lives in a delegate backed by delegateHolder, which onStop resets,
 * so initialize must run before onStart or any other call that reads view.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationLoadListener
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.Defaults
import com.velvomex.utils.status.SuccessOrFailure
import javax.inject.Inject

/**
 * Presents the value prop screen shown when the customer agreement is denied.
 */
class CustomerAgreementDeniedValuePropPresenter
    @Inject
    constructor() : ValuePropScrollPresenter {
        // Every dependency is field- or setter-injected after the no-argument constructor runs, so
        // none of them can be used from the constructor.
        @Inject lateinit var toolbarBinderFactory: ToolbarModelFactory

        @Inject lateinit var inlineFunctions: Defaults

        @set:Inject lateinit var resources: Resources

        @Inject lateinit var mixpanelLogger: MixpanelLogger

        @Inject lateinit var disclosureFactory: ResourceTextProvider

        @set:Inject lateinit var completeListener: RegistrationLoadListener

        private val delegateHolder = DelegateHolder()
        var view: ValuePropScrollView by LateInitProperty(delegateHolder)

        // Reads view, so initialize must already have set it.
        override fun onStart() {
            view.apply {
                onEvent(toolbarBinderFactory.makeNoIconAppBar())
                setIconRes(DrawableResources.valuePropIcon)
                showTitle(resources.getString(RegistrationStrings.customerAgreementDeniedTitle))
                showButtonText(resources.getString(RegistrationStrings.customerAgreementDeniedButtonText))
                showFooter(disclosureFactory.disclaimer)
                showDescription(resources.getString(RegistrationStrings.customerAgreementDeniedDescription))
                showSubtitle(resources.getString(RegistrationStrings.customerAgreementDeniedSubtitle))
            }
        }

        override fun initialize(view: PresenterArgs) {
            // The cast throws if the arguments are not a ValuePropScrollView. It also smart-casts
            // the parameter, so the next line calls setColor directly on it.
            this.view = view as ValuePropScrollView
            view.setColor(StringResources.valuePropColor)
        }

        // Acts as the primary action: it tracks the NotoAccountCTA event, then reports SUCCESS.
        override fun showLoading() {
            trackContinueClick()
            completeListener.onLoaded(FlowSimpleResult(SuccessOrFailure.SUCCESS))
        }

        // Acts as the secondary action: it tracks NotoAccountCTA2, then reports FAILURE.
        override fun showEmpty() {
            trackSecondaryCtaClick()
            completeListener.onLoaded(FlowSimpleResult(SuccessOrFailure.FAILURE))
        }

        // Clears the holder behind view, so initialize must run again before view is used.
        override fun onStop() = delegateHolder.reset()

        override fun onDestroy() { }

        override fun hideLoading() = Unit

        override fun showContent() = Unit

        override fun showMessage(message: String?) = Unit

        // Returns true only for IdResources.close, after the view has been dismissed. Every other
        // key code returns false.
        override fun handleKeyCode(keyCode: Int): Boolean =
            when (keyCode) {
                IdResources.close -> {
                    inlineFunctions
                    view.dismissView()
                    true
                }
                else -> false
            }

        private fun trackContinueClick() {
            // Both tracking calls share the event name and ScreenName and differ only in Action.
            mixpanelLogger.trackWithProperties(
                "CheckingReg",
                    mapOf(
                        "ScreenName" to "NotoAccount",
                        "Action" to "NotoAccountCTA",
                    ),
            )
        }

        private fun trackSecondaryCtaClick() {
            mixpanelLogger.trackWithProperties(
                "CheckingReg",
                    mapOf(
                        "ScreenName" to "NotoAccount",
                        "Action" to "NotoAccountCTA2",
                    ),
            )
        }

        object Tag : ValuePropScrollContract.PresenterKey
    }
