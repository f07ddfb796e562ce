package com.velvomex.pin.ui.mvp.presenter

import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.base.common.RestrictionHandler
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.pin.ui.mvp.contract.Dismissable
import com.velvomex.pin.ui.mvp.contract.PinCreateView
import io.reactivex.disposables.Disposable

/**
 * Presenter to determine what screen to display if setting a pin, and routing
 * to that screen
 */
class PinCreateConfirmPresenter(
    private val userManager: UserManager,
    private val restrictionHandler: RestrictionHandler,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val bankInfo: ExternalBankAccountStore,
    private val stateZeroSelectionManager: StateZeroInvestHolder
) : BasePresenter, Dismissable {
    /**
     * While this is false, every onStart pushes the PIN create screen again. setNavigationDone
     * stops that.
     */
    private var navigationDone = false
    private var disposable: Disposable? = null

    private val resettableHost = DelegateHolder()

    internal var view: PinCreateView by LateInitProperty<PinCreateView>(resettableHost)

    /**
     * Finishing PIN creation hands routing over to the onboarding location or the restriction
     * state.
     */
    override fun dismiss() {
        routeByLocation()
    }

    fun attachView(view: PinCreateView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    fun showDefaultScreen() {
        // With no connected bank but an existing brokerage account, the user goes back instead of
        // seeing the created screen.
        if (!bankInfo.isConnected() && stateZeroSelectionManager.hasBrokerageAccount()) {
            view.onBackPressed()
        } else {
            view.showPinCreated()
        }
    }

    override fun onStart() {
        if (navigationDone) {
            return
        }
        view.navigateTo(PinCreatePresenter.Tag())
    }

    fun onLogout() {
        view.logout()
    }

    fun onDismiss() {
        view.showKeypad()
    }

    /**
     * Will route to the correct screen depending on the onboarding location of the user
     * or if the user is restricted
     */
    fun routeByLocation() {
        // For restricted user, need to determine which restricted screen to show
        if (userManager.requireUser().isRestricted()) {
            // The stored reason is cleared before refresh so the restricted screen is chosen
            // again.
            restrictionHandler.clearRestrictedReason()
            restrictionHandler.refresh()

            view.hideLoading()
        } else { // For non restricted user
            when (onboardingLocationManager.getOnboardingLocation()) {
                // Users in initial registration get an exit dialog, while users at content home
                // just go back.
                OnboardingLocation.REG_INITIAL_SHORT, OnboardingLocation.REG_INITIAL -> view.showExitDialog()
                OnboardingLocation.REG_CONTENT_HOME -> view.onBackPressed()

                // If user is not part of onboarding location switches, show the default screen
                else -> showDefaultScreen()
            }
        }
    }

    fun setNavigationDone(navigationDone: Boolean) {
        this.navigationDone = navigationDone
    }
}
