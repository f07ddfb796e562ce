/*
 * Shows the guide's welcome screen and drives it from the view model's uiState flow. The view
 * binding is created in onCreateView, and both the title animations and render read it afterwards.
 * While the screen is visible the token-express status and navigation bar colors apply, and on
 * stop the bars go back to the theme's surface color. Each state that is collected while the view
 * is at least STARTED goes to render, which handles back navigation, sets the title text and
 * passes the toolbar model to onEvent.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.tokenexpress.common.TokenExpressAttrs
import com.velvomex.features.onboarding.checkout.guide.GuideAttrs
import com.velvomex.features.onboarding.checkout.guide.databinding.GuideFragmentWelcomeBinding
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model.GuideWelcomeScreenUiState
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel.GuideWelcomeScreenViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.setNavigationAndStatusBarColors
import com.velvomex.ui.core.extensions.setSystemBarColors
import com.velvomex.utils.Durations
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class GuideWelcomeFragment : Hilt_GuideWelcomeFragment() {

    private val viewModel: GuideWelcomeScreenViewModel by viewModels()
    /**
     * Starts as null and is assigned in onCreateView, so it must not be read before that call.
     */
    private var binding: GuideFragmentWelcomeBinding by FragmentViewProperty(null)

    companion object {
        private val TAG = GuideCarouselFragment::class.getKClassName()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GuideFragmentWelcomeBinding.inflate(inflater)
        setNavigationAndStatusBarColors(
            fragment = this,
            navigationAndStatusBarColorAttr = TokenExpressAttrs.tokenExpressAndroidStatusBarAndNavigationBarColor,
            statusTextColorAttr = TokenExpressAttrs.tokenExpressAndroidStatusBarTextColor
        )
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // Applies the colors again on every start, because onStop replaces them with the surface
        // color.
        setNavigationAndStatusBarColors(
            fragment = this,
            navigationAndStatusBarColorAttr = TokenExpressAttrs.tokenExpressAndroidStatusBarAndNavigationBarColor,
            statusTextColorAttr = TokenExpressAttrs.tokenExpressAndroidStatusBarTextColor
        )
    }
    override fun onStop() {
        // Resets the bar colors before the superclass stop runs.
        setSystemBarColors(
            fragment = this,
            statusAndNavBarColorAttr = ThemeAttributes.colorSurface
        )
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startAnimation()
        val lifecycleOwner = viewLifecycleOwner
        // Tied to the view's lifecycle, so collection ends when the view is destroyed.
        // repeatOnLifecycle cancels it below STARTED and starts a new collection when the view
        // returns to STARTED.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun startAnimation() {
        val slideInAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            GuideAttrs.pageIndicatorStyle
        )
        val topToBottomAnim = AnimationUtils.loadAnimation(
            requireContext(),
            GuideAttrs.pageIndicatorColor
        )
        // Runs once for each view creation, whereas the second animation runs again after every
        // return to STARTED.
        binding.titleText.startAnimation(slideInAnimation)

        // Runs the second animation after a delay each time the view reaches STARTED
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If the view drops below STARTED during this wait, the block is cancelled and the
                // animation does not run; the next start waits the full delay again.
                delay(Durations.READ_TIMEOUT)
                binding.titleText.startAnimation(topToBottomAnim)
            }
        }
    }

    private fun render(state: GuideWelcomeScreenUiState) {
        // Runs on every emitted state, so navigateBack is handled on each render and not only
        // once.
        FragmentViewBinder(this).navigateBackAndInvoke(state.navigateBack)
        binding.titleText.setText(state.body)
        onEvent(state.toolbarBinderModel)
    }
}
