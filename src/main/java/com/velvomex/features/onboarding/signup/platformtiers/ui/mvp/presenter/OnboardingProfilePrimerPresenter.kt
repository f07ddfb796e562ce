/*
 * Presenter for the profile primer screen: onStart binds two labelled buttons to this presenter's
 * click handlers, shows the title and logs a screen-view event. Each click logs its own event and
 * then passes a CompleteStatus to the completion listener, which decides what happens next. The
 * view is read through a delegate backed by a ViewStore, so onStart relies on attachView having
 * set it. onDetach clears that store.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import com.velvomex.features.onboarding.signup.platformtiers.R
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingProfilePrimerCompleteListener
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingProfilePrimerContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.ProfilePrimaryEventFactory
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore

internal class OnboardingProfilePrimerPresenter(private val eventFactory: ProfilePrimaryEventFactory,
                                       private val mixpanel: MixpanelLogger,
                                       private val completeListener: OnboardingProfilePrimerCompleteListener) : MvpPresenter {

    private val lifecycle = ViewStore()
    private val viewDelegate = ViewDelegate<OnboardingProfilePrimerContract.View>(lifecycle)
    internal var view: OnboardingProfilePrimerContract.View by viewDelegate

    override fun onStart() {
        // Function references route each button's clicks back to the matching handler below.
        view.setPrimaryButton(R.string.profile_primer_btn_continue, ::onPrimaryButtonClick)
        view.setSecondaryButton(R.string.profile_primer_btn_secondary, ::onSecondaryButtonClick)
        view.showProfilePrimer(R.string.profile_primer_title)
        trackScreenView()
    }

    override fun onStop() {

    }

    override fun onDetach() {
        // onStop is empty, so this is the only lifecycle step that touches the store behind the
        // view delegate.
        lifecycle.clear()
    }

    fun attachView(view: OnboardingProfilePrimerContract.View) {
        this.view = view
    }

    fun trackScreenView() {
        mixpanel.trackEvent(eventFactory.screenViewedEvent())
    }

    fun trackPrimaryClick() {
        mixpanel.trackEvent(eventFactory.continueTappedEvent())
    }

    fun trackSecondaryClick() {
        mixpanel.trackEvent(eventFactory.viewStashHomeTappedEvent())
    }

    fun onPrimaryButtonClick() {
        trackPrimaryClick()
        // The event is logged before the listener is told, so the tap is recorded whatever the
        // listener does next.
        completeListener.complete(OnboardingProfilePrimerContract.CompleteStatus.CONTINUE)
    }

    fun onSecondaryButtonClick() {
        trackSecondaryClick()
        // CONTENT_HOME pairs with the view-stash-home event, just as CONTINUE pairs with the
        // continue event.
        completeListener.complete(OnboardingProfilePrimerContract.CompleteStatus.CONTENT_HOME)
    }
}
