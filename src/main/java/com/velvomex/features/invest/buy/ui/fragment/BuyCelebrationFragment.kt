/*
 * Shows the end of the buy flow as two lists, a main list filled by showItems and a footer list
 * filled by updateItems, and both lists share one recycled view pool. Each footer update also sets
 * the main list's bottom padding to the footer's height, so its last rows can scroll clear of the
 * footer. If the footer has not been measured yet, a one-shot layout listener waits for its real
 * height before applying the padding. The presenter lifecycle calls follow onStart, onStop and
 * onDestroyView.
 */
package com.velvomex.features.invest.buy.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyNavigationView
import com.velvomex.features.invest.buy.ui.mvp.presenter.BuyCelebrationPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment showing the result of the buy flow.
 *
 * Shows a list of cells above a footer list, both supplied by [BuyCelebrationPresenter].
 */
@AndroidEntryPoint
internal class BuyCelebrationFragment : Hilt_BuyCelebrationFragment(),
    BuyNavigationView {

    /**
     * Assigned in onCreateView. It must not be read before then.
     */
    private var binding by FragmentViewProperty<FragmentBaseRecyclerViewWithFooterBinding>(null)
    private var adapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Separate from adapter so that footer updates never touch the main list's cells.
     */
    private var footerAdapter by FragmentViewProperty { DiffAdapter() }

    @Inject
    lateinit var presenter: BuyCelebrationPresenter

    override fun updateItems(cellModels: List<*>) {
        // Cells that are not Cell are filtered out before the footer is updated.
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        val footerRecyclerView = binding.footerRecyclerView
        // Pad the main list by the footer height once the footer has been laid out.
        if (!footerRecyclerView.isLaidOut || footerRecyclerView.isLayoutRequested) {
            // The listener removes itself on its first call, so it pads once. Each call to
            // updateItems made before layout adds its own listener, and each of those fires once.
            footerRecyclerView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    footerRecyclerView.removeOnLayoutChangeListener(this)
                    // Only the bottom padding changes. A footer 120 px tall gives the main list
                    // 120 px of bottom padding, and the left, top and right padding are kept.
                    binding.recyclerView.setPadding(
                        binding.recyclerView.paddingLeft,
                        binding.recyclerView.paddingTop,
                        binding.recyclerView.paddingRight,
                        binding.footerRecyclerView.height
                    )
                }
            })
        } else {
            // The footer is laid out and has no pending layout, so its current height is already
            // final.
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter releases its view resources while the view is still available.
     */
    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // presenter.onStop() runs in [onDestroyView].
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing one pool to both lists lets them reuse each other's view holders for matching
        // view types.
        val sharedPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setupRecyclerView(
            adapter = adapter,
            pool = sharedPool
        )
        binding.footerRecyclerView.setupRecyclerView(
            adapter = footerAdapter,
            pool = sharedPool
        )
        // Attached after both lists are set up, so early showItems or updateItems calls have
        // adapters to fill.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    companion object {
        private val TAG = BuyCelebrationFragment::class.getKClassName()

        /**
         * The method for creating an instance of the [BuyCelebrationFragment].
         */
        fun newInstance() = BuyCelebrationFragment()

        /**
         * Tag of this [Fragment], derived from its class name.
         */
        fun getTag() = TAG
    }
}
