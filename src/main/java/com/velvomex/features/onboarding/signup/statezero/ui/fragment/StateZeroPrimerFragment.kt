/*
 * Shows a primer screen as a recycler list of cells with one call-to-action button, driven by a
 * fragment-scoped view model. After the view is inflated, onViewCreated sets up the list and
 * button, then collects the view model's UI state while the view is started. Each state goes
 * through bindState, which binds the toolbar and back navigation, fills the list from the injected
 * cell factory and, on the navigation signal, reports a result to the flow view model. The primary
 * button and the toolbar home item send clicks back to the screen view model, which closes the
 * loop.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.features.onboarding.signup.statezero.StateZeroStrings
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaBinding
import com.velvomex.features.onboarding.signup.statezero.factory.StateZeroItemFactory
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow.StateZeroFlowViewModel
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroNavigation
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroPrimerUiState
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroPrimerViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class StateZeroPrimerFragment : Hilt_StateZeroPrimerFragment() {

    /**
     * Flow-level view model that receives this screen's outcome, kept separate from the
     * fragment-scoped viewModel below.
     */
    private val flowViewModel: StateZeroFlowViewModel by flowViewModels()

    private val viewModel: StateZeroPrimerViewModel by viewModels()

    @Inject
    lateinit var cellFactory: StateZeroItemFactory

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    private var binding: FragmentBaseRecyclerViewWithCtaBinding by FragmentViewProperty(null)

    /**
     * Runs for every emitted state; the cells are built by cellFactory rather than read from the
     * state, and they are submitted only through the initCells binding.
     */
    private fun bindState(state: StateZeroPrimerUiState) {
        FragmentViewBinder(this)
            .bindToolbar(state.toolbarModel)
            .navigateBackAndInvoke(state.navigateBack)
            .distinctUntilChanged(state.initCells) { submitCells(cellFactory.getItems()) }

        // When this signal fires, the flow view model is handed a Cancel result instead of a
        // forward navigation.
        state.navigateToOnboardingQuestions.on {
            flowViewModel.onStateZeroResult(StateZeroNavigation.Cancel.INSTANCE)
        }
    }

    private fun submitCells(items: List<Cell<*>>) {
        adapter.updateCells(items)
    }

    private fun setCtaButton(text: CharSequence, clickListener: () -> Unit?) {
        binding.button.text = text
        binding.button.setOnClickListener { clickListener.invoke() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstancetate: Bundle?,
    ): View {
        // This must run before onViewCreated, which reads binding to set up the list and the
        // button.
        binding = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The toolbar home item acts like the secondary button, and any other item falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        returnTrueAfter(viewModel::onSecondaryButtonClicked)
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view's background is resolved from the current theme's background attribute, so it
        // follows the theme rather than a fixed color.
        requireContext().also { context ->
            view.setBackgroundColor(
                context.resolveColorAttr(ThemeAttributes.backgroundColor),
            )
        }

        binding.run {
            with(recyclerView) {
                setupRecyclerView(
                    adapter = this@StateZeroPrimerFragment.adapter,
                )
            }
        }

        // The button label comes from string resources, and taps are forwarded to the view model's
        // primary handler.
        setCtaButton(
            text = resources.getString(StateZeroStrings.continueText),
            clickListener = viewModel::onPrimaryButtonClicked,
        )

        // Using the view lifecycle means collection runs only while the view is at least started,
        // is cancelled when it stops and restarts on start, so bindState never touches a destroyed
        // view.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { state -> bindState(state) }
            }
        }
    }

    companion object {
        /**
         * The tag is derived once from the class name and exposed through getTag.
         */
        private val TAG = StateZeroPrimerFragment::class.getKClassName()

        fun newInstance() = StateZeroPrimerFragment()

        fun getTag() = TAG
    }
}
