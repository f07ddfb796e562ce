/*
 * Shows the screen displayed while an account is being closed. When the view is created, each
 * child of the loading view gets a pulsing fade animation with a staggered start. Then, while the
 * view is at least started, the fragment collects this screen's view model state. Each state is
 * bound to the toolbar, back navigation, notification dialog, progress and alert. Its two
 * navigation events either open a help link through the router or pass a step to the separate
 * close-account flow view model.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.designcomponents.dialogs.bindNotification
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.CloseAccountFlowViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountProcessingUiState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountProcessingViewModel
import com.velvomex.features.settings.databinding.SettingsCloseAccountProcessingFragmentBinding
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CloseAccountProcessingFragment : Hilt_CloseAccountProcessingFragment() {

    @Inject
    lateinit var router: AppRouter

    private val viewModel: CloseAccountProcessingViewModel by viewModels()
    private val flowViewModel: CloseAccountFlowViewModel by flowViewModels()

    /**
     * Assigned in onCreateView and read by onViewCreated and bindState, so nothing may touch it
     * before the layout is inflated.
     */
    private var binding: SettingsCloseAccountProcessingFragmentBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the root to the container to the fragment manager.
        binding = SettingsCloseAccountProcessingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading view's child order decides each child's delay, so reordering children in the
        // layout changes the wave direction.
        binding.loadingView.children.forEachIndexed { index, child ->
            startPulseAnimation(child, index)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // the latest state is bound again each time the screen comes back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getUiStateFlow().collect { uiState ->
                    bindState(uiState)
                }
            }
        }
    }

    // Each loading indicator fades in and out, offset by its position.
    private fun startPulseAnimation(view: View, index: Int) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0.2f, 1f).apply {
            // Each fade runs 600 ms one way; with REVERSE mode a full fade in and out takes 1200
            // ms.
            duration = 600L
            repeatCount = ObjectAnimator.INFINITE
            // The delay applies only before the first run, so the third child (index 2) stays 400
            // ms behind the first for the whole loop.
            startDelay = index * 200L
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    private fun bindState(uiState: CloseAccountProcessingUiState) {
        // A new binder is built for every emitted state, and each chained call binds one part of
        // that state.
        FragmentViewBinder(this)
            .setListener(uiState.toolbarModel)
            .navigateBackAndInvoke(uiState.navigateBack)
            .bindNotification(uiState.notificationDialogModel)
            .bindProgress(uiState.progressModel)
            .showAlertFragment(uiState.alertModel)
        uiState.onGetHelpClick.consumeNavigationEvent { navigateTo(it) }
        // The step is handed to the flow view model instead of being navigated to from this
        // fragment.
        uiState.onCloseProcessComplete.consumeNavigationEvent { flowViewModel.goToStep(it) }
    }

    private fun navigateTo(webViewModel: WebViewModel) {
        // requireContext throws when the fragment is detached; this call is reached only from
        // state collected within the view lifecycle.
        router.openResolvedLink(requireContext(), webViewModel)
    }

    companion object {
        val TAG = CloseAccountProcessingFragment::class.getKClassName()

        fun getTag(): String = TAG

        fun newInstance(): CloseAccountProcessingFragment {
            return CloseAccountProcessingFragment()
        }
    }
}
