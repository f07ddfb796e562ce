/*
 * Shows one onboarding step as a recycler list with a single call-to-action button, drawn entirely
 * from the state of its own view model. onViewCreated collects combinedState, and each non-null
 * state goes through renderState. renderState binds progress, the toolbar, alerts, back navigation
 * and bottom sheets, sends the cells to the adapter, and reacts to the state's event fields. These
 * events go to injected helpers: web links to the router, glossary entries to the glossary
 * controller, and buy options to the bottom sheet presenter. Completion is passed to the
 * flow-level view model obtained through flowViewModels.
 */
package com.velvomex.features.invest.card.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaBinding
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.invest.card.ui.mvvm.OnboardingCardDetailsFlowViewModel
import com.velvomex.features.invest.card.ui.mvvm.model.OnboardingCardDetailsUiState
import com.velvomex.features.invest.card.ui.mvvm.viewmodel.OnboardingCardDetailsViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OnboardingCardDetailsFragment : Hilt_OnboardingCardDetailsFragment() {

    private val viewModel: OnboardingCardDetailsViewModel by viewModels()

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var glossaryViewController: GlossaryBottomSheetController

    @Inject
    lateinit var bottomSheetMenu: BottomSheetPresenter

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    /**
     * Starts as null and is assigned in onCreateView, so onViewCreated and every helper that reads
     * binding must only run after the view has been inflated.
     */
    private var binding: FragmentBaseRecyclerViewWithCtaBinding by FragmentViewProperty(null)

    companion object {
        private val TAG = OnboardingCardDetailsFragment::class.getKClassName()

        // Exposes the class-name tag computed once in TAG, so callers can use the same string as
        // this fragment's tag.
        fun getTag(): String = TAG
        fun newInstance(): OnboardingCardDetailsFragment = OnboardingCardDetailsFragment()
    }

    private val flowViewModel: OnboardingCardDetailsFlowViewModel by flowViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupRecyclerView(adapter)

        // Collect the UI state only while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collecting block when the view drops below STARTED and
            // launches it again on the next start, so the current state is collected again after
            // returning from the background.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null states are skipped, so nothing is drawn until the view model emits a real
                // state.
                viewModel.combinedState.collect { state -> state?.let(::renderState) }
            }
        }
    }

    private fun renderState(state: OnboardingCardDetailsUiState) {
        with(state) {
            // Each chained call takes one model from the state; the cells go through
            // distinctUntilChanged before submitCells is called.
            FragmentViewBinder(this@OnboardingCardDetailsFragment)
                .bindProgress(progressModel)
                .setListener(toolbarModel)
                .showAlertFragment(alertModel)
                .navigateBackAndInvoke(navigateBack)
                .showBottomSheet(bottomSheetModel)
                .dismissBottomSheet(dismissBottomSheet)
                .distinctUntilChanged(cells) { submitCells(cells) }
            // Visibility follows enablePrimaryButton on every render, but text and listener are
            // rebound only for a non-null primaryButton, so a null keeps the previous ones.
            setCtaVisible(enablePrimaryButton)
            primaryButton?.let { bindCtaButton(it) }
            // Each on call handles one event field, and its block gets the event's value as it.
            on(notifyCellsChanged) { resetAdapter() }
            on(showBuyOptions) { showBottomSheetEvent(it) }
            on(navigateToWebView) { routeTo(it) }
            on(showGlossary) { openGlossary(it) }
            on(disAllowIntercept) { disallowRecyclerIntercept() }
            on(dismissBuyOptions) { showBottomSheetMenu() }
            on(cardDetailsComplete) { flowViewModel.onCardDetailsComplete(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun disallowRecyclerIntercept() {
        // Stops the RecyclerView and its parents from intercepting the current touch gesture, so a
        // child cell keeps receiving it until the gesture ends.
        binding.recyclerView.requestDisallowInterceptTouchEvent(true)
    }

    private fun openGlossary(trigger: GlossaryState) {
        glossaryViewController.showGlossary(childFragmentManager, trigger)
    }

    private fun showBottomSheetEvent(bottomSheetModel: BottomSheetModel) {
        bottomSheetMenu.render(childFragmentManager, bottomSheetModel)
    }

    private fun routeTo(route: WebViewModel) {
        // requireActivity throws if the fragment is no longer attached when the event arrives.
        router.openResolvedLink(requireActivity(), route)
    }

    private fun showBottomSheetMenu() {
        bottomSheetMenu.onSheetShown(childFragmentManager)
    }

    private fun submitCells(cellModels: List<CellModel>) {
        adapter.updateCells(cellModels)
    }

    private fun resetAdapter() {
        adapter.refresh()
    }

    private fun bindCtaButton(item: ButtonViewModel) {
        binding.ctaButton.apply {
            text = item.getText()
            // Each rebind replaces the previous click listener, so only the latest button model's
            // listener runs.
            setOnClickListener { item.listener.invoke() }
        }
    }

    private fun setCtaVisible(enable: Boolean) {
        binding.ctaButton.isVisible = enable
    }
}
