/*
 * A full-screen dialog that cannot be cancelled and blocks the app until the user enters their PIN
 * or passes biometric authentication, drawn over a blurred copy of the screen. onCreateDialog
 * builds the PinVerifier from the stored PIN and the saved attempt count, and it creates the
 * widget listener. onViewCreated then wires the view, picks a blur mode and starts biometrics. A
 * PIN success and a biometric success both end in finishPinSuccess. Running out of attempts, or
 * choosing to log out, relaunches through the SessionRedirector instead.
 */
package com.velvomex.base.pin.ui.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.components.core.utils.ThemeUtils
import com.velvomex.base.LayoutIds
import com.velvomex.base.ViewIds
import com.velvomex.base.model.PinVerifier
import com.velvomex.base.pin.anayltics.BiometricsEventFactory
import com.velvomex.base.pin.ui.util.BiometricAuthHelper
import com.velvomex.base.pin.ui.util.BiometricAuthHelper.AuthResult
import com.velvomex.base.resources.ColorResources
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.resources.ThemeResources
import com.velvomex.base.ui.view.PinLogonView
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.designcomponents.views.PinWidget
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.rise.ThemeStyleIds
import com.velvomex.ui.activity.permission.PermissionRequester
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.ui.activity.session.SessionRedirector
import com.velvomex.ui.activity.util.SessionTimer
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.AppSettings
import com.velvomex.utils.BitmapBlurrer
import com.velvomex.utils.extension.exhaustive
import com.velvomex.utils.getKClassName
import com.velvomex.utils.permission.PermissionRequestFactory
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import java.util.function.Consumer
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A dialog that asks for the user's PIN to log in.
 * <p>
 * The user is logged out once no verification attempts remain.
 * </p>
 */
@AndroidEntryPoint
class PinLoginDialog : Hilt_PinLoginDialog() {

    @Inject
    lateinit var brazeLogger: BrazeAnalyticsListener

    @Inject
    lateinit var biometricsEventFactory: BiometricsEventFactory

    @Inject
    lateinit var biometricManager: BiometricManager

    @Inject
    lateinit var datadogEventLogger: DatadogLogger

    @Inject
    lateinit var logoutHandler: SessionRedirector

    @Inject
    lateinit var deviceInfo: AppSettings

    @Inject
    lateinit var bitmapUtils: BitmapBlurrer

    @Inject
    lateinit var sharedFeatureFlags: SharedFeatureFlags

    /**
     * Lazy because requireContext only works once the fragment is attached; the first read happens
     * in initBiometricsLogin.
     */
    private val biometricsExecutor: Executor by lazy {
        //Return the app's main thread executor
        ContextCompat.getMainExecutor(requireContext())
    }

    private val pinLogonView: PinLogonView by lazy {
        requireView().findViewById(ViewIds.pinLogonView)
    }

    /**
     * One instance is kept so that onViewCreated can remove it and add it again without
     * registering it twice.
     */
    private val attachStateListener = AttachStateListener()

    /**
     * Set only when initBiometricsLogin runs, which depends on the fingerprint setting and the
     * permission, so every use goes through setBiometricListening and its isInitialized guard.
     */
    private lateinit var biometricsHelper: BiometricAuthHelper

    private lateinit var pinWidgetListener: PinWidget.OnPinChangedListener

    /**
     * Created in onCreateDialog, which runs before onViewCreated reads it through
     * updateRemainingAttemptsText.
     */
    private lateinit var verifyPinModel: PinVerifier

    // For triggering and retry of the fingerprint activation
    private var fingerprintAttempts = 0

    private var pinDisposable: io.reactivex.disposables.Disposable? = null

    @Inject
    lateinit var configuration: AppConfig

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var pinCheckStatus: SessionTimer
    @Inject
    lateinit var permissionUtils: PermissionUtils
    @Inject
    lateinit var permissionRequester: PermissionRequester
    @Inject
    lateinit var permissionDescriptorFactory: PermissionRequestFactory
    @Inject
    lateinit var environmentConfiguration: AppConfig
    @Inject
    lateinit var alertUtils: AlertDisplayer

