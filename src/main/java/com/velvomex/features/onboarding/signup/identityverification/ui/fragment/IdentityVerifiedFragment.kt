/*
 * Shows the identity-verified Compose screen inside a legacy compose-view layout, themed with the
 * injected theme manager's Token Express colors, and keeps the Token Express status bar color
 * while the fragment is started. The fragment's own view model drives the screen and publishes a
 * state flow. That flow is collected only while the fragment is at least STARTED, and a navigation
 * event in it moves the shared identity-verification flow on. The screen's back action calls
 * navigateBack.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.tokenexpress.common.TokenExpressConstants
import com.velvomex.features.onboarding.signup.identityverification.ui.compose.IdentityVerifiedScreen
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowViewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerifiedUiState
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityVerifiedViewModel
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.ThemeManager
import com.velvomex.tokenexpress.compose.BaseTheme as TokenExpressTheme
import com.velvomex.ui.compose.legacy.databinding.ComposeLegacyComposeViewLayoutBinding
import com.velvomex.ui.compose.legacy.extensions.navigateBack
import com.velvomex.ui.compose.legacy.extensions.setComposeContent
import com.velvomex.uicore.extensions.ViewBindingProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.uicore.extensions.resetStatusBarColor
import com.velvomex.uicore.extensions.setStatusBarColors
import com.velvomex.utils.LogTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the identity-verified screen and moves the flow on when the UI state asks for it.
 */
@AndroidEntryPoint(Fragment::class)
class IdentityVerifiedFragment :
    com.velvomex.features.onboarding.signup.identityverification.ui.fragment.Hilt_IdentityVerifiedFragment() {

    /**
     * Scoped to this fragment; supplies both the screen content and the state flow collected
     * below.
     */
    private val viewModel: IdentityVerifiedViewModel by viewModels()

    /**
     * Obtained through flowViewModels rather than viewModels; it is the object that advances the
     * identity-verification flow when this screen reports a navigation event.
     */
    private val flowViewModel by flowViewModels<IdentityVerificationFlowViewModel>()

    /**
     * Starts as null and is assigned in onCreateView, which runs before onViewCreated reads
     * binding.composeView.
     */
    private var binding: ComposeLegacyComposeViewLayoutBinding by ViewBindingProperty(null)

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The same color is passed for both status bar parameters.
        val tokenExpressStatusBarColor = TokenExpressConstants.statusBarColor
        setStatusBarColors(tokenExpressStatusBarColor, tokenExpressStatusBarColor)
        binding = ComposeLegacyComposeViewLayoutBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reapplies the color because onStop resets it, so coming back to this screen from a later one
     * restores the Token Express status bar.
     */
    override fun onStart() {
        super.onStart()
        val tokenExpressStatusBarColor = TokenExpressConstants.statusBarColor
        setStatusBarColors(tokenExpressStatusBarColor, tokenExpressStatusBarColor)
    }

    override fun onStop() {
        // Undoes the Token Express status bar color set in onCreateView and onStart, before the
        // next screen is shown.
        resetStatusBarColor(ThemeColors.statusBarColor)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setComposeContent(binding.composeView) {
            TokenExpressTheme(themeManager.tokenExpressColors) {
                IdentityVerifiedScreen(viewModel) { navigateBack() }
            }
        }

        // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
        // restarts it on the next start, so navigation events are acted on only while the screen
        // is visible.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { onNewUiState(it) }
            }
        }
    }

    private fun onNewUiState(state: IdentityVerifiedUiState) {
        // Passes a block that asks the flow view model to go to its next step.
        state.navigationEvent.on {
            flowViewModel.navigateNext()
        }
    }

    companion object {
        private val TAG: String = LogTags.tagFor(IdentityVerifiedFragment::class)
    }
}
