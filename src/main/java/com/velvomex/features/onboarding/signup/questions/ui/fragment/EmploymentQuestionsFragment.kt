/*
 * Shows the employment step of signup questions and keeps it in sync with one UI state stream from
 * its view model. While the view is at least STARTED, each emitted state is routed into progress,
 * toolbar, alert, bottom sheet and button group bindings, and its screen model goes to bindModel.
 * Employer and job title edits and focus changes on the employment status field flow back to the
 * view model. State flags then close the flow, toggle the primary button, clear field focus or
 * move the flow to the investing step.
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
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingButtonGroupDelegate
import com.velvomex.features.onboarding.signup.questions.databinding.QuestionsFragmentEmploymentQuestionsBinding
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.QuestionsFlowViewModel
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.EmploymentQuestionsScreenModel
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.EmploymentQuestionsUiState
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.EmploymentQuestionsViewModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindButtonGroup
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.functional.TextChangeListener
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class EmploymentQuestionsFragment : Hilt_EmploymentQuestionsFragment() {
    private val viewModel: EmploymentQuestionsViewModel by viewModels()
    private val flowViewModel by flowViewModels<QuestionsFlowViewModel>()
    private val keyboardUtils: KeyboardUtils by FragmentViewProperty { KeyboardUtils() }
    /**
     * The initializer calls requireView and requireActivity, which throw when the fragment has no
     * view or activity, so this delegate must not be read before onCreateView has returned.
     */
    private var buttonGroupDelegate: OnboardingButtonGroupDelegate by FragmentViewProperty {
        OnboardingButtonGroupDelegate(
            requireView(),
            requireActivity(),
            keyboardUtils,
            resources
        )
    }
    private var binding: QuestionsFragmentEmploymentQuestionsBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstancetate: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = QuestionsFragmentEmploymentQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondFieldLayout.apply {
            this.setIcon(DrawableResources.textFieldIcon)
            // Focus changes go to the view model; the clearEmploymentStatusFocus flag in a later
            // state can remove the focus again.
            this.setFocusListener(viewModel::onEmploymentStatusFocusChanged)
        }

        setupTextListeners()
        // Launched on the view lifecycle scope so collection ends with the view; repeatOnLifecycle
        // cancels it on stop and restarts it on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::bindState)
            }
        }
    }

    private fun bindState(state: EmploymentQuestionsUiState) {
        // The screen model is passed through distinctUntilChanged rather than straight to
        // bindModel.
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .showBottomSheet(state.bottomSheetModel)
            .dismissBottomSheet(state.dismissBottomSheet)
            .bindButtonGroup(
                delegate = buttonGroupDelegate,
                model = state.buttonGroupNavigationModel
            )
            .distinctUntilChanged(state.screenModel) { bindModel(it) }

        // navigateBack closes the whole questions flow, while employmentQuestionsComplete advances
        // it to the investing step.
        state.navigateBack.on { flowViewModel.onClose() }
        state.enablePrimaryButton.on(::setButtonGroupEnabled)
        state.clearEmploymentStatusFocus.on {
            binding.secondFieldLayout.clearFocus()
        }
        state.employmentQuestionsComplete.on {
            flowViewModel.onInvestingNext()
        }
    }

    private fun bindModel(model: EmploymentQuestionsScreenModel) {
        binding.secondFieldLayout.setEditText(model.employmentStatus)
        setFieldsVisible(model.employerAndJobTitleNeeded)
        // The button is enabled only when a status is set and no extra fields are needed, e.g.
        // status set and flag false gives enabled, flag true or status null gives disabled;
        // otherwise the enablePrimaryButton state can enable it later.
        setButtonGroupEnabled(!model.employerAndJobTitleNeeded && model.employmentStatus != null)
    }

    private fun setButtonGroupEnabled(enable: Boolean) {
        if (enable) {
            buttonGroupDelegate.enablePrimaryButton()
        } else {
            buttonGroupDelegate.disablePrimaryButton()
        }
    }

    private fun setFieldsVisible(isVisible: Boolean) {
        val employerTextField = binding.employerTextField
        // GONE removes both fields from layout rather than leaving empty space.
        employerTextField.visibility = if (isVisible) View.VISIBLE else View.GONE
        val jobTitleTextField = binding.jobTitleTextField
        jobTitleTextField.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Hidden fields are emptied so text typed before the status changed does not stay in them.
        if (!isVisible) {
            binding.employerTextField.setEditText("")
            binding.jobTitleTextField.setEditText("")
        }
    }

    /**
     * Each field gets a single listener that forwards its whole current text as a String on every
     * change.
     */
    private fun setupTextListeners() {
        val employerListener = TextChangeListener { editable ->
            viewModel.onEmployerChanged(editable.toString())
        }
        val jobTitleListener = TextChangeListener { editable ->
            viewModel.onPositionEmployedChanged(
                editable.toString()
            )
        }
        binding.employerTextField.setTextChangeListeners(listOf(employerListener))
        binding.jobTitleTextField.setTextChangeListeners(listOf(jobTitleListener))
    }

    companion object {

        /**
         * Computed once from the class name, giving getTag a fixed value; createFragment takes no
         * arguments.
         */
        private val TAG = EmploymentQuestionsFragment::class.getKClassName()

        fun getTag(): String {
            return TAG
        }

        fun createFragment(): EmploymentQuestionsFragment {
            return EmploymentQuestionsFragment()
        }
    }
}
