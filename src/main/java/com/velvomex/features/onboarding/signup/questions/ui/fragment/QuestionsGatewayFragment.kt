/*
 * A headless fragment that turns QuestionsGatewayViewModel state into screen effects: progress,
 * alerts, back navigation, and handing loaded sections to the questions flow. onViewCreated
 * collects the state while the view is at least STARTED and passes each emission to render. render
 * applies progress, alert and back navigation through one FragmentViewBinder chain, then passes
 * the completion event's value to QuestionsFlowViewModel.onSectionsLoaded.
 */
package com.velvomex.features.onboarding.signup.questions.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.QuestionsFlowViewModel
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsGatewayUiState
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.QuestionsGatewayViewModel
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestionsGatewayFragment : Hilt_QuestionsGatewayFragment() {

    private val viewModel: QuestionsGatewayViewModel by viewModels()
    private val flowViewModel by flowViewModels<QuestionsFlowViewModel>()

    private fun render(state: QuestionsGatewayUiState) {
        FragmentViewBinder(this).bindProgress(state.progressModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)
        // Runs on every render after the binder chain; the value reaches the flow view model only
        // through consumeNavigationEvent.
        state.onQuestionsGatewayComplete.consumeNavigationEvent { flowViewModel.onSectionsLoaded(it) }
    }

    // Headless screen: an empty view, all work is driven by the view model state.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = View(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view lifecycle rather than the fragment's means the coroutine is
        // cancelled when the view is destroyed.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the view starts again, so render
            // then receives the current state.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { render(it) }
            }
        }
    }

    companion object {
        /**
         * Computed once from the class name, so getTag always returns the same value.
         */
        private val TAG = QuestionsGatewayFragment::class.getKClassName()
        fun getTag(): String = TAG
        fun newInstance() = QuestionsGatewayFragment()
    }
}
