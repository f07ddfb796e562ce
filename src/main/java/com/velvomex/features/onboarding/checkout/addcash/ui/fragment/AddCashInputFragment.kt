/*
 * Collects an amount on the add-cash step: keypad presses and button clicks go to
 * AddCashInputViewModel, and each state it emits is drawn back onto the screen. That state sets
 * the toolbar, title and secondary button, opens or dismisses a bottom sheet, and passes a chosen
 * amount on to AddCashFlowViewModel, the view model for the wider flow. The binding is created in
 * onCreateView, so every use of it in onViewCreated and in state rendering depends on that call
 * having run first.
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
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.ui.widgets.KeypadListener
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetView as BottomSheetMenu
import com.velvomex.features.onboarding.checkout.addcash.databinding.AddcashFragmentAddCashInputBinding
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.flow.AddCashFlowViewModel
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashInputState
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.viewmodel.AddCashInputViewModel
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.uicore.binding.bind
import com.velvomex.uicore.extensions.PropertyDelegate
import com.velvomex.ui.core.extensions.on
import com.velvomex.uicore.viewmodel.bindButtonState
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AddCashInputFragment() : Hilt_AddCashInputFragment(), KeypadListener {

    /**
     * Holds the inflated layout and starts with no value, so it must not be read before
     * onCreateView assigns it.
     */
    private var binding: AddcashFragmentAddCashInputBinding by PropertyDelegate(null)
    private val viewModel by viewModels<AddCashInputViewModel>()

    //region Flow ViewModel
    private val flowViewModel by flowViewModels<AddCashFlowViewModel>()
    //endregion

    @Inject
    lateinit var bottomSheetMenu: BottomSheetMenu

    override fun onNumberPressed(numberPressed: String?) {
        // A null key press is dropped, and any other key string goes to the view model unchanged.
        numberPressed?.let { viewModel.onAmountChanged(numberPressed) }
    }

    override fun onBackspacePressed() {
        viewModel.onSubmitClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddcashFragmentAddCashInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.keypadContainer.keypad.apply {
            // The fragment is set as the keypad's listener before setup, so presses reach
            // onNumberPressed and onBackspacePressed.
            listener = this@AddCashInputFragment
            setup()
        }

        binding.primaryButton.setOnClickListener { viewModel.onPrimaryButtonClick() }
        binding.backButton.setOnClickListener { viewModel.onSecondaryActionClick() }
        binding.secondaryButton.setOnClickListener { viewModel.onSecondaryButtonClick() }

        // Collection is scoped to the view lifecycle, not the fragment, so states stop being drawn
        // once the view is destroyed and binding is never touched for a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again on
            // return, so no states are rendered while the screen is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect(::onNewUiState)
            }
        }
    }

    private fun onNewUiState(state: AddCashInputState) {
        with(state) {
            // A new FragmentViewBinder is built for every state, so the toolbar is bound again
            // each time a state arrives.
            FragmentViewBinder(this@AddCashInputFragment).bindToolbar(state.toolbarConfig).bind(state.toolbarModel)

            binding.titleText.setText(state.title)
            binding.secondaryButton.bindButtonState(state.secondaryButtonState)

            // The bottom sheet uses the child fragment manager, so it belongs to this fragment
            // rather than to its host.
            on(state.bottomSheetEvent) {
                bottomSheetMenu.show(
                    fm = childFragmentManager,
                    bottomSheetModel = this
                )
            }
            on(state.bottomSheetDismissEvent) {
                bottomSheetMenu.dismiss(childFragmentManager)
            }

            on(state.amountSelectedEvent) {
                flowViewModel.onAmountSelected(this)
            }
        }
    }

    companion object {
        /**
         * Tag built from this class, for use by callers that look up or add the fragment.
         */
        val TAG = ClassNameUtils.tagFor(AddCashInputFragment::class)

        fun newInstance(): AddCashInputFragment = AddCashInputFragment()
    }
}
