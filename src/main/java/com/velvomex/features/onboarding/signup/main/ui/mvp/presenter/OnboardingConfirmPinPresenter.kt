/*
 * Drives the PIN confirmation step of signup. attachView sets the view, onStart prepares it, and
 * each typed PIN goes to onPinEntered. A PIN that fails pinPredicate just clears the field. A
 * valid one is compared with the PIN held in onboardingFlowModel. A match stores it through
 * userManager, starts pinCheckStatus, enables user-change listening and hands off to
 * completeListener. A mismatch shows a counted error until currentStep reaches the configured
 * maximum, and then the view restarts entry. onDestroy clears the view before resetting the
 * delegate holder.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.common.RestrictionHandler
import com.velvomex.base.util.predicate.FourCharPredicate
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.model.OnboardingFlowModel
import com.velvomex.features.onboarding.signup.main.StringIds
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingPinEntryView
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingSignupCallback
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.activity.util.SessionTimer

internal class OnboardingConfirmPinPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val pinPredicate: FourCharPredicate,
    private val completeListener: OnboardingSignupCallback,
    private val onboardingFlowModel: OnboardingFlowModel,
    private val resources: Resources,
    private val pinCheckStatus: SessionTimer,
    private val userManager: UserManager,
    private val restrictionHandler: RestrictionHandler,
    private val environmentConfiguration: AppConfig,
    private val eventFactory: OnboardingEventFactory,
    private val mixpanelLogger: MixpanelLogger,
)  : BasePresenter {

    /**
     * Attempt number shown in the mismatch error and compared with maxRetryCount. It starts at 1
     * and rises by one for each mismatch that is not the last.
     */
    private var currentStep: Int = 1
    private val disposables = DelegateHolder()
    /**
     * Built with disposables, the same holder that onDestroy resets after its last view calls.
     */
    private val viewProperty = LateInitProperty<OnboardingConfirmPinPresenter, OnboardingPinEntryView>(disposables)
    internal var view: OnboardingPinEntryView by viewProperty

    fun attachView(view: OnboardingPinEntryView) {
        this.view = view
    }

    internal fun trackPinConfirmed() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.pinConfirmContinueEvent(),
        )
    }

    internal fun trackPinMismatch() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.pinConfirmErrorEvent(),
        )
    }

    internal fun trackPinMax() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.pinConfirmErrorMaxEvent(),
        )
    }

    override fun onStart() {
        with(view) {
            onEvent(toolbarBinderFactory.makeHidden())
            setNavigationButtonListener { onNavigationButtonClick() }
            showTitle(StringIds.titleIdConfirmPin)
            requestFocus()
            hideProgress()
        }
    }

    override fun onDestroy() {
        with(view) {
            showEmpty()
            clearError()
        }
        disposables.reset()
    }

    internal fun onNavigationButtonClick() {
        with(view) {
            showEmpty()
            retry()
        }
    }

    internal fun onPinMismatch() {
        // Once the configured number of attempts is used up, the user restarts PIN entry
        if (currentStep == environmentConfiguration.maxRetryCount) {
            trackPinMax()
            view.retry()
        } else {
            // Example with maxRetryCount 3: the first mismatch shows the error with 1 and 3 and
            // moves currentStep to 2. The second shows 2 and 3 and moves it to 3. The third takes
            // the branch above and calls retry.
            with (view) {
                showTitle(StringIds.titleIdPinMismatch)
                showPinError(resources.getString(StringIds.errorIdPinRetry, currentStep, environmentConfiguration.maxRetryCount))
                showKeyboard()
            }
            currentStep++
            trackPinMismatch()
        }
    }

    internal fun savePin(pin: String) {
        // The completion callback runs last, after the timer has started, the PIN is stored and
        // listening is enabled.
        pinCheckStatus.start()
        userManager.appPin = pin
        restrictionHandler.toggleUserChangeListening(true)
        trackPinConfirmed()
        completeListener.run()
    }

    fun onPinEntered(pinText: String) {
        // An invalid entry only clears the field and does not use up an attempt.
        if (!pinPredicate.isValid(pinText)) {
            view.clearPin()
        } else {
            if (pinText == onboardingFlowModel.pin) {
                savePin(pinText)
            } else {
                onPinMismatch()
            }
        }
    }
}
