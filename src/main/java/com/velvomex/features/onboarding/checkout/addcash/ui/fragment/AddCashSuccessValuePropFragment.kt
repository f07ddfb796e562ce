/*
 * Shows a value-proposition screen after adding cash. It draws the state emitted by a screen-level
 * view model and hands navigation to a flow-level view model. onCreateView inflates and stores the
 * binding. onViewCreated then collects uiStateFlow, and each emitted state is passed to
 * renderState. renderState fills the toolbar, texts, animation and button, and wires the
 * disclosure click.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.components.core.extensions.LottieExtensions
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.bottomsheet.ui.extensions.BottomSheetExtensions
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.flow.AddCashFlowViewModel
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashSuccessValuePropState
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.viewmodel.AddCashSuccessValuePropViewModel
import com.velvomex.features.valueprop.databinding.ValuePropFragmentBinding
import com.velvomex.toolbar.extensions.ToolbarExtensions
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.uicore.extensions.EventExtensions
import com.velvomex.uicore.extensions.PropertyDelegate
import com.velvomex.uicore.viewmodel.ButtonBinder
import com.velvomex.uicore.viewmodel.TextBinder
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddCashSuccessValuePropFragment :
    Hilt_AddCashSuccessValuePropFragment() {

    private val viewModel: AddCashSuccessValuePropViewModel by viewModels()
    /**
     * Separate from viewModel; renderState uses it just to continue the add-cash flow when the
     * navigation signal fires.
     */
    private val flowViewModel: AddCashFlowViewModel by flowViewModels()

    /**
     * Assigned in onCreateView, so it is set before any state collected in onViewCreated reaches
     * renderState.
     */
    private var binding: ValuePropFragmentBinding by PropertyDelegate(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ValuePropFragmentBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so rendering happens while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { state ->
                    renderState(state)
                }
            }
        }
    }

    private fun renderState(state: AddCashSuccessValuePropState) {
        // The toolbar is set first, and its result is passed in with the state's hide duration for
        // the bottom sheet.
        BottomSheetExtensions.applyHideDuration(
            ToolbarExtensions.set(FragmentViewBinder(this), state.screenAppBar),
            state.hideBottomSheetDuration,
        )

        with(binding) {
            TextBinder.setup(valuePropHeader, state.valuePropHeader)
            TextBinder.setup(valuePropBody, state.valuePropBody)
            // When the disclosure is null its view keeps its previous text, though the click
            // listener below is still attached.
            state.valuePropDisclosure?.let { disclosure ->
                TextBinder.setup(valuePropDisclosure, disclosure)
            }
            LottieExtensions.setup(valuePropImage, state.valuePropImage)
            ButtonBinder.setup(valuePropButton, state.valuePropButton)

            // Reassigned on each render; setOnClickListener replaces the earlier listener rather
            // than adding another.
            valuePropDisclosure.setOnClickListener {
                viewModel.onLearnMoreClick()
            }
        }

        // Runs the block for the state's navigation signal, moving the flow past this screen.
        EventExtensions.on(state.navigationSignal) {
            flowViewModel.continueVBBAddCash()
        }
    }

    companion object {
        private val TAG = ClassNameUtils.getTag(AddCashSuccessValuePropFragment::class)
        fun getTag(): String = TAG

        fun newInstance(): AddCashSuccessValuePropFragment = AddCashSuccessValuePropFragment()
    }
}
