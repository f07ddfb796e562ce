/*
 * Runs the launch screen: it installs the system splash screen, shows themed splash content and
 * lets a view model decide where to go next. The view model is built through a Hilt assisted
 * factory that receives the launch intent, and it gets a weak reference to this activity. Its UI
 * states are collected only while the activity is started, and each one can show an alert, hold
 * the splash on screen or open a destination, most followed by a fade transition. As the OAuth
 * view, it starts intents for the presenter and ignores any result or error.
 */
package com.velvomex.features.splash.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.velvomex.base.resources.AttrResources
import com.velvomex.features.splash.ui.compose.SplashContent
import com.velvomex.features.splash.ui.mvvm.model.SplashActivityUiState
import com.velvomex.features.splash.ui.mvvm.viewmodel.SplashActivityViewModel
import com.velvomex.oauth.OAuthPresenter
import com.velvomex.oauth.OAuthView
import com.velvomex.oauth.model.OauthError
import com.velvomex.pin.ui.activity.PinCreateConfirmActivity
import com.velvomex.router.AppRouter
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.ui.activity.session.UnauthorizedHandler
import com.velvomex.ui.core.alert.extensions.showAlertFromActivity
import com.velvomex.ui.core.binding.ActivityViewBinder
import com.velvomex.ui.core.extensions.on
import com.velvomex.utils.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : SplashBaseActivity(), OAuthView {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var homeRouteFactory: HomeRouteFactory

    @Inject
    lateinit var oauthManager: OAuthPresenter

    @Inject
    lateinit var unauthorizedHandler: UnauthorizedHandler

    @Inject
    lateinit var deviceInfo: AppSettings

    private var splashScreen: SplashScreen? = null

    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * Activity Result API requires; every result goes to a no-op.
     */
    private val intentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onResultReceived(result)
    }

    /**
     * The extras producer adds a creation callback, so Hilt builds the view model through its
     * assisted factory with this activity's intent instead of a plain constructor.
     */
    private val viewModel: SplashActivityViewModel by viewModels(
            extrasProducer = { createViewModelExtras(this) }
    )

    override fun currentContext(): Context = this

    /**
     * Finishing after the launch keeps the splash out of the back stack, so Back from the new
     * screen does not return here.
     */
    override fun startIntent(intent: Intent) {
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate; the handle is kept so the view model
        // can later set a keep-on-screen condition.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        setContent {
            BaseTheme {
                SplashContent(
                        deviceInfo.getDisplayName()
                )
            }
        }
        viewModel.setActivityReference(WeakReference(this))
        unauthorizedHandler.observe(this)
        lifecycleScope.launch {
            // Collection stops at onStop and restarts at onStart, so states are not handled while
            // the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState -> onNewUiState(uiState) }
            }
        }
    }

    override fun onStop() {
        // Once cleared, setSplashKeepScreenCondition quietly ignores any further conditions
        // through its safe call.
        splashScreen = null
        super.onStop()
    }

    override fun showIntent(intent: Intent) {
        intentLauncher.launch(intent)
    }

    override fun showResult(error: OauthError) {
        // Errors are not handled on the splash screen.
    }

    fun applyTransitionAnimation() {
        // Called right after each navigation so the fade applies to that activity change rather
        // than the default animation.
        overridePendingTransition(
                AttrResources.FADE_IN_ANIMATION,
                AttrResources.FADE_OUT_ANIMATION
        )
    }

    private fun onNewUiState(
        uiState: SplashActivityUiState
    ) = with(uiState) {
        // The alert is handled first for every state, before the keep condition, any navigation
        // and finish.
        ActivityViewBinder(this@SplashActivity).showAlertFromActivity(alertModel)

        splashScreenCondition.on(this@SplashActivity::setSplashKeepScreenCondition)

        navigateToOnboardingFlow.on(this@SplashActivity::navigateToOnboardingFlow)

        navigateToAuthorization.on(this@SplashActivity::navigateToAuthorization)

        // The poison pill event leads to card activation through navigateToHome, not to the home
        // route.
        navigateToPoisonPillActivity.on {
            navigateToHome()
        }

        navigateToPinCreateConfirmActivity.on {
            navigateToPinCreate()
        }

        navigateToHomeActivity.on {
            navigateToHomeRoute()
        }

        // The state-zero home event opens transfers, the only destination here without the fade
        // transition.
        navigateToStateZeroHome.on {
            navigateToWelcome()
        }

        finish.on {
            finish()
        }
    }

    fun navigateToAuthorization(intent: Intent) {
        // The OAuth presenter receives this activity and the intent, and can call back into
        // showIntent or startIntent.
        oauthManager.handleIntent(this, intent)
    }

    fun navigateToHomeRoute() {
        router.openHomeRoute(this, homeRouteFactory.feedRoute())
        applyTransitionAnimation()
    }

    fun navigateToOnboardingFlow(onboardingFlowType: OnboardingFlowType) {
        router.openOnboarding(this, flowType = onboardingFlowType)
        applyTransitionAnimation()
    }

    fun navigateToHome() {
        router.openCardActivation(this)
        applyTransitionAnimation()
    }

    fun navigateToPinCreate() {
        PinCreateConfirmActivity.start(this)
        applyTransitionAnimation()
    }

    fun navigateToWelcome() {
        router.openTransfers(this)
    }

    fun setSplashKeepScreenCondition(condition: SplashScreen.KeepOnScreenCondition) {
        // A no-op before onCreate has run or after onStop, when splashScreen is null.
        splashScreen?.setKeepOnScreenCondition(condition)
    }

    companion object {
        /**
         * The factory gets the activity's current intent, so the view model sees the launch
         * extras.
         */
        private fun createViewModel(
            activity: SplashActivity,
            factory: SplashActivityViewModel.Factory
        ): ViewModel = factory.create(activity.intent)

        private fun onResultReceived(result: ActivityResult) {
            // no-op
        }

        // Hands the launch intent to the assisted view model factory.
        private fun createViewModelExtras(
            activity: SplashActivity
        ): CreationExtras {
            // The activity's default extras are reused and only the factory callback is added on
            // top.
            return activity.defaultViewModelCreationExtras
                    .withCreationCallback<SplashActivityViewModel.Factory> { factory ->
                        createViewModel(activity, factory)
                    }
        }
    }
}
