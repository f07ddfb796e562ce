/*
 * Builds the user settings list and keeps it current by rebuilding the whole list whenever the
 * user manager emits a profile or account update. onStart sets the toolbar, shows the cells from
 * the data already held, and then subscribes. Each row tap logs an analytics event where one
 * exists and hands navigation to settingsFlow. The fingerprint switch writes straight to the app
 * configuration. The subscription handles are released in onDestroy, while detachView only resets
 * the view holder, so the view must be attached before onStart.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.pin.ui.util.BiometricManagerHolder
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.factory.SettingsCellFactory
import com.velvomex.alnozo.settings.ui.mvp.flow.SettingsFlowPresenter
import com.velvomex.alnozo.ui.mvp.contract.InvestmentTrackingView
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.extension.UrlUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Presenter to provide view logic for the user profile settings view.
 */
class UserProfileSettingsPresenter(
    private val cellFactory: OnboardingFieldFactory,
    private val resources: Resources,
    private val settingsCellFactory: SettingsCellFactory,
    private val settingsFlow: SettingsFlowPresenter,
    private val userManager: UserManager,
    private val environmentConfiguration: AppConfig,
    private val fingerprintUtils: BiometricManagerHolder,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val userProfileEventFactory: UserProfileEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val urlUtils: UrlUtils,
) : BasePresenter {
    /**
     * Handles for the update streams. Each one is disposed before it is replaced and again in
     * onDestroy.
     */
    private var profileSubscription: Disposable? = null
    private var accountSubscription: Disposable? = null
    private var pendingSubscription: Disposable? = null

    private val disposables = DelegateHolder()
    var view: InvestmentTrackingView by LateInitProperty(disposables)

    /**
     * Each handle is disposed and then set to null, so a later subscribe call starts from a clean
     * state.
     */
    override fun onDestroy() {
        accountSubscription?.dispose()
        accountSubscription = null
        profileSubscription?.dispose()
        profileSubscription = null
        pendingSubscription?.dispose()
        pendingSubscription = null
    }

    /**
     * Cells are built before subscribing, so the list appears at once with current data instead of
     * waiting for the first emission.
     */
    override fun onStart() {
        view.onEvent(
            toolbarBinderFactory
                .makeBackTitle(
                    (
                        resources
                            .getString(StyleIds.user_profile_settings_title)
                    ),
                ),
        )
        // setup initial cell state
        initCells()

        // monitor profile data updates
        subscribeToProfileUpdates()

        // monitor account data updates
        subscribeToAccountUpdates()
    }

    override fun detachView() {
        disposables.reset()
    }

    fun attachView(view: InvestmentTrackingView) {
        this.view = view
    }

    /**
     * Avatar taps go straight to settingsFlow without logging an analytics event.
     */
    internal fun onAvatarClick() {
        settingsFlow.showUserEmail()
    }

    internal fun onEmailClick() {
        val emailSettingsEvent = userProfileEventFactory.emailAddressSettingsEvent()
        mixpanelLogger.trackAnalyticsEvent(emailSettingsEvent)
        settingsFlow.showAccountDetails()
    }

    /**
     * Only the stored setting changes. The list is not rebuilt, so the switch keeps the state the
     * user set.
     */
    internal fun onFingerPrintStatusChanged(isChecked: Boolean) {
        environmentConfiguration.setFingerPrintEnabled(isChecked)
    }

    internal fun onPasswordClick() {
        val pinEvent = userProfileEventFactory.changePasswordEvent()
        mixpanelLogger.trackAnalyticsEvent(pinEvent)
        settingsFlow.close()
    }

    internal fun onPhoneClick() {
        val phoneEvent = userProfileEventFactory.phoneNumberSettingsEvent()
        mixpanelLogger.trackAnalyticsEvent(phoneEvent)
        settingsFlow.showWelcome()
    }

    internal fun onPinClick() {
        val passcodeEvent = userProfileEventFactory.passcodeEvent()
        mixpanelLogger.trackAnalyticsEvent(passcodeEvent)
        settingsFlow.showSettingsOverview()
    }

    /**
     * Disposing any earlier subscription first keeps repeated onStart calls from stacking
     * listeners. Every emission rebuilds the full list on the main thread.
     */
    fun subscribeToProfileUpdates() {
        profileSubscription?.dispose()
        profileSubscription =
            userManager
                .getProfileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { initCells() }
    }

    /**
     * Same pattern as the profile stream, driven by userUpdates, so either stream causes a full
     * rebuild.
     */
    fun subscribeToAccountUpdates() {
        accountSubscription?.dispose()
        accountSubscription =
            userManager
                .userUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { initCells() }
    }

    /**
     * Rebuilds every cell from the current user data, both on start and on each emission.
     * getProfile may be null, in which case avatarUrl is null, and that null is still passed to
     * toUrl.
     */
    fun initCells() {
        val viewModels = mutableListOf<Cell<*>>()
        val avatarUrl = userManager.getProfile()?.avatarUrl
        val resolvedUrl = urlUtils.toUrl(avatarUrl)

        viewModels
            .add(
                settingsCellFactory
                    .createUserCell(
                        userManager.requireUser(),
                        resolvedUrl,
                        ::onAvatarClick,
                    ),
            )
        // The email and phone cells take their verification fields from requireUser at build time,
        // so they reflect the latest update.
        viewModels
            .add(
                settingsCellFactory
                    .createEmailAlertCell(
                        userManager.requireUser().emailVerification,
                        ::onEmailClick,
                    ),
            )
        viewModels
            .add(
                settingsCellFactory
                    .createPhoneAlertCell(
                        userManager.requireUser().phoneNumberVerification,
                        ::onPhoneClick,
                    ),
            )
        viewModels.add(cellFactory.createActionAlert(StyleIds.password, ::onPasswordClick))
        viewModels.add(cellFactory.createActionAlert(StyleIds.pin, ::onPinClick))
        // The fingerprint switch is added only when biometrics are available, and it is checked
        // from the stored setting. For example, without biometrics the list has five cells; with
        // biometrics it has six.
        fingerprintUtils.isBiometricAvailable().takeIf { available -> available }?.let {
            viewModels
                .add(
                    settingsCellFactory
                        .createSwitchCell(
                            StyleIds.fingerprint,
                            environmentConfiguration
                                .isFingerPrintEnabled(),
                            ::onFingerPrintStatusChanged,
                        ),
                )
        }
        // Replaces the shown list in full. No diffing or partial update happens here.
        view.showItems(viewModels)
    }
}
