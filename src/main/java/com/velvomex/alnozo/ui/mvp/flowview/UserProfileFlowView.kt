/*
 * Serves as the SecuritySettingsView for UserProfileFlow. The flow decides what each route means,
 * and this class carries it out by adding, replacing or showing fragments in the shared fragment
 * container, or by handing off to the settings and current address flow views. Callers enter
 * through navigateTo, which stores the origin in the flow and dispatches on the route type, while
 * activity results go straight to the settings flow view. onCreate must run before any navigation
 * so the flow has this view attached, and onPause detaches it again.
 */
package com.velvomex.alnozo.ui.mvp.flowview

import android.content.Intent
import com.velvomex.applegacy.ViewIds
import com.velvomex.features.profile.address.ui.mvp.flowview.CurrentAddressFlowView
import com.velvomex.router.userprofile.EmailVerificationCode
import com.velvomex.router.userprofile.Page
import com.velvomex.router.userprofile.Route
import com.velvomex.alnozo.settings.ui.mvp.view.SettingsFlowRouter
import com.velvomex.alnozo.ui.fragment.AccountDocumentsSelectorFragment
import com.velvomex.alnozo.ui.fragment.AccountHistorySelectorFragment
import com.velvomex.alnozo.ui.fragment.DataSharingFragment
import com.velvomex.alnozo.ui.fragment.UserProfileAccessibilityFragment
import com.velvomex.alnozo.ui.fragment.UserProfileFinancialProfileFragment
import com.velvomex.alnozo.ui.fragment.UserProfileFragment
import com.velvomex.alnozo.ui.mvp.contract.SecuritySettingsView
import com.velvomex.alnozo.ui.mvp.flow.UserProfileFlow
import com.velvomex.ui.activity.util.FragmentNavigator

/**
 * A view that contains the account settings fragments and manages navigating to each page
 */
class UserProfileFlowView(
        private val flow: UserProfileFlow,
        private val fragmentTransactionManager: FragmentNavigator,
        private val settingsFlowView: SettingsFlowRouter,
        private val changeCurrentAddressFlowView: CurrentAddressFlowView
): SecuritySettingsView {
    /**
     * The child flow views are created first; attaching this view must happen before any
     * navigateTo call, because the flow reads its view through a late-init delegate.
     */
    override fun onCreate() {
        settingsFlowView.onCreate()
        changeCurrentAddressFlowView.onCreate()
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * The flow's onStop resets the DelegateHolder behind its view, so any later flow call needs a
     * fresh onCreate to attach the view again.
     */
    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
        settingsFlowView.onPause()
        changeCurrentAddressFlowView.onPause()
    }

    /**
     * Shows the change current address flow
     */
    override fun setSecurityEnabled(enabled: Boolean) {
        // Reached from the change address route with false and from showUserProfileFragment with
        // true; the flag is passed on unchanged.
        changeCurrentAddressFlowView.showCurrentAddress(enabled)
    }

    /**
     * Navigates to the given route
     */
    fun navigateTo(route: Route, origin: String) {
        // The flow stores origin before dispatching, so for example a SettingsRoute with origin
        // "menu" ends up showing UserProfileFragment.newInstance("menu").
        flow.navigate(route, origin)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Forwarded as is; the settings flow view decides what the request code means.
        settingsFlowView.forwardActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the email verification through the settings flow
     */
    override fun showAccountInfo(emailVerificationCode: EmailVerificationCode) {
        // Only reached when a SettingsAndSecurityRoute carries an email verification code: the
        // code goes first with no page and false, unlike showSettingsAndSecurity.
        settingsFlowView.startSettingsFlow(emailVerificationCode, null, false)
    }

    /**
     * Shows the user profile accessibility fragment
     */
    override fun setBiometricEnabled(enabled: Boolean) {
        // The flag is the last argument to addFragmentOnTop: OverviewRoute passes false,
        // showUserProfileAccessibility passes true, while the other added pages here pass a fixed
        // true.
        fragmentTransactionManager.addFragmentOnTop(
            ViewIds.fragmentContainer,
            UserProfileAccessibilityFragment.newInstance(),
            UserProfileAccessibilityFragment.getTag(),
            enabled)
    }

    /**
     * Shows the data sharing fragment
     */
    override fun hideRetry() {
        fragmentTransactionManager.addFragmentOnTop(
            ViewIds.fragmentContainer,
            DataSharingFragment.newInstance(),
            DataSharingFragment.TAG,
            true)
    }

    /**
     * Show the account documents selector
     */
    override fun hideSettings() {
        // Unlike the neighbouring pages, this replaces the container's content instead of adding a
        // fragment on top of it.
        fragmentTransactionManager.replaceFragment(
            ViewIds.fragmentContainer,
            AccountDocumentsSelectorFragment.newInstance(),
            AccountDocumentsSelectorFragment.getTag(),
            true)
    }

    // Financial profile
    override fun showLogoutDialog() {
        fragmentTransactionManager.addFragmentOnTop(
            ViewIds.fragmentContainer,
            UserProfileFinancialProfileFragment.newInstance(),
            UserProfileFinancialProfileFragment.getTag(),
            true
        )
    }

    // Account history selector
    override fun showProgressBar() {
        fragmentTransactionManager.addFragmentOnTop(
            ViewIds.fragmentContainer,
            AccountHistorySelectorFragment.newInstance(),
            AccountHistorySelectorFragment.getTag(),
            true)
    }

    /**
     * Shows the user profile fragment
     */
    override fun showErrorText(origin: String) {
        // A new UserProfileFragment is built on each call, so every route that shows the profile
        // gets the latest origin stored by navigate.
        fragmentTransactionManager.showFragment(
            ViewIds.fragmentContainer,
            UserProfileFragment.newInstance(origin),
            UserProfileFragment.getTag(),
            false)
    }

    /**
     * Shows the given settings page
     */
    override fun showSettingsAndSecurity(page: Page?) {
        // Receives the route's page when no email verification code is present, and null from
        // dismissUserProfileFragment.
        settingsFlowView.startSettingsFlow(null, page, true)
    }

    fun onSettingsResult(requestCode: Int, resultCode: Int) {
        // Unlike onActivityResult, no Intent is forwarded, only the request and result codes.
        settingsFlowView.forwardResultWithoutData(requestCode, resultCode)
    }
}
