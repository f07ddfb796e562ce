/*
 * Shows the bank-linking step of onboarding checkout as a recycler list with two buttons. Both
 * button clicks go to the screen's LinkBankViewModel. The fragment collects that model's uiState
 * while its view is started and draws each state: progress, toolbar, back navigation, cells and
 * click events. Continue and skip events go on to a flow view model taken from the activity's flow
 * store, which starts the bank link or handles the exit.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.navigation.flow.FlowFragmentDelegate
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.android.navigation.flow.getViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaAndSecondaryBinding
import com.velvomex.features.onboarding.checkout.linkbank.LinkBankStrings
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow.LinkBankFlowViewModel
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.model.LinkBankUiState
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.viewmodel.LinkBankViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LinkBankFragment : Hilt_LinkBankFragment(), ItemsView {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    private val viewModel: LinkBankViewModel by viewModels()

    // Resolves the flow view model from the hosting activity and attaches it to this fragment.
    private val flowViewModel: LinkBankFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy has no locking. It is first read inside renderState, which runs on the
        // lifecycle scope's main dispatcher. If the type is an interface, the lookup ends in an
        // exception; otherwise the store is asked for the concrete class.
        val provider = FlowViewModels.getStore(requireActivity())
        if (LinkBankFlowViewModel::class.java.isInterface) {
            provider.getViewModels()
            throw IllegalStateException("Could not find a ViewModel that implements " + LinkBankFlowViewModel::class.java)
        }
        (provider.get(LinkBankFlowViewModel::class.java) as LinkBankFlowViewModel)
            .also { FlowFragmentDelegate(this, it) }
    }

    private var binding by FragmentViewProperty<FragmentBaseRecyclerViewWithCtaAndSecondaryBinding>()

    private var adapter by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBaseRecyclerViewWithCtaAndSecondaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A RecyclerView lays out nothing without a layout manager, so it is set alongside the
        // adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        with(binding.firstButton) {
            text = resources.getText(LinkBankStrings.bankLinkSubtitleId)
            setOnClickListener { viewModel.onLinkStartClick() }
        }

        with(binding.secondButton) {
            text = resources.getText(LinkBankStrings.bankLinkTitleId)
            setOnClickListener { viewModel.onContinueClick() }
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and begins it
        // again on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not CellModel, nulls included, are dropped before the diff.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    private fun renderState(state: LinkBankUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .navigateBackAndInvoke(state.navigateBack)
        showItems(state.cellModels)
        // These events are not handled in this fragment but handed to the shared flow view model,
        // which the first such call creates.
        state.continueClicked.on {
            flowViewModel.startBankLink()
        }
        state.skipClicked.on {
            flowViewModel.handleExit()
        }
    }

    companion object {
        /**
         * Computed once from the class name and shared by every instance.
         */
        private val TAG = LinkBankFragment::class.getKClassName()
        fun getFragmentTag() = TAG

        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun newInstance() = LinkBankFragment()
    }
}
