/*
 * Shows a transition screen with an amount, an animation and a subtitle, and reports completion
 * through a listener that the caller supplies. The view model's state is collected only while the
 * fragment's view is at least STARTED. Each emitted state rebinds the toolbar and the three views.
 * If the state holds a completion navigation event, it calls load on completeListener. Because
 * completeListener is lateinit, it must be assigned before that event is consumed.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.features.onboarding.checkout.smartportfolio.databinding.SmartPortfolioAnimationBinding
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.Loadable
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioTransitionUiState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioTransitionViewModel
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.viewmodel.resolveCharSequence
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SmartPortfolioTransitionFragment : Hilt_SmartPortfolioTransitionFragment() {

    /**
     * Not set inside this fragment, so the creator must assign it. Reading it unassigned throws
     * UninitializedPropertyAccessException when completion fires.
     */
    lateinit var completeListener: Loadable

    private var binding: SmartPortfolioAnimationBinding by FragmentViewProperty(null)
    private val viewModel: SmartPortfolioTransitionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here and is read only in renderState, which runs after
        // onViewCreated.
        binding = SmartPortfolioAnimationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so renderState runs only while the view exists and is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { renderState(it) }
            }
        }
    }

    private fun renderState(state: SmartPortfolioTransitionUiState) {
        FragmentViewBinder(this).bindToolbar(state.toolbarModel)

        binding.amountText.setText(resources.resolveCharSequence(state.data.amountText))
        binding.animationView.setAnimation(state.data.animation)
        binding.subtitleText.setText(resources.resolveCharSequence(state.data.subtitleText))

        state.smartPortfolioTransitionComplete.consumeNavigationEvent {
            completeListener.load()
        }
    }

    companion object {
        val TAG = getKClassName(SmartPortfolioTransitionFragment::class)

        fun newInstance() = SmartPortfolioTransitionFragment()
    }
}
