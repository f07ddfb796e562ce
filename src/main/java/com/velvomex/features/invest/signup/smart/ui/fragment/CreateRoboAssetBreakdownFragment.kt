/*
 * Shows the breakdown list. onViewCreated reads the strategy that newInstance stored, hands it to
 * the presenter, and then attaches itself as the view. The presenter pushes cells through
 * showItems into the injected adapter and opens sheets through setLayout. The binding lives from
 * onCreateView until onDestroyView resets the lifecycle helper.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAssetBreakdownView
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAssetBreakdownPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The portfolio breakdown's asset classes (the strategy handed to [newInstance]); a security's tap opens its sheet.
 */
@AndroidEntryPoint
class CreateRoboAssetBreakdownFragment : Hilt_CreateRoboAssetBreakdownFragment(), RoboAssetBreakdownView {

    @Inject
    internal lateinit var presenter: CreateRoboAssetBreakdownPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    private val lifecycleHelper = DelegateHolder()
    /**
     * Tied to lifecycleHelper, which onDestroyView resets when the view goes away.
     */
    private var binding: FragmentBaseRecyclerViewBinding by LateInitProperty(lifecycleHelper)

    override fun showItems(cellModels: List<*>) {
        // Entries that are not cells are dropped before the adapter updates.
        adapter.updateCells(cellModels.filterIsInstance<com.velvomex.android.recyclerview.Cell<*>>())
    }

    override fun setLayout(model: BottomSheetModel) {
        // The child fragment manager makes the sheet belong to this fragment.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Throws if the arguments lack the strategy, so the fragment must be built through
        // newInstance. The strategy is bound before attachView so the presenter has it when the
        // view arrives.
        presenter.bindStrategy(requireArguments().getParcelable<PortfolioStrategy2>(STRATEGY)!!)
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        lifecycleHelper.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    companion object {
        private const val STRATEGY = "strategy"
        val TAG = getKClassName(CreateRoboAssetBreakdownFragment::class)

        fun newInstance(strategy: PortfolioStrategy2) = CreateRoboAssetBreakdownFragment().apply {
            // Stores the strategy as a Parcelable in the arguments bundle, so it survives the
            // fragment being recreated.
            arguments = bundleOf(STRATEGY to strategy)
        }
    }
}
