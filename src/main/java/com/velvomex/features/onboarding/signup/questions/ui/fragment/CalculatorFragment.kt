/*
 * Collects cash, assets and debts in three formatted amount fields, hands each edit to
 * CalculatorViewModel and asks it to recalculate net worth when the submit button is tapped. The
 * view model's state is rendered in one place, which applies progress, toolbar, alert and back
 * navigation, then the net worth text and the button's label and enabled flag. When the state's
 * completion event fires, control passes to QuestionsFlowViewModel.
 */
package com.velvomex.features.onboarding.signup.questions.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.utils.addAmountFormatter
import com.velvomex.features.onboarding.signup.questions.databinding.QuestionsFragmentCalculatorBinding
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.QuestionsFlowViewModel
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.CalculatorUiState
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.CalculatorViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CalculatorFragment : Hilt_CalculatorFragment() {

    companion object {
        /**
         * Computed once from the class name, and getTag returns this same value.
         */
        private val TAG = getKClassName(CalculatorFragment::class)

        fun newInstance(): CalculatorFragment = CalculatorFragment()
        fun getTag() = TAG
    }

    private val viewModel: CalculatorViewModel by viewModels()

    private val flowViewModel: QuestionsFlowViewModel by flowViewModels()

    /**
     * Holds a value only once onCreateView has assigned it, so it must not be read before that.
     */
    private var binding: QuestionsFragmentCalculatorBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves the root detached, because the fragment manager attaches the
        // returned view itself.
        binding = QuestionsFragmentCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and formatters are attached before collection starts, so the first rendered
        // state already finds working inputs.
        binding.iconImage.setOnClickListener { viewModel.emitFallback() }
        binding.submitButton.setOnClickListener { viewModel.recalculateNetWorth() }

        binding.cashTextInput.addAmountFormatter { viewModel.setCash(it) }
        binding.assetsTextInput.addAmountFormatter { viewModel.setAssets(it) }
        binding.debtsTextInput.addAmountFormatter { viewModel.setDebts(it) }

        // Collection is tied to the view lifecycle: it is cancelled when the view stops and
        // restarts on each return to STARTED, so render never touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::render)
            }
        }
    }

    /**
     * Render view based on UI State received from view model
     *
     * @param state [CalculatorUiState]
     */
    private fun render(state: CalculatorUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)

        showInProgress(state.inProgress)
        // A null net worth leaves the label unchanged, so an earlier result stays on screen.
        state.netWorth?.let(::showNetWorth)

        // Enabled state comes only from the view model; showInProgress changes the label but not
        // this flag.
        binding.submitButton.isEnabled = state.enablePrimaryButton

        // Hand calculator completion over to the parent flow
        state.onCalculatorComplete.on { flowViewModel.onEmploymentBack() }
    }

    /**
     * Show net worth over the view
     *
     * @param value [BigInteger] Net worth
     */
    private fun showNetWorth(value: BigInteger) {
        // The net worth is passed as the format argument of the StringIds.stringEmpty resource.
        val formatString = getString(StringIds.stringEmpty, value)
        binding.labelOne.text = formatString
    }

    /**
     * Show/hide done view and set primary button label based on progress flag
     *
     * @param value [Boolean] Progress flag
     */
    private fun showInProgress(value: Boolean) {
        // For example, inProgress true hides doneTextView and labels the button with
        // stringTermsLabel, while false shows it and uses stringDisclaimer.
        binding.doneTextView.isGone = value

        val primaryButtonLabel = if (value) {
            resources.getString(StringIds.stringTermsLabel)
        } else {
            resources.getString(StringIds.stringDisclaimer)
        }

        binding.submitButton.text = primaryButtonLabel
    }
}
