/*
 * Presenter that routes a user on from the PIN create/confirm screen and handles logout. Every
 * onResume calls routeByOnboardingLocation. Registered users have their restrictions cleared and
 * go to account home. Other users are routed by their onboarding location, and some of those fall
 * through to routeAfterBankCheck. logout starts an OAuth logout through viewUtils.execute, and
 * onOauthLogoutResponse then clears local state. Every path ends in a call on view, which
 * attachView sets.
 */
package com.velvomex.pin.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.base.common.RestrictionHandler
import com.velvomex.client.oauth.OAuthClient
import com.velvomex.configuration.EnvironmentConfiguration
import com.velvomex.datamanager.account.externalbank.BankInfo
import com.velvomex.datamanager.global.LocationManager2
import com.velvomex.datamanager.global.StateZeroSelectionManager
import com.velvomex.datamanager.user.UserManager
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.pin.ui.mvp.contract.PinCreateConfirmActivityContract
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class PinCreateConfirmActivityPresenter(
    private val environmentConfiguration: EnvironmentConfiguration,
    private val oAuthClient: OAuthClient,
    private val userManager: UserManager,
    private val restrictionHandler: RestrictionHandler,
    private val onboardingLocationManager: LocationManager2,
    private val viewUtils: ViewUtils,
    private val bankInfo: BankInfo,
    private val stateZeroSelectionManager: StateZeroSelectionManager
) : MvpPresenter, PinCreateConfirmActivityContract.Presenter {
    /**
     * Backs the ViewDelegate that holds view.
     */
    private val viewHolder = DisposableManager()
    internal var view: PinCreateConfirmActivityContract.View by ViewDelegate(viewHolder)
    /**
     * Holds the current logout subscription. It is handed back to viewUtils.execute on each logout
     * and disposed in onDestroy.
     */
    private var logoutDisposable: Disposable? = null

    override fun onResume() {
        // Routing runs on every resume, so returning to this screen reroutes from the current user
        // and location state.
        routeByOnboardingLocation()
    }

    override fun onDestroy() {
        logoutDisposable?.dispose()
        logoutDisposable = null
    }

    override fun attachView(view: PinCreateConfirmActivityContract.View) {
        this.view = view
    }

    override fun onPinCreateRequested() {
        // When setTagSuppressed(true) has been called, PIN create requests are dropped.
        if (tagSuppressed) {
            return
        }
        view.showPinCreate(PinCreatePresenter.Tag())
    }

    fun routeAfterBankCheck() {
        // State-zero selection is shown only when no external bank is linked and a selection is
        // needed. In every other case bank linking is shown, including when a bank is already
        // linked.
        if (!bankInfo.isExternalBankLinked && stateZeroSelectionManager.isSelectionNeeded) {
            view.showStateZeroSelection()
        } else {
            view.showBankLinking()
        }
    }

    override fun logout() {
        // The previous disposable is passed in, and the returned one is kept so onDestroy can
        // dispose it.
        logoutDisposable = viewUtils.execute(
            logoutDisposable,
            oAuthClient.logout(
                environmentConfiguration.apiKey(),
                environmentConfiguration.apiSecret(),
                userManager.sessionToken()
            ),
            this::onOauthLogoutResponse
        )
    }

    override fun onRetry() {
        view.showRetry()
    }

    /**
     * Routes based on onboarding location.
     */
    fun routeByOnboardingLocation() {
        if (userManager.currentUser.isRegistered) {
            restrictionHandler.clearPinRestriction()
            restrictionHandler.clearLocationRestriction()
            view.showAccountHome()
        } else {
            // REG_INITIAL_SHORT and REG_INITIAL both lead to setup start. Every location not
            // listed here goes to routeAfterBankCheck.
            when (onboardingLocationManager.currentLocation()) {
                OnboardingLocation.REG_INITIAL_SHORT,
                OnboardingLocation.REG_INITIAL -> view.showSetupStart()
                OnboardingLocation.REG_CONTENT_HOME -> view.showStateZeroSelection()
                else -> routeAfterBankCheck()
            }
        }
    }

    /**
     * Handle oauth logout response.
     *
     * @param response the response
     */
    internal fun onOauthLogoutResponse(response: Either<*, *>) {
        // The Either is never inspected, so the session is cleared and the restriction lifted
        // whether the logout call succeeded or failed.
        userManager.clearSession()
        restrictionHandler.setRestricted(false)
        view.showLoggedOut()
    }

    /**
     * Defaults to false, so PIN create is shown until it is suppressed.
     */
    private var tagSuppressed = false

    override fun setTagSuppressed(suppressed: Boolean) {
        tagSuppressed = suppressed
    }
}
