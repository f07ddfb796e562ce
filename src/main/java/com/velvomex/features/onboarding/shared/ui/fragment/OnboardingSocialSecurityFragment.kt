/*
 * Runs the social security number step of onboarding. User input goes to
 * OnboardingSocialSecurityViewModel, and the screen is redrawn from that view model's state flow.
 * onViewCreated wires text changes, focus loss, the action button and the keyboard editor action
 * to the view model, and sets the field to numeric input with a spaced pattern. Each emitted
 * SocialSecurityUiState passes through render, which drives progress, toolbar, alerts, keyboard,
 * back navigation and the field's error caption. The binding is assigned in onCreateView and must
 * exist before onViewCreated or any setter below uses it.
 */
package com.velvomex.features.onboarding.shared.ui.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.features.onboarding.shared.databinding.OnboardingFragmentOnboardingSocialSecurityBinding
import com.velvomex.features.onboarding.shared.factory.EditorActionListenerFactory
import com.velvomex.features.onboarding.shared.factory.InputPatternFactory
import com.velvomex.features.onboarding.shared.model.InputPatternModel
import com.velvomex.features.onboarding.shared.ui.mvvm.model.SocialSecurityUiState
import com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel.OnboardingSocialSecurityViewModel
import com.velvomex.toolbar.ToolbarEventListener
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.hideKeyboardAndInvoke
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.functional.view.AlertView
import com.velvomex.ui.core.functional.view.CombinedView
import com.velvomex.ui.core.functional.view.EmptyView
import com.velvomex.ui.core.functional.view.Retryable
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.extension.returnFalseAfter
import com.velvomex.utils.functional.TextChangeListener
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three lateinit fields are injected through the Hilt-generated base class, so they can only
 * be read once the fragment is attached.
 */
@AndroidEntryPoint
class OnboardingSocialSecurityFragment :

    Hilt_OnboardingSocialSecurityFragment(),
    CombinedView,
    Retryable,
    ToolbarEventListener,
    AlertView,
    EmptyView {

    companion object {
        /**
         * Computed once from the class name and shared by every instance through getTag.
         */
        private val TAG = getKClassName(OnboardingSocialSecurityFragment::class)

        fun getTag() = TAG

        /**
         * Takes no arguments, so the fragment carries no arguments bundle and its screen state
         * comes from the view model.
         */
        fun createInstance() = OnboardingSocialSecurityFragment()
    }

    @Inject
    lateinit var stringResolver: KeyboardUtils

    @Inject
    lateinit var clickListenerFactory: EditorActionListenerFactory

    @Inject
    lateinit var inputPatternFactory: InputPatternFactory

    /**
     * Scoped to this fragment, so the same view model instance outlives view recreation.
     */
    private val viewModel by viewModels<OnboardingSocialSecurityViewModel>()

    private var binding: OnboardingFragmentOnboardingSocialSecurityBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = OnboardingFragmentOnboardingSocialSecurityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The toolbar up arrow is handed to viewModel.onBackClicked, and any other item falls
        // through to the default handling.
        android.R.id.home ->
            viewModel::onBackClicked.returnFalseAfter()

        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textFieldLayout.setTextChangeListeners(
            listOf(
                TextChangeListener {
                    // Every edit sends the whole current field text, not just the change.
                    viewModel.onSsnTextChanged(it.toString())
                },
            ),
        )

        binding.textFieldLayout.setFocusListener(
            viewModel::onFocusLost,
        )

        // The button and the keyboard editor action both call onSubmitClicked, so both submit
        // paths lead to one handler.
        setActionButton(CommonStrings.actionButtonText, viewModel::onSubmitClicked)

        setEditorActionListener(
            clickListenerFactory.createEditorActionListener(viewModel::onSubmitClicked),
        )

        // Must run after the binding is inflated, because setInputPattern writes to
        // binding.textFieldLayout.
        setInputPattern(inputPatternFactory.createSpacedPattern())

        // Tied to viewLifecycleOwner and STARTED, so collection stops when the view stops and
        // restarts from the current state when it starts again, and render never touches a
        // destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect(::render)
            }
        }
    }

    private fun render(state: SocialSecurityUiState) {
        // Applies progress, toolbar, alert, keyboard and back navigation state in one chain
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .hideKeyboardAndInvoke(state.hideKeyboard)
            .navigateBackAndInvoke(state.navigateBack)

        // The two validation flags switch between showError and clearError, which set the caption
        // and error styling as a pair.
        state.showValidationError.on {
            showError()
        }

        state.hideValidationError.on {
            clearError()
        }
    }

    override fun retry() {
        // Retrying calls postIdentifier on the view model again.
        viewModel.postIdentifier()
    }

    override fun showEmpty() {
        // requireView throws if the view has not been created yet or has been destroyed.
        stringResolver.hideKeyboard(requireView())
    }

    fun setActionButton(
        @StringRes stringId: Int,
        clickListener: () -> Unit,
    ) {
        binding.actionButton.text = resources.getString(stringId)
        binding.actionButton.setOnClickListener { clickListener.invoke() }
    }

    fun setInputPattern(model: InputPatternModel) {
        // first() throws NoSuchElementException when model.filters is empty, and any filters after
        // the first are ignored.
        val config = TextFieldConfig(
            inputType = InputType.TYPE_CLASS_NUMBER,
            filter = model.filters.first(),
            textWatcher = model.patternTextWatcher,
        )

        binding.textFieldLayout.setEditTextConfig(config)
    }

    fun clearError() {
        // A null caption removes the message text, and setError(false) removes the error styling,
        // the reverse of showError.
        binding.textFieldLayout.setCaption(null)
        binding.textFieldLayout.setError(false)
    }

    fun setEditorActionListener(
        onClickListener: TextView.OnEditorActionListener,
    ) {
        binding.textFieldLayout.setEditorActionListener(onClickListener)
    }

    fun showError() {
        binding.textFieldLayout.setCaption(getString(CommonStrings.validationError))
        binding.textFieldLayout.setError(true)
    }
}
