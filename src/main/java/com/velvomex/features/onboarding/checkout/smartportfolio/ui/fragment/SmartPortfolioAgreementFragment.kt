/*
 * Shows agreements as a vertical list of cells above a call-to-action button and hands completion
 * to the injected flow. After the view exists, it collects the view model's state while the view
 * is at least STARTED. Each state rebinds progress, toolbar, alert and the button, passes the
 * agreements through distinctUntilChanged before building cells, and calls the flow on a
 * navigation event. Built cells receive callbacks that refresh the adapter or open web pages
 * through the router.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewPrimaryWithCtaBinding
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioAgreementCellFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.flow.SmartPortfolioFlow
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioViewState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioAgreementViewModel
import com.velvomex.router.Router
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.extensions.withToolbar
import com.velvomex.uicore.alert.extensions.withAlert
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.uicore.extensions.PropertyDelegate
import com.velvomex.ui.core.extensions.on
import com.velvomex.uicore.progress.extensions.withProgress
import com.velvomex.uicore.viewmodel.ButtonBinder
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SmartPortfolioAgreementFragment : Hilt_SmartPortfolioAgreementFragment() {

    companion object {
        val TAG = ClassNameUtils.getTag(SmartPortfolioAgreementFragment::class)
        fun newInstance() = SmartPortfolioAgreementFragment()
    }

    private val viewModel: SmartPortfolioAgreementViewModel by viewModels()

    @Inject lateinit var cellFactory: SmartPortfolioAgreementCellFactory

    /** Used for web navigation. */
    @Inject lateinit var router: Router

    @Inject lateinit var flow: SmartPortfolioFlow

    private var adapter: DiffAdapter by PropertyDelegate { DiffAdapter() }
    private var binding: FragmentBaseRecyclerViewPrimaryWithCtaBinding by PropertyDelegate(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment manager adds the returned root; binding
        // must be set here because onViewCreated and every state update read it.
        binding = FragmentBaseRecyclerViewPrimaryWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinearLayoutManager defaults to a vertical orientation, so cells stack top to bottom.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Collect UI state while the view lifecycle is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // states are only applied to live, visible views; scoping to viewLifecycleOwner ends
            // it with the view rather than the fragment.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::onNewUiState)
            }
        }
    }

    private fun onNewUiState(state: SmartPortfolioViewState) {
        // Progress, toolbar and alert are bound through the view binder chain
        FragmentViewBinder(this)
            .withProgress(state.progressState)
            .withToolbar(state.toolbarState)
            .withAlert(state.alertState)
            .distinctUntilChanged(state.agreements) { agreements ->
                val cells = cellFactory.buildCells(
                    agreements,
                    adapter::notifyUpdate,
                    ::navigateToWebActivity,
                )
                // Cells are rebuilt from the new agreements and handed to the same adapter
                // instance that was attached to the recycler view.
                adapter.updateCells(cells)
            }

        ButtonBinder.bind(binding.ctaButton, state.ctaState)

        // Forward the navigation event to the flow
        state.navigationEvent.on {
            // Completion is delegated to the flow, so what comes after the agreements is decided
            // there and not in this fragment.
            flow.onAgreementComplete()
        }
    }

    /**
     * Opens the given web model through [Router].
     */
    fun navigateToWebActivity(model: WebViewModel) {
        // requireContext throws IllegalStateException if a cell triggers this while the fragment
        // is detached from its context.
        router.openWebActivity(requireContext(), model)
    }
}
