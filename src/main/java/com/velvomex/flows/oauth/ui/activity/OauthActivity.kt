package com.velvomex.flows.oauth.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.components.core.utils.ThemeUtils
import com.velvomex.flows.oauth.ui.OauthActivityContract.OauthActivityResult
import com.velvomex.flows.oauth.ui.mvvm.model.OauthActivityUiState
import com.velvomex.flows.oauth.ui.mvvm.viewmodel.OauthActivityViewModel
import com.velvomex.oauth.OAuthPresenter
import com.velvomex.oauth.OAuthView
import com.velvomex.oauth.ResultContract
import com.velvomex.oauth.analytics.OAuthEventFactory
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.oauth.model.OauthError
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import arrow.core.Either
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * [OauthActivity] hosts OAuth authentication flows and reports their outcome as the activity
 * result.
 */
@AndroidEntryPoint
class OauthActivity : OauthHiltActivity(), OAuthView {

    /**
     * [OAuthPresenter] is the presenter that handles the [OAuthView] calls for us.
     */
    @Inject
    lateinit var oauthManager: OAuthPresenter

    override fun currentContext(): Context = this

    /**
     * The view model outlives configuration changes, so flow state survives recreation of the
     * activity.
     */
    private val viewModel: OauthActivityViewModel by viewModels()

    // Register the Authentication launcher.
    private val authLauncher = registerForActivityResult(ResultContract()) { result ->
        oauthManager.runAction(
            result,
            viewModel::onOauthResult,
        )
    }

    override fun startIntent(intent: Intent) {
        this.startActivity(intent)
    }

    override fun showIntent(intent: Intent) {
        // This goes through the registered launcher so the outcome comes back to
        // oauthManager.runAction, unlike startIntent, which expects no result.
        authLauncher.launch(intent)
    }

    override fun showResult(error: OauthError) {
        // Errors raised directly are wrapped as Either.Left and sent to the same view model
        // callback as launcher results, so both paths end in one completion flow.
        viewModel.onOauthResult(Either.Left(error))
    }

    /**
     * Handles initial UI setup of the [OauthActivity].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hook into state updates
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to the foreground, so state is never bound while the activity is stopped.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.getUiState().collect(::bindState)
            }
        }
    }

    /**
     * Hands the [OauthActivity] to the [OAuthPresenter] upon the teardown of the [OauthActivity].
     */
    override fun onStop() {
        oauthManager.attachView(this)
        super.onStop()
    }

    /**
     * Handles various aspects of the [OauthActivity] UI from state.
     *
     * @param state The latest UI state provided from the [OauthActivityViewModel].
     */
    private fun bindState(state: OauthActivityUiState) {
        consumeNavigationEvent(event = state.initializeOauth, callback = ::handleScreen)
        consumeNavigationEvent(
            event = state.launchAuthentication,
            callback = ::handleAuthLaunch,
        )
        consumeNavigationEvent(
            event = state.completeOauth,
            callback = ::handleAuthResult,
        )
    }

    /**
     * Handles the presentation of a new screen in the [OAuthPresenter].
     *
     * @param screen The [OAuthEventFactory.Keys.Screen] to display.
     */
    private fun handleScreen(screen: OAuthEventFactory.Keys.Screen) {
        oauthManager.trackScreen(
            this,
            screen,
        )
    }

    /**
     * Wrapper function to enable the launching of the OAuth authorization flow via the
     * [OauthActivityUiState.LaunchParams] mapping.
     *
     * @param params The [AuthenticationType] and additional parameters to provide to the Auth flow.
     */
    private fun handleAuthLaunch(params: OauthActivityUiState.LaunchParams) {
        startAuthorization(
            type = params.type,
            additionalParameters = params.additionalParameters,
        )
    }

    /**
     * Handles the final result of the OAuth flow. Packages the state and sets the [Activity] result
     * before finishing.
     *
     * @param state The final state of the OAuth flow.
     */
    private fun handleAuthResult(state: OauthActivityUiState.CompleteState) {
        // The result code is always RESULT_OK, even when the state carries an error, so callers
        // must read the error, token and type from the returned intent to tell success from
        // failure.
        setResult(
            RESULT_OK,
            OauthActivityResult.createResultIntent(
                oauthError = state.oauthError,
                oauthToken = state.oauthToken,
                type = state.type,
            ),
        )
        // The activity finishes only after the result is set, so the caller receives this intent
        // rather than a cancelled result.
        finish()
    }

    /**
     * Handles auth flow launch via invoking [OAuthPresenter] logic.
     */
    private fun startAuthorization(
        type: AuthenticationType,
        additionalParameters: Map<String, String>,
    ) {
        oauthManager.trackAuthentication(
            this,
            type,
            ThemeUtils.resolveThemeAttribute(
                context = this,
                resId = ThemeAttributes.themeColor,
            ),
            additionalParameters,
        )
    }
}
