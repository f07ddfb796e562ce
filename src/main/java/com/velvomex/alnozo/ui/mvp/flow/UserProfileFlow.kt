package com.velvomex.alnozo.ui.mvp.flow

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.ContextPermissionChecker
import com.velvomex.router.userprofile.Route
import com.velvomex.alnozo.ui.mvp.contract.DismissCallback
import com.velvomex.alnozo.ui.mvp.contract.SecuritySettingsView

/**
 * The flow account settings
 */
class UserProfileFlow(
        private val deeplinkRouter: ContextPermissionChecker,
        private val activity: FragmentActivity,
        private val flowCompleteListener: DismissCallback
): BasePresenter {
    private val lifecycle = DelegateHolder()
    internal var view : SecuritySettingsView by LateInitProperty(lifecycle)
    /**
     * Stays empty until navigate sets it. A route handler called directly before navigate passes
     * "" to the profile screen.
     */
    private var origin: String = ""

    /**
     * Sets the view to the flow
     */
    fun attachView(view: SecuritySettingsView) {
        this.view = view
    }

    /**
     * Called when the flow is destroyed.
     */
    override fun onDestroy() {
    }

    override fun onStart() {
    }

    override fun onStop() {
        // This resets the view as well, so attachView has to run again before any route is handled
        // after a stop.
        lifecycle.reset()
    }

    /**
     * handles a router Route
     * @param route route to be handled
     */
    fun routeTo(route: Route) {
        // Each route maps to exactly one view call, and a Route that matches none of these
        // branches does nothing.
        when(route) {
            is Route.SettingsAndSecurityRoute -> handleUserProfileRoute(route)
            is Route.ChangeAddressRoute -> showUnconfirmedRiskLevel()
            is Route.SettingsRoute -> showProfileScreen()
            is Route.OverviewRoute -> view.setBiometricEnabled(false)
        }
    }

    /**
     * handles a user router Route
     * @param route route to be handled
     */
    fun handleUserProfileRoute(route: Route.SettingsAndSecurityRoute) {
        // The profile screen is shown first, as the base that the account info or settings page
        // then appears over.
        view.showErrorText(origin)
        // A verification code sends the user to email verification; otherwise the requested
        // settings page is shown, and that page may be null.
        route.emailVerificationCode?.let {
            view.showAccountInfo(it)
        } ?: run {
            view.showSettingsAndSecurity(route.page)
        }
    }

    /**
     * Handles showing the user profile explicitly by name
     */
    fun showProfileScreen() {
        view.showErrorText(origin)
    }

    /**
     * Handles the change address route
     */
    fun showUnconfirmedRiskLevel() {
        view.setSecurityEnabled(false)
    }

    /**
     * Called when the user profile flow completes
     */
    fun onFlowComplete() {
        flowCompleteListener.onDismiss()
    }

    /**
     * Opens an app link
     */
    fun openAppLink(appLink: Uri) {
        // The link goes to the router as a string, together with the activity and the
        // "UserProfile" label.
        deeplinkRouter.canHandle(
            activity,
            appLink.toString(),
            "UserProfile"
        )
    }

    /**
     * Shows the change current address flow
     */
    fun showUserProfileFragment() {
        view.setSecurityEnabled(true)
    }

    /**
     * Display the user profile accessibility
     */
    fun showUserProfileAccessibility() {
        view.setBiometricEnabled(true)
    }

    /**
     * Display the data sharing screen
     */
    fun showUserProfileAccountsSelector() {
        view.hideRetry()
    }

    /**
     * Display the account documents selector screen
     */
    fun showUserProfileAccountDocumentsSelector() {
        view.hideSettings()
    }

    /**
     * Display the financial profile screen
     */
    fun showLogoutFragment() {
        view.showLogoutDialog()
    }

    /**
     * Display the account history selector
     */
    fun showAccountHistorySelectorFragment() {
        view.showProgressBar()
    }

    /**
     * Dismiss the user profile fragment
     */
    fun dismissUserProfileFragment() {
        view.showSettingsAndSecurity(null)
    }

    /**
     * navigates to a route based on whether or not it has an email verification code
     * @param route route to be navigated to
     * @param origin origin passed on to the user profile screen
     */
    fun navigate(route: Route, origin: String) {
        // Stored before routing because the route handlers read origin when they show the profile
        // screen.
        this.origin = origin
        routeTo(route)
    }
}