    /**
     * The dialog has no dismissal path except success or logout, so the back key and outside
     * touches are ignored; onCreateDialog repeats this on the Dialog itself.
     */
    init {
        isCancelable = false
    }

    /**
     * Becomes a no-op when biometrics were never set up, for example when onPause runs after the
     * permission was denied.
     */
    private fun setBiometricListening(listen: Boolean) {
        if (!::biometricsHelper.isInitialized) return
        if (listen) {
            biometricsHelper.startAuthentication()
        } else {
            biometricsHelper.cancelAuthentication()
        }
    }

    /**
     * The positive action logs out through the same path as the logout button. The negative action
     * does nothing, which leaves the PIN screen in place.
     */
    private fun makeLogoutAlertDialog(): AlertModel {
        return AlertModel(
            title = UiText.ResourceText(StringResources2.forgotPinTitle),
            message = UiText.ResourceText(StringResources2.forgotPinMessage),
            positive = Cta2(
                text = UiText.ResourceText(StringResources2.forgotPinLogout),
                onClick = ::logout,
            ),
            negative = Cta2(
                text = UiText.ResourceText(StringResources2.forgotPinCancel),
                onClick = {},
            ),
            cancelable = true,
        )
    }


    /**
     * Bitmap fallback that blurs the activity's content view into an ImageView behind the PIN
     * view. If the content still has width 0 because layout has not run, it reposts itself until a
     * real width such as 1080 appears. The activity check stops this loop once the activity is
     * gone or finishing.
     */
    private fun updateBlurBackground() {
        if (activity != null && !requireActivity().isFinishing) {
            val blurView = requireView().findViewById<ImageView>(ViewIds.blurBackground)!!
            blurView.visibility = View.VISIBLE
            val backgroundView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
            val width = backgroundView.width
            if (width > 0) {
                val blurredImg: Bitmap = bitmapUtils.blurView(
                    backgroundView, BLUR_RADIUS.toFloat(),
                    ContextCompat.getColor(requireActivity(), ColorResources.blurOverlay)
                )
                blurView.setImageBitmap(blurredImg)
            } else {
                // Layout has not happened yet; try again once it has
                backgroundView.post { updateBlurBackground() }
            }
        }
    }

    /**
     * Receives the system's cross-window blur state. When that blur is available the window blurs
     * what is behind it; otherwise the bitmap fallback is drawn.
     */
    private fun onBlurChanged(blurEnabled: Boolean) {
        if (blurEnabled) {
            applyBlurWindow()
        } else {
            updateBlurBackground()
        }
    }

    /**
     * The transparent background replaces the theme colour set in onCreateDialog; without it the
     * blur behind would be hidden. The bitmap view is hidden so the two blurs never stack.
     */
    private fun applyBlurWindow() {
        val window = requireDialog().window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        window.attributes = window.attributes.apply { blurBehindRadius = BLUR_RADIUS }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val blurView = requireView().findViewById<View>(ViewIds.blurBackground)
        blurView.visibility = View.GONE
    }

    //Handle fingerprint data fetch failing
    private fun onFingerprintFailed() {
        // With maxRetryCount 3, the first three failures move the counter through 1, 2 and 3 and
        // show "not recognized". The fourth failure finds 3 < 3 false, resets the counter to 0 and
        // cancels authentication until the fingerprint button is tapped.
        if (fingerprintAttempts < configuration.maxRetryCount) {
            pinLogonView.setFingerPrintText(getString(StringResources2.fingerprintNotRecognized))
            fingerprintAttempts++
        } else {
            // maxRetryCount reached -- set the fingerprint button to a "failed" state and stop authenticating
            fingerprintAttempts = 0
            pinLogonView.setFingerPrintText(getString(StringResources2.fingerprintTooManyAttempts))
            pinLogonView.setFingerPrintTextColor(ContextCompat.getColor(requireContext(), ColorResources.fingerprintError))
            setBiometricListening(false)
        }
    }

