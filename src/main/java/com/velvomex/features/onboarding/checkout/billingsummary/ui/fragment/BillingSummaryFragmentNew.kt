/*
 * Shows the billing summary step of checkout as a list of compact cells plus one call-to-action
 * button, both driven by the state of BillingSummaryViewModel. onViewCreated finds the views and
 * attaches the adapter, then collects state while the view is at least STARTED. Each state goes to
 * render, which rebinds the toolbar, the button and the cells. Events carried in the state either
 * open a web link through the router or tell the flow view model to start its flow.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.R
import com.velvomex.features.onboarding.checkout.billingsummary.factory.BillingSummaryCellFactory
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.flow.BillingSummaryFlowViewModel
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model.BillingSummaryUiState
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.viewmodel.BillingSummaryViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiTextUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillingSummaryFragmentNew : Hilt_BillingSummaryFragmentNew() {
    @Inject lateinit var billingSummaryCellFactory: BillingSummaryCellFactory

    @Inject lateinit var router: AppRouter

    private val flowViewModel: BillingSummaryFlowViewModel by flowViewModels()
    private val viewModel: BillingSummaryViewModel by viewModels()

    private lateinit var ctaButton: Button
    private lateinit var recyclerView: RecyclerView

    /**
     * Built by createAdapter through FragmentViewProperty. It is read when it is attached to the
     * list and again in makeCells each time the cells are replaced.
     */
    private var adapter: DiffAdapter by FragmentViewProperty { createAdapter() }

    private fun bindCta(cta: Cta2) {
        UiTextUtils.bindText(ctaButton, cta.text)
        // The listener is replaced on every render, so a tap always acts on the latest Cta2. A
        // Cta2 with a null clickListener makes the tap do nothing.
        ctaButton.setOnClickListener { onCtaClick(cta, it) }
    }

    private fun onCtaClick(cta: Cta2, view: View) {
        cta.clickListener?.invoke()
    }

    private fun makeCells(model: BillingSummaryModel) {
        // Terms and conditions taps inside the cells go straight to the view model. The built
        // cells then replace the adapter's whole list.
        val cells = billingSummaryCellFactory.buildCompactCells(model, viewModel::onTermsAndConditionsClick)
        adapter.updateCells(cells)
    }

    /**
     * When primaryButton or billingSummaryModel is null, let skips that step, so the button and
     * the cells keep what they showed before.
     */
    private fun render(state: BillingSummaryUiState) = with(state) {
        FragmentViewBinder(this@BillingSummaryFragmentNew).setListener(toolbarModel)
        primaryButton?.let(::bindCta)
        billingSummaryModel?.let(::makeCells)

        navigateToWebView.on { navigateTo(this) }
        // A completion state hands control to the flow view model rather than navigating from
        // here.
        billingSummaryCompleteState.on { flowViewModel.startFlow() }
    }

    private fun navigateTo(webViewModel: WebViewModel) {
        router.openResolvedLink(requireContext(), webViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.checkout_billing_summary_fragment_new, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        ctaButton = view.findViewById(R.id.ctaButton)
        recyclerView = view.findViewById(R.id.list)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Launched only after the views and adapter are set, because render touches ctaButton and
        // adapter. repeatOnLifecycle stops collecting below STARTED and restarts on return, so
        // render runs again with the current state.
        this.viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::render)
            }
        }
    }

    companion object {
        /**
         * Computed once from the class, so every call to getFragmentTag returns the same value.
         */
        private val tag = getKClassName(BillingSummaryFragmentNew::class)

        fun getFragmentTag() = tag

        private fun createAdapter(): DiffAdapter = DiffAdapter()

        fun newInstance() = BillingSummaryFragmentNew()
    }
}
