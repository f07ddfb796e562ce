/*
 * Shows a verification intro screen as two lists, a scrolling body and a footer, driven by the
 * uiState flow of VerificationIntroViewModel. onViewCreated sets up both recycler views and
 * collects the state while the view is at least STARTED. Each state goes to renderState, which
 * binds progress, toolbar, alerts, back navigation and the cell lists, and hands a choose-id
 * request to the flow view model obtained from the activity. After footer cells change, the body
 * list gets bottom padding equal to the footer height, read at once if the footer is already laid
 * out or after its next layout otherwise.
 */
package com.velvomex.features.verification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowFragmentDelegate
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.android.navigation.flow.getViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.VerificationIntroUiState
import com.velvomex.features.verification.ui.mvvm.viewmodel.VerificationIntroViewModel
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.ItemsUpdateView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class VerificationIntroFragment : Hilt_VerificationIntroFragment(),
  ItemsView,
  ItemsUpdateView {

  private val viewModel: VerificationIntroViewModel by viewModels()

  // Flow view model shared through the hosting activity
  private val flowViewModel: VerificationFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
    val provider = requireActivity().flowViewModelProvider()
    // If the type is an interface, the lookup stops here with an IllegalStateException from error
    // after getViewModels is called.
    if (VerificationFlowViewModel::class.java.isInterface) {
      provider.getViewModels()
      error("Could not find a ViewModel that implements ${VerificationFlowViewModel::class.java}")
    }
    val identityFlowViewModel = provider.get(VerificationFlowViewModel::class.java) as VerificationFlowViewModel
    FlowFragmentDelegate(this, identityFlowViewModel)
    identityFlowViewModel
  }

  /**
   * The body and footer use separate adapters, so each list is updated by its own updateCells
   * call.
   */
  private val cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
  private val footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
  private val delegateHolder = DelegateHolder()
  /**
   * Set in onCreateView, so it must not be read before that point; onViewCreated and updateItems
   * both depend on it.
   */
  private var binding: FragmentBaseRecyclerViewWithFooterBinding by
    LateInitProperty<FragmentBaseRecyclerViewWithFooterBinding>(delegateHolder)

  private inner class StateCollector : FlowCollector<VerificationIntroUiState> {
    // Each emitted state is rendered in full by renderState on the collecting coroutine.
    override suspend fun emit(state: VerificationIntroUiState) = collectState(state)

    private fun collectState(state: VerificationIntroUiState) {
      renderState(state)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Inflate the layout for this fragment
    binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.recyclerView.setupRecyclerView(cellAdapter)
    binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
    binding.footerRecyclerView.setupRecyclerView(footerAdapter)

    val lifecycleOwner = viewLifecycleOwner
    // Uses viewLifecycleOwner so collection is tied to the view, not the fragment.
    // repeatOnLifecycle cancels collection below STARTED and restarts it on return, creating a new
    // StateCollector each time.
    lifecycleOwner.lifecycleScope.launch {
      lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect(StateCollector())
      }
    }
  }

  private fun renderState(state: VerificationIntroUiState) {
    FragmentViewBinder(this)
      .bindProgress(state.progressModel)
      .setListener(state.toolbarModel)
      .showAlertFragment(state.showAlert)
      .navigateBackAndInvoke(state.navigateBack)
      .distinctUntilChanged(state.verificationIntroCellListModel) { model ->
        showItems(model.body)
        updateItems(model.footer)
      }

    // Delegates the choose-id step to the flow view model rather than navigating from this
    // fragment.
    state.navigateToChooseId.on { flowViewModel.openChooseId() }
  }

  override fun showItems(cellModels: List<*>) {
    // Entries that are not CellModel, including nulls, are dropped: for example, [cellA, "x",
    // null] becomes [cellA].
    cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
  }

  override fun updateItems(cellModels: List<*>) {
    footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    // Make sure items in footer list have been rendered
    if (binding.footerRecyclerView.isLaidOut &&
      !binding.footerRecyclerView.isLayoutRequested
    ) {
      binding.recyclerView.setPadding(
        binding.recyclerView.paddingLeft,
        binding.recyclerView.paddingTop,
        binding.recyclerView.paddingRight,
        binding.footerRecyclerView.height
      )
    } else {
      // A one-shot listener. Each call that reaches this branch adds one, and it removes itself on
      // the first layout change.
      binding.footerRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          // Removing the listener first stops it from firing on later layouts and from piling up
          // across repeated updateItems calls.
          v.removeOnLayoutChangeListener(this)
          // Only the bottom padding changes. For example, a footer 120 px high gives the body 120
          // px of bottom padding.
          binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,
            binding.footerRecyclerView.height
          )
        }
      })
    }
  }

  companion object {
    val tag: String = VerificationIntroFragment::class.getKClassName()

    /**
     * Takes no arguments; all screen content comes from the view models.
     */
    fun newInstance(): VerificationIntroFragment {
      return VerificationIntroFragment()
    }
  }
}
