/*
 * Renders a list of investing questions and reports the user's progress through them to a shared
 * questions flow. The fragment inflates its view binding and puts a DiffAdapter on the
 * RecyclerView. It then collects InvestingQuestionsViewModel's state flow while the view is at
 * least STARTED. Each state goes through one FragmentViewBinder chain that binds progress,
 * toolbar, alerts, bottom sheets and the button group. The cells are rebuilt only when the
 * question list changes, and the navigation events are passed on to QuestionsFlowViewModel.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingButtonGroupDelegate
import com.velvomex.features.onboarding.signup.questions.databinding.QuestionsFragmentInvestingQuestionsBinding
import com.velvomex.features.onboarding.signup.questions.factory.QuestionCellFactory
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.QuestionsFlowViewModel
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.InvestingQuestionsUiState
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.InvestingQuestionsViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindButtonGroup
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvestingQuestionsFragment : Hilt_InvestingQuestionsFragment() {

    companion object {
        /**
         * Computed once from the class via getKClassName, so every getTag call returns the same
         * string.
         */
        private val TAGS = InvestingQuestionsFragment::class.getKClassName()

        fun getTag() = TAGS

        fun createFragment() = InvestingQuestionsFragment()
    }

    @Inject
    lateinit var cellFactory: QuestionCellFactory
    
    /**
     * Scoped to this fragment, while flowViewModel is the target of the navigation calls made at
     * the end of onNewUiState.
     */
    private val viewModel: InvestingQuestionsViewModel by viewModels<InvestingQuestionsViewModel>()
    private val flowViewModel: QuestionsFlowViewModel by flowViewModels()

    //region Adapters and Delegates
    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    private val keyboardUtils: KeyboardUtils by FragmentViewProperty { KeyboardUtils() }
    /**
     * The initializer calls requireView() and requireActivity(), which throw when the fragment has
     * no view. The delegate must therefore first be read after onCreateView. Its first read here
     * is in onNewUiState, which only runs from the collection started in onViewCreated.
     */
    private var buttonGroupDelegate: OnboardingButtonGroupDelegate by FragmentViewProperty { OnboardingButtonGroupDelegate(requireView(), requireActivity(), keyboardUtils, resources) }

    //endregion
    
    private var binding: QuestionsFragmentInvestingQuestionsBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        binding = QuestionsFragmentInvestingQuestionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor(requireContext().resolveColorAttr(ThemeAttributes.backgroundColor))

        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.adapter = adapter

        // Launching in the view lifecycle's scope ties collection to the view, not the fragment.
        // repeatOnLifecycle cancels collection below STARTED and starts it again on return, so the
        // latest state is applied again after each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect(::onNewUiState)
            }
        }
    }


    /**
     * Only the primary button is toggled; other buttons in the group are left as they are.
     */
    private fun setButtonsEnabled(enable: Boolean) {
        if (enable) {
            buttonGroupDelegate.enablePrimaryButton()
        } else {
            buttonGroupDelegate.disablePrimaryButton()
        }
    }

    private fun onNewUiState(state: InvestingQuestionsUiState) {
        // The binder calls run in this order on every state. The distinctUntilChanged body runs
        // only when questions differs from the last bound value. For example, with two questions
        // where the second has empty simpleAnswers, firstEmpty is that second question, so the
        // primary button is disabled.
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .showBottomSheet(state.bottomSheetModel)
            .dismissBottomSheet(state.dismissBottomSheet)
            .bindButtonGroup(buttonGroupDelegate, state.buttonGroupNavigationModel)
            .distinctUntilChanged(
                value = state.questions,
                body = {
                    adapter.updateCells(cellFactory.createCells(questionModels = state.questions, listener = viewModel::onQuestionSelected))

                    // Buttons are enabled only once every question has an answer
                    val firstEmpty = state.questions.firstOrNull() { it.simpleAnswers.isEmpty() }
                    setButtonsEnabled(firstEmpty == null)
                }
            )

        // Each event maps to one flow step: navigateBack calls onContinue, calculatorSelected
        // calls onCalculatorNext and investingQuestionsComplete calls onInvestingNext.
        on(state.navigateBack) { flowViewModel.onContinue() }
        on(state.calculatorSelected) { flowViewModel.onCalculatorNext() }
        on(state.investingQuestionsComplete) { flowViewModel.onInvestingNext() }
    }
}