    //Display a string message for any fingerprint errors
    private fun showFingerprintHelp(helpMessage: String) {
        pinLogonView.setFingerPrintText(helpMessage)
    }

    //Handle authentication success
    private fun finishPinSuccess() {
        // Restarts the session timer and clears the stored attempt count so the next PIN dialog
        // starts fresh. dismissAllowingStateLoss avoids the exception a plain dismiss throws when
        // the state has already been saved.
        pinCheckStatus.start()
        userPreferences.pinAttempts = 0
        dismissAllowingStateLoss()
        brazeLogger.track("pin_successful")
    }

    //Log the user out once no attempts remain, otherwise store the attempt and show what is left
    private fun onPinVerificationFailed(attemptCount: Int, remainingAttempts: Int) {
        // When no attempts remain it logs out without storing the count. Otherwise the count is
        // persisted, so recreating the dialog through initModel keeps the user's progress toward
        // the limit.
        if (remainingAttempts <= 0) {
            logout()
        } else {
            userPreferences.pinAttempts = attemptCount
            updateRemainingAttemptsText()
        }
    }

    /**
     * The entered PIN is not used; this PIN success and a biometric success finish the same way.
     */
    private fun onPinVerified(pin: String) {
        finishPinSuccess()
    }

    private fun logout() {
        logoutHandler.relaunch(requireActivity())
    }

    /**
     * Clears the entered digits, then shows how many tries are left once at least one attempt has
     * been used. For example, maxAttempts 5 with attemptCount 2 shows the plural text for 3.
     */
    private fun updateRemainingAttemptsText() {
        pinLogonView.resetPin()
        val pinVerifier = verifyPinModel
        if (!pinVerifier.isPinCorrect()) {
            if (pinVerifier.attemptCount > 0) {
                val pluralText = resources.getQuantityString(
                    ThemeResources.pinAttemptsRemaining,
                    pinVerifier.maxAttempts - pinVerifier.attemptCount,
                    pinVerifier.maxAttempts - pinVerifier.attemptCount
                )
                pinLogonView.setTopText(pluralText)
                pinLogonView.setTopTextVisibility(View.VISIBLE)
            } else {
                pinLogonView.setTopTextVisibility(View.GONE)
            }
        }
    }

