/*
 * Lists contribution cells from an injected BuySelectContributionYearPresenter in a RecyclerView
 * and forwards the continue button to it. onCreate gives the presenter the contributions list and
 * the amount taken from the arguments, which newInstance must have written. onViewCreated wires
 * the list with a linear layout, a DiffAdapter and an optional divider, then attaches the fragment
 * as the BuyLoadingView. The presenter pushes cells through showItems, opens glossary sheets
 * through onResult, and sends toolbar titles through showMessage. It also changes the button's
 * enabled state and triggers an animated refresh of the list.
 */
package com.velvomex.features.invest.buy.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.designcomponents.recyclerview.decoration.DividerItemDecoration
import com.velvomex.features.invest.buy.BuyDrawables
import com.velvomex.features.invest.buy.databinding.BuyOverviewBinding
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyLoadingView
import com.velvomex.features.invest.buy.ui.mvp.presenter.BuySelectContributionYearPresenter
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BuySelectContributionYearFragment : Hilt_BuySelectContributionYearFragment(),
  BuyLoadingView {

  @Inject
  lateinit var presenter: BuySelectContributionYearPresenter

  @Inject
  lateinit var toolbarBinderFactory: ToolbarModelFactory

  @Inject
  lateinit var glossaryViewController: GlossaryBottomSheetController

  /**
   * The lambda given to FragmentViewProperty supplies a DiffAdapter; the same adapter is set on
   * the RecyclerView in onViewCreated and then fed by showItems.
   */
  private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
  private var binding: BuyOverviewBinding by FragmentViewProperty(null)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireArguments throws IllegalStateException when there are no arguments, and the !! throws
    // if the list key is missing, so the fragment can only be created with the arguments
    // newInstance sets.
    presenter.setContributionsList(requireArguments().getParcelableArrayList(ARG_CONTRIBUTION_LIST)!!)
    // getFloat falls back to 0f when the key is absent; for example, newInstance(list, 25f) leads
    // to onAmountChanged(25f).
    presenter.onAmountChanged(requireArguments().getFloat(ARG_PORTFOLIO_ITEM))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BuyOverviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    presenter.onStop()
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onStop() {
    presenter.onDestroy()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set the on click listener
    binding.button.setOnClickListener { presenter.onContinueClick() }
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.setHasFixedSize(true)
    binding.recyclerView.adapter = adapter
    // If the context is null or the drawable cannot be resolved, the list is shown without a
    // divider decoration.
    val drawable = context?.let { ContextCompat.getDrawable(it, BuyDrawables.buyIconDrawable) }

    drawable?.let {
      val divider = DividerItemDecoration(it)
      binding.recyclerView.addItemDecoration(divider)
    }
    // Attaching after the adapter is set means that any showItems call the presenter makes during
    // attach already has a list to fill.
    presenter.attach(this)
  }

  override fun showItems(cellModels: List<*>) {
    // Only elements that are Cell instances reach the adapter; for example, an input of cellA, a
    // string and cellB becomes cellA and cellB.
    adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
  }

  override fun onResult(viewModel: GlossaryState) {
    // Using childFragmentManager ties the glossary sheet to this fragment rather than to the host
    // activity.
    glossaryViewController.showGlossary(childFragmentManager, viewModel)
  }

  override fun showSpinner() {
    binding.button.isEnabled = true
  }

  override fun hideSpinner() {
    // The delayed transition is started before notifyDataSetChanged, so the next layout pass of
    // the RecyclerView is animated with an AutoTransition instead of jumping.
    TransitionManager.beginDelayedTransition(binding.recyclerView, AutoTransition())
    adapter.notifyDataSetChanged()
  }

  override fun showRetry() {
    binding.button.isEnabled = false
  }

  override fun showMessage(text: String) {
    // The text becomes a back-title toolbar model, and the inherited onEvent receives it.
    onEvent(toolbarBinderFactory.makeBackTitle(text))
  }

  companion object {
    val TAG: String = ClassNameUtils.getClassName(BuySelectContributionYearFragment::class.java)

    const val ARG_CONTRIBUTION_LIST: String = "contribution_list"

    const val ARG_PORTFOLIO_ITEM: String = "portfolio_item"

    /**
     * Both argument keys are always written here, which is what lets the requireArguments and !!
     * reads in onCreate succeed.
     */
    fun newInstance(
      contributions: List<Parcelable>,
      amount: Float
    ) = BuySelectContributionYearFragment()
      .apply {
        arguments = bundleOf(
          ARG_CONTRIBUTION_LIST to ArrayList(contributions),
          ARG_PORTFOLIO_ITEM to amount
        )
      }
  }
}
