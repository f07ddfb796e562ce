/*
 * Shows the user's current phone number and its verification state. onStart logs a screen event,
 * sends a back-title toolbar to the view and renders two cells from the cached profile and user.
 * It then subscribes to user updates, and each emission rebuilds the cells. Finally it fires a
 * user fetch whose results are discarded here, so the screen only changes through those updates.
 * Tapping either cell logs an event and hands navigation to settingsFlow. The update subscription
 * and the view end at onStop; the fetch ends at onDestroy.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import com.velvomex.applegacy.StyleIds
import com.velvomex.base.integration.service.UserServiceNew
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.factory.PhoneVerificationCellFactory
import com.velvomex.alnozo.settings.ui.mvp.contract.PhoneNumberShowView
import com.velvomex.alnozo.settings.ui.mvp.flow.SettingsFlowPresenter
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.PhoneNumberFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PhoneNumberShowPresenter(private val cellFactory: OnboardingFieldFactory,
                                        private val settingsFlow: SettingsFlowPresenter,
                                        private val userManager: UserManager,
                                        private val phoneNumberUtils: PhoneNumberFormatter,
                                        private val phoneCellFactory: PhoneVerificationCellFactory,
                                        private val toolbarBinderFactory: ToolbarModelFactory,
                                        private val mixpanelLogger: MixpanelLogger,
                                        private val userProfileEventFactory: UserProfileEventFactory,
                                        private val userServiceNew: UserServiceNew) :
        BasePresenter {
    /**
     * Live user-update subscription. It is cleared in onStop and onDestroy, and replaced on each
     * subscribeToUserUpdates call.
     */
    private var userSubscription: Disposable? = null
    /**
     * One-shot fetch started by updatePhoneNumber; only onDestroy disposes it.
     */
    private var updateSubscription: Disposable? = null

    private val viewSource = DelegateHolder()
    private val viewDelegate = LateInitProperty<PhoneNumberShowView>(viewSource)
    var view: PhoneNumberShowView by viewDelegate

    fun attachView(view: PhoneNumberShowView) {
        this.view = view
    }

    /**
     * The fetch subscription is disposed here rather than in onStop, and both are nulled so a
     * repeated call does nothing more.
     */
    override fun onDestroy() {
        userSubscription?.dispose()
        updateSubscription?.dispose()

        userSubscription = null
        updateSubscription = null
    }

    override fun onStart() {
        logScreenView()

        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(StyleIds.phoneNumberTitle))

        // Renders from cached data first, then listens for changes before starting the fetch, so a
        // refresh caused by the fetch is not missed.
        initCells()
        subscribeToUserUpdates()
        updatePhoneNumber()
    }

    fun initCells() {
        val items = mutableListOf<Any>()
        // A missing profile number is formatted from an empty string.
        items.add(cellFactory.createAlertWithMessage(StringResources2.phoneNumberLabel,
                phoneNumberUtils.formatNationalString(userManager.requireProfile().phoneNumber ?: ""),
                ::onPhoneClick))
        // The verification value may be null and is passed through unchanged.
        items.add(phoneCellFactory.createPhoneVerificationCell(userManager.requireUser().phoneNumberVerification,
                ::onVerifyPhoneClick))

        // Replaces the whole list on each call, so repeated rebuilds do not append duplicates.
        view.showItems(items)
    }

    fun updatePhoneNumber() {
        updateSubscription = userServiceNew.getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.phoneNumberScreenEvent())
    }

    /**
     * Logs the event before asking the flow to navigate.
     */
    fun onPhoneClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.changePhoneNumberEvent())
        settingsFlow.showPhoneVerification()
    }

    fun onVerifyPhoneClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.verifyPhoneNumberEvent())
        settingsFlow.showSecondaryVerification()
    }

    fun subscribeToUserUpdates() {
        // Disposes any earlier subscription so that repeated onStart calls keep just one listener.
        userSubscription?.dispose()
        userSubscription =  userManager.userUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { initCells() }
    }

    override fun onStop() {
        // The user update subscription and the view holder are cleared on stop. The fetch keeps
        // running until onDestroy.
        userSubscription?.dispose()
        userSubscription = null
        viewSource.reset()
    }
}
