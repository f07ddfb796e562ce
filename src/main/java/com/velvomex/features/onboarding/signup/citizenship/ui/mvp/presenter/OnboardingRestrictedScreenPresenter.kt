/*
 * Presenter for a screen that offers two actions and a back action. onStart binds a flat app bar
 * with a back icon, wires the primary action to open the registry's current link and the secondary
 * action to show completion, then logs an impression. Each action logs its own Mixpanel event
 * after calling the view. Back press rolls the shared CitizenshipFormState back one selection.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter

import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipStrings
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipRouteView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.VisaContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import io.reactivex.disposables.Disposable

class OnboardingRestrictedScreenPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val flowStateModel: CitizenshipFormState,
    private val webViewModels: DestinationRegistry,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: OnboardingEventFactory,
) : BasePresenter {

    private var disposable: Disposable? = null
    private val viewHolder = DelegateHolder()
    /**
     * view is backed by this LateInitProperty over viewHolder, so attachView has to run before
     * onStart or any handler reads view.
     */
    private val viewProperty = LateInitProperty<CitizenshipRouteView>(viewHolder)
    internal var view: CitizenshipRouteView by viewProperty

    fun attachView(view: CitizenshipRouteView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        bindViews()
        trackImpression()
    }

    fun bindViews() {
        // Only the primary action uses setClickAction; the secondary one is registered through
        // scheduleAction.
        view.onEvent(toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK))
        view.setClickAction(CitizenshipStrings.citizenshipString04) { onPrimaryButtonClick() }
        view.scheduleAction(StringIds.stringSubtitle) { onSecondaryButtonClick() }
    }

    fun trackScreenShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.citizenshipErrorCallEvent())
    }

    fun trackPrimaryClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.citizenshipErrorEmailEvent())
    }

    fun trackSecondaryClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.citizenshipErrorDismissEvent())
    }

    fun trackImpression() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.citizenshipErrorScreenEvent())
    }

    /**
     * With visaStatus already UNSELECTED, contractView is cleared; otherwise only visaStatus is
     * reset. For example, a first back press from a selected status leaves contractView intact,
     * and a second one clears it. Always returns true.
     */
    fun onBackPressed(): Boolean {
        // Undo the selection that led to this screen before going back
        if (flowStateModel.visaStatus == VisaContract.CompleteStatus.UNSELECTED) {
            flowStateModel.contractView = null
        } else {
            flowStateModel.visaStatus = VisaContract.CompleteStatus.UNSELECTED
        }
        // secondaryStep is restored from primaryStep only when primaryStep is non-null; otherwise
        // it keeps its current value.
        flowStateModel.primaryStep?.let { step ->
            flowStateModel.secondaryStep = step
        }
        // Back press logs the dismiss event, which the secondary button does not log.
        trackSecondaryClick()
        view.retry()
        return true
    }

    fun onPrimaryButtonClick() {
        // currentLink is read at click time, so it uses whatever the registry holds then, not its
        // value at bind time.
        view.routeTo(webViewModels.currentLink)
        trackPrimaryClick()
    }

    fun onSecondaryButtonClick() {
        view.showCompletion()
        trackScreenShown()
    }
}
