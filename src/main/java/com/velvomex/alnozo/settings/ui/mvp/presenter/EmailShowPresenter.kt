/*
 * Shows the user's email and its verification state as two cells and routes taps to the settings
 * flow. onStart logs the screen, pushes a back-title toolbar model and builds the cells from
 * userManager's current user. It then subscribes to userUpdates, so each emitted update rebuilds
 * the cells on the main thread. onStop disposes that subscription, so the list refreshes only
 * between onStart and onStop. attachView and all lateinit fields are needed before onStart.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.factory.EmailVerificationCellFactory
import com.velvomex.alnozo.settings.ui.mvp.contract.EmailShowView
import com.velvomex.alnozo.settings.ui.mvp.flow.SettingsFlowPresenter
import com.velvomex.toolbar.ToolbarModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class EmailShowPresenter: BasePresenter {
    lateinit var cellFactory: OnboardingFieldFactory
    lateinit var settingsFlow: SettingsFlowPresenter
    lateinit var userManager: UserManager
    lateinit var emailCellFactory: EmailVerificationCellFactory
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var userProfileEventFactory: UserProfileEventFactory
    lateinit var mixpanelLogger: MixpanelLogger

    private val delegateHolder: DelegateHolder = DelegateHolder()
    private val viewProperty = LateInitProperty<EmailShowView>(delegateHolder)
    var view by viewProperty
    /**
     * Holds the userUpdates subscription. It is set in observeUser and cleared in both onStop and
     * onDestroy, and the null check makes the second clear do nothing.
     */
    private var disposable: Disposable? = null

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    fun attachView(view: EmailShowView) {
        this.view = view
    }

    override fun onStart() {
        trackEmailScreen()
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(StringResources2.emailTitle))
        // initCells runs before observeUser so the list is filled from the current user without
        // waiting for an emission.
        initCells()
        observeUser()
    }

    fun initCells() {
        // Builds a fresh list on each call and replaces the whole view content. requireUser is
        // read for each cell, so both cells reflect the user at the time of this call.
        val cells: ArrayList<Cell<*>> = ArrayList()
        cells.add(
            cellFactory.createAlertWithMessage(title = StringResources2.emailTitle,
                subtitle =  userManager.requireUser().email
            ) {
                onEmailClick()
        })
        cells.add(emailCellFactory.createEmailVerificationCell(userManager.requireUser().emailVerification) { onVerifyEmailClick() })
        view.showItems(cells)
    }

    fun trackEmailScreen() = mixpanelLogger.trackAnalyticsEvent(
            userProfileEventFactory.emailAddressScreenEvent())

    fun onEmailClick() {
        // Logs the change-email event before navigating with settingsFlow.showEmailVerification.
        mixpanelLogger.trackAnalyticsEvent(
                userProfileEventFactory.changeEmailAddressEvent())
        settingsFlow.showEmailVerification()
    }

    fun onVerifyEmailClick() {
        // The verify tap logs its own event and then calls settingsFlow.showVoiceVerification.
        mixpanelLogger.trackAnalyticsEvent(
                userProfileEventFactory.verifyEmailAddressEvent())
        settingsFlow.showVoiceVerification()
    }

    fun observeUser() {
        disposable = userManager.userUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    initCells()
                }
    }

    override fun onStop() {
        disposable?.dispose()
        disposable = null
        delegateHolder.reset()
    }
}
