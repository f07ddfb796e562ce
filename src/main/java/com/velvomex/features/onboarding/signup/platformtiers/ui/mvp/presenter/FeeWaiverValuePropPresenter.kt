/*
 * Drives the fee-waiver value-proposition screen of the signup flow. attachView stores the view
 * through a delegate backed by a ViewStore. showContent fills that view from injected dependencies
 * and logs a viewed event, onContinue hands control to the completion listener, and onDestroy
 * clears the store.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTiersStrings
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.CompleteListener
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.UniversalOnboardingEventFactory
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.toolbar.ToolbarBinderFactory

class FeeWaiverValuePropPresenter : ValuePropPresenter {

    /**
     * These lateinit dependencies must be assigned before showContent, trackEvent or onContinue
     * runs, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarBinderFactory: ToolbarBinderFactory

    lateinit var resources: Resources

    lateinit var completeListener: CompleteListener

    lateinit var eventFactory: UniversalOnboardingEventFactory

    lateinit var mixpanelLogger: MixpanelLogger

    private val disposables = ViewStore()
    /**
     * The delegate is built on the same ViewStore that onDestroy clears.
     */
    private val viewDelegate = ViewDelegate<ValuePropView>(disposables)

    abstract class Tag : ValuePropContract.PresenterKey

    internal var view: ValuePropView by viewDelegate

    override fun onStart() {

    }

    override fun attachView(view: ValuePropView) {
        this.view = view
    }

    /**
     * attachView must have run first, because with(view) reads the delegated property.
     */
    override fun showContent() {
        with(view) {
            setToolbar(toolbarBinderFactory.createToolbar())
            setImage(ThemeAssets.feeWaiverIllustration)
            setTitle(resources.getString(PlatformTiersStrings.feeWaiverTitle))
            setDescription(resources.getString(PlatformTiersStrings.feeWaiverDescription))
            setDisclosure(resources.getString(PlatformTiersStrings.feeWaiverDisclosure))
        }

        // The viewed event is logged on every call to showContent, so repeated calls log it
        // repeatedly.
        trackEvent()
    }

    override fun onContinue() {
        completeListener.onComplete()
    }

    /**
     * The menu, lifecycle and URL callbacks forward to the interface defaults unchanged.
     */
    override fun onOptionsItemSelected(itemId: Int): Boolean =
        super.onOptionsItemSelected(itemId)

    override fun onResume() = super.onResume()

    override fun onPause() = super.onPause()

    override fun onStop() = super.onStop()

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onUrlClicked(url: String) {
        super.onUrlClicked(url)
    }

    /**
     * Builds the event from the factory and passes it straight to the Mixpanel logger.
     */
    fun trackEvent() {
        val event = eventFactory.feeWaiverValuePropViewedEvent()
        mixpanelLogger.track(event)
    }
}