    //Attempt to set up biometrics login
    private fun initBiometricsLogin() {
        // Assigned before the availability check, so later setBiometricListening calls reach this
        // helper even when biometrics turn out to be unavailable.
        biometricsHelper = BiometricAuthHelper(
            this, biometricsExecutor, resources, biometricManager,
            datadogEventLogger, biometricsEventFactory
        )

        // Check if biometrics are even available
        if (biometricsHelper.isBiometricAvailable()) {
            val lifecycleOwner = viewLifecycleOwner
            // Scoped to the view lifecycle and limited to STARTED, so results are only handled
            // while the view is visible, and collection restarts after the view is started again.
            lifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    biometricsHelper.resultFlow.collect { result ->
                        when (result) {
                            AuthResult.AuthSuccess -> finishPinSuccess()
                            AuthResult.AuthFailure -> onFingerprintFailed()
                            is AuthResult.AuthenticationError -> showFingerprintHelp(result.message)
                            AuthResult.AuthIdle -> {}
                        }.exhaustive
                    }
                }
            }
            pinLogonView.setFingerPrintVisibility(View.VISIBLE)
            // Tapping the fingerprint button restarts authentication after it was cancelled by
            // onPause or by too many failed matches.
            pinLogonView.setFingerPrintClickListener { setBiometricListening(true) }
            setBiometricListening(true)
        }
    }

    /**
     * Listens for the cross-window blur state only while the dialog's decor view is attached.
     * Removal needs the same Consumer instance that was added, so it is held in a field.
     */
    private inner class AttachStateListener : View.OnAttachStateChangeListener {
        private val blurListener = Consumer<Boolean> { blurEnabled -> onBlurChanged(blurEnabled) }
        override fun onViewAttachedToWindow(v: View) {
            requireActivity().windowManager
                .addCrossWindowBlurEnabledListener(blurListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            requireActivity().windowManager
                .removeCrossWindowBlurEnabledListener(blurListener)
        }
    }


    /**
     * The themed wrapper exists only to resolve the dialog background colour. requestFeature has
     * to run before the dialog's content is set. The model and the widget listener are created
     * here because onViewCreated uses both.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogContext = ContextThemeWrapper(requireContext(), ThemeStyleIds.riseTheme)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                ThemeUtils.resolveThemeAttribute(dialogContext, ThemeAttributes.dialogBackground)
            )
        )
        dialog.setCancelable(false)

        initModel()
        initWidgetListener()
        return dialog
    }

    private fun initModel() {
        verifyPinModel = PinVerifier(
            maxAttempts = configuration.maxRetryCount,
            currentPin = userManager.appPin,
            successPinListener = ::onPinVerified,
            failPinListener = ::onPinVerificationFailed,
        ).apply {
            attemptCount = userPreferences.pinAttempts
        }
    }

    private fun initWidgetListener() {
        // Entries that fail isPinWellFormed are ignored. Only a well-formed PIN reaches submitPin,
        // on a verifier whose listeners are onPinVerified and onPinVerificationFailed.
        pinWidgetListener = PinWidget.OnPinChangedListener { pin, _ ->
            if (verifyPinModel.isPinWellFormed(pin)) {
                verifyPinModel.submitPin(pin!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.pinLoginDialog, container, false)
    }

    override fun onDestroy() {
        pinDisposable?.dispose()
        pinDisposable = null
        super.onDestroy()
    }

    override fun onPause() {
        // Authentication is not restarted on resume; the user has to tap the fingerprint button to
        // start it again.
        setBiometricListening(false)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Dialog windows default to wrap content; matching the parent in both directions makes the
        // PIN screen and its backdrop cover the whole screen.
        val window = dialog!!.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinLogonView.bindEnvironment(environmentConfiguration)
        pinLogonView.setOnPinWidgetListener(pinWidgetListener)
        pinLogonView.setLogoutButtonClickListener{ logout() }
        pinLogonView.setForgotPinClickListener{
            alertUtils.showAlert(this@PinLoginDialog, makeLogoutAlertDialog())
        }

        // Window blur is tried only in debug builds with the feature flag enabled; all other
        // builds use the bitmap blur. Removing the listener before adding it avoids a duplicate
        // registration if the view is created again on the same decor view.
        if (deviceInfo.isDebugBuild && sharedFeatureFlags.isBackgroundBlurEnabled()) {
            requireDialog().window!!.decorView.removeOnAttachStateChangeListener(attachStateListener)
            requireDialog().window!!.decorView.addOnAttachStateChangeListener(attachStateListener)
        } else {
            updateBlurBackground()
        }

        if (environmentConfiguration.isFingerPrintEnabled()) {
            // Biometrics are set up only once USE_BIOMETRIC is granted. If the request is denied,
            // the fingerprint UI stays hidden and only PIN entry remains.
            if (!permissionUtils.areGranted(android.Manifest.permission.USE_BIOMETRIC)) {
                permissionRequester.requestPermissions(
                    permissionDescriptorFactory.biometricRequests()
                ) { granted ->
                    if (granted) {
                        initBiometricsLogin()
                    }
                }
            } else {
                initBiometricsLogin()
            }
        }
        // Shows the remaining tries straight away when an attempt count was restored from
        // preferences.
        updateRemainingAttemptsText()
    }

    companion object {

        val TAG = PinLoginDialog::class.getKClassName()

        private const val BLUR_RADIUS = 25

        /**
         * Builds a new dialog with no arguments; all of its state comes from injected dependencies
         * and stored preferences.
         */
        fun createFragment() = PinLoginDialog()
    }
}
