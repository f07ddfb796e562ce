/*
 * Shows the onboarding push-permission screen and passes its events on. The fragment inflates a
 * view binding, then collects the view model's UI state while the view is at least started. Each
 * state sets the toolbar, back navigation and permission request, and fills the text and buttons.
 * When a state marks the step complete, it hands control to the signup flow. Button taps and the
 * permission result go back to the view model.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.base.common.permission.requestPermissions
import com.velvomex.features.onboarding.signup.main.databinding.OnboardingFragmentPushPermissionBinding
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingShortenedFlow
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.OnboardingPushPermissionUiState
import com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingPushPermissionViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingPushPermissionFragment : Hilt_OnboardingPushPermissionFragment() {

    /**
     * Starts empty and is assigned in onCreateView, so renderUiState must only run after the view
     * exists.
     */
    private var binding: OnboardingFragmentPushPermissionBinding by FragmentViewProperty(null)

    private val viewModel: OnboardingPushPermissionViewModel by viewModels()

    @Inject
    lateinit var flow: OnboardingShortenedFlow

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OnboardingFragmentPushPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // rendering never touches a stopped view. Using viewLifecycleOwner ties it to the view
            // rather than the fragment.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { renderUiState(it) }
            }
        }
    }

    private fun renderUiState(uiState: OnboardingPushPermissionUiState) {
        // The permission result is routed back into the view model through handlePermissionResult,
        // which can emit a new state.
        FragmentViewBinder(this)
            .setListener(uiState.toolbarModel)
            .navigateBackAndInvoke(uiState.navigateBack)
            .requestPermissions(uiState.requestPermission, false, viewModel::handlePermissionResult)
        // Continue the onboarding flow once the push permission step has finished
        uiState.pushPermissionComplete.on {
            flow.routeSignupStep()
        }
        binding.bodyText.text = uiState.headerText
        binding.primaryButton.setText(CommonStrings.allowButtonText)
        // Setting a listener replaces the earlier one, so re-rendering on every state does not
        // stack click handlers.
        binding.primaryButton.setOnClickListener { viewModel.requestPushPermission() }
        binding.secondaryButton.setText(CommonStrings.skipButtonText)
        binding.secondaryButton.setOnClickListener { viewModel.skipPushPermission() }
    }

    companion object {
        val tag
            get() = fragmentTag

        /**
         * Computed once from the class name and exposed as tag.
         */
        private val fragmentTag = OnboardingPushPermissionFragment::class.getKClassName()

        fun createFragment() = OnboardingPushPermissionFragment()
    }

}
