/*
 * Drives the PIN creation step of signup. onStart prepares the attached view and logs a
 * screen-viewed event, and each typed PIN goes to onPinEntered. Only a PIN accepted by
 * pinPredicate is logged and passed to completeListener.onValueEntered. No comparison or storage
 * happens here.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.presenter

import com.velvomex.base.util.predicate.FourCharPredicate
import com.velvomex.features.onboarding.signup.main.StringIds
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingFormView
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingInputCallback
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class OnboardingCreatePinPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val pinPredicate: FourCharPredicate,
    private val eventFactory: OnboardingEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val completeListener: OnboardingInputCallback,
) : BasePresenter {

    private val disposables = DelegateHolder()
    private val viewProperty = LateInitProperty<OnboardingCreatePinPresenter, OnboardingFormView>(disposables)
    internal var view: OnboardingFormView by viewProperty
    private var pinInput: String = ""

    internal fun trackPinScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.pinCreateScreenEvent())
    }

    fun attachView(view: OnboardingFormView) {
        this.view = view
    }

    internal fun trackPinEntered() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.pinCreateContinueEvent())
    }

    override fun onStart() {
        with(view) {
            onEvent(toolbarBinderFactory.makeHidden())
            setNavigationButtonListener { onNavigationButtonClick() }
            showTitleRes(StringIds.titleIdPin)
            requestFocus()
            hideLoading()
        }

        // The screen-viewed event is sent on every onStart, after the view is prepared.
        trackPinScreenViewed()
    }

    override fun onDestroy() {
        // View errors are reset before disposables.reset(), the holder the view property was built
        // with.
        view.resetErrors()
        disposables.reset()
    }

    internal fun onNavigationButtonClick() {
        with(view) {
            showEmpty()
            retry()
        }
    }

    fun onPinEntered(pinText: String) {
        // Unlike the confirm step, an invalid entry returns without clearing the PIN or showing an
        // error.
        if (!pinPredicate.isValid(pinText)) {
            return
        }
        // The continue event is logged before the value is handed on.
        trackPinEntered()
        completeListener.onValueEntered(pinText)
    }
}
