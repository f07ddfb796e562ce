/*
 * Drives the ATM locator value prop screen and asks for location permission. onStart binds the
 * toolbar, icon, texts and link footer, then subscribes to permission results. The primary action
 * logs an analytics event and asks the activity for location permission. The answer comes back
 * through the subscription, and onLocationPermissionResult then sends the flow to restart, to the
 * denied screen or back to this screen. The secondary action logs a different event and goes
 * straight to the denied screen without asking.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.presenter

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.features.checking.atmlocator.R
import com.velvomex.features.checking.atmlocator.ui.mvp.flow.AtmLocatorFlowPresenter
import com.velvomex.features.checking.atmlocator.ui.mvp.model.AtmLocatorFlowModel
import com.velvomex.features.checking.atmlocator.util.LinkTextFormatter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollView
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollContract.PresenterKey
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.Defaults
import com.velvomex.utils.exception.CrashGuard
import com.velvomex.utils.permission.PermissionRequesterNew
import com.velvomex.utils.permission.model.Permission
import com.velvomex.utils.permission.model.PermissionRequest
import com.velvomex.utils.permission.model.RequestStatus
import io.reactivex.disposables.Disposable
import java.net.URL

class AtmLocatorValuePropPresenter(
    private val resources: Resources,
    private val atmLocatorFlow: AtmLocatorFlowPresenter,
    private val mixpanelLogger: MixpanelLogger,
    private val flowModel: AtmLocatorFlowModel,
    private val inlineFunctions: Defaults,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val permissionRequester: PermissionRequesterNew,
    private val crasher : CrashGuard,
    private val disclosureFactory: LinkTextFormatter,
    private val activity: FragmentActivity,
) : ValuePropScrollPresenter {

    private val presenterState = DelegateHolder()

    /**
     * The view is delegated through presenterState, which onStop resets, so attachView must run
     * again before the next onStart touches the view.
     */
    var view: ValuePropScrollView by LateInitProperty<ValuePropScrollView>(presenterState)

    /**
     * This holds the live subscription to permission results. It is replaced on each onStart and
     * disposed in onDestroy.
     */
    private var permissionSubscription: Disposable? = null

    override fun initialize(args: PresenterArgs) {
        // The cast throws ClassCastException if the args are not a ValuePropScrollView.
        attachView(args as ValuePropScrollView)
    }

    /**
     * Only the close key is consumed: it dismisses the view and returns true. Every other code
     * returns false so the caller can handle it.
     */
    override fun handleKeyCode(keyCode: Int): Boolean =
        if (keyCode == IdResources.close) {
            view.dismissView()
            true
        } else {
            false
        }

    fun attachView(view: ValuePropScrollView) {
        this.view = view

        view.setColor(StringResources.backgroundColor)
    }

    override fun onDestroy() {
        permissionSubscription?.dispose()
        permissionSubscription = null
    }

    override fun onStop() {
        presenterState.reset()
    }

    fun bindToolbar() {
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
    }

    override fun onStart() {
        bindToolbar()
        view.setIconRes(DrawableResources.valuePropIcon)

        resources.getString(R.string.atm_locator_title).let {
            view.showTitle(it)
        }

        resources.getString(R.string.atm_locator_location_button_text).let {
            view.showButtonText(it)
        }

        // The footer's link callback builds a URL from the clicked string, and java.net.URL throws
        // MalformedURLException if that string is not a valid URL.
        view.showFooter(disclosureFactory.buildLinkText { onUrlClick(URL(it)) })

        resources.getString(R.string.atm_locator_description).let {
            view.showDescription(it)
        }

        resources.getString(R.string.atm_locator_become_link).let {
            view.showSubtitle(it)
        }

        // This runs last, after the view is fully bound, so a result that arrives straight away
        // finds the screen set up.
        subscribeToPermissionRequester()
    }

    /**
     * The primary action handler logs the CTA event before asking for permission. Its result
     * arrives later through the subscription and does not come back from this call.
     */
    override fun showLoading() {
        trackCtaClick()
        requestLocationPermission()
    }

    /**
     * The secondary action handler skips the permission prompt and goes straight to the denied
     * path.
     */
    override fun showEmpty() {
        trackCta2Click()
        atmLocatorFlow.onLocationPermissionDenied()
    }

    override fun hideLoading() = Unit

    override fun showContent() = Unit

    override fun showMessage(message: String?) = Unit

    fun requestLocationPermission() {
        permissionRequester.requestPermissionFromActivity(activity, locationPermissions, false)
    }

    fun subscribeToPermissionRequester() {
        // The old subscription is disposed first, so a repeated onStart never leaves two handlers
        // receiving the same result.
        permissionSubscription?.dispose()
        permissionSubscription = permissionRequester.subscribe3(
            locationPermissions,
            this::onLocationPermissionResult
        )
    }

    /**
     * Unknown returns to this screen. Granted starts the flow again, which finds the permission and
     * shows the ATM list. Denied and DeniedPermanently go to the denied screen. RationaleWanted goes
     * to crasher and not to the flow.
     */
    internal fun onLocationPermissionResult(status: RequestStatus) {
        when (status) {
            RequestStatus.Unknown -> {
                atmLocatorFlow.showAtmLocatorValueProp()
            }

            // The flow restarts with the origin stored in flowModel, the same value the analytics
            // events report.
            RequestStatus.Granted -> atmLocatorFlow.start(flowModel.origin)

            RequestStatus.Denied -> atmLocatorFlow.showLocationDeniedValueProp()

            is RequestStatus.DeniedPermanently -> atmLocatorFlow.showLocationDeniedValueProp()

            is RequestStatus.RationaleWanted -> crasher.crash("Rationale wanted")
        }
    }

    internal fun onUrlClick(url: URL) {
        view.showItem(WebViewModel(url))
    }

    object Tag: PresenterKey

    companion object {
        /**
         * The same request object is passed to both the request and the subscription, so the
         * results the subscription receives match what was asked for.
         */
        private val locationPermissions = PermissionRequest(setOf(Permission.LocationPermission))
    }

    /**
     * Both tracking methods send the event "ATMFinder", and only Action tells them apart:
     * "ATMLocatorValuePropCTA" here and "ATMLocatorValuePropCTA2" below. Origin is read from
     * flowModel each time an event is sent.
     */
    fun trackCtaClick() = mixpanelLogger.trackWithProperties(
        "ATMFinder",
        mapOf(
            "Origin" to flowModel.origin,
            "ScreenName" to "ATMLocatorValueProp",
            "Action" to "ATMLocatorValuePropCTA"
        )
    )

    fun trackCta2Click() = mixpanelLogger.trackWithProperties(
        "ATMFinder",
        mapOf(
            "Origin" to flowModel.origin,
            "Action" to "ATMLocatorValuePropCTA2",
            "ScreenName" to "ATMLocatorValueProp"
        )
    )
}
