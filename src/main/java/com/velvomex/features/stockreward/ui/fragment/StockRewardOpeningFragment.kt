/*
 * Hosts the stock reward opening screen as a main list with a separate footer list, both drawn by
 * injected DiffAdapter instances that StockRewardOpeningPresenter fills. The presenter is bound in
 * onViewCreated, after both RecyclerViews have layout managers and adapters, so its first
 * showItems or updateItems call reaches a wired list. Lifecycle events go on to the presenter. Its
 * contract callbacks here open a referral route, show a bottom sheet dialog or finish the hosting
 * activity. Whenever the footer cells change, the main list's bottom padding is set to the
 * footer's measured height.
 */
package com.velvomex.features.stockreward.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardDialogContract
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardOpeningPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class StockRewardOpeningFragment :
    Hilt_StockRewardOpeningFragment(),
    StockRewardDialogContract {

    /**
     * Holder given to the binding delegate; it is reset in onDestroyView before the presenter and
     * the superclass hear that the view is going.
     */
    private val disposables = DelegateHolder()
    private val bindingDelegate = LateInitProperty<FragmentBaseRecyclerViewWithFooterBinding>(disposables)
    /**
     * Assigned in onCreateView; every other use runs after that, from onViewCreated on.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by bindingDelegate

    @Inject
    lateinit var bottomSheetViewNew: BottomSheetDialogView

    @Inject
    lateinit var presenter: StockRewardOpeningPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.footerRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.footerRecyclerView.adapter = footerAdapter
        // Binding comes last, so the view is fully wired before the presenter can push cells.
        presenter.bindView(this)
    }

    override fun onDestroyView() {
        disposables.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter's onDestroy is driven from onStop, which pairs it with the onStart call
        // above.
        presenter.onDestroy()
        super.onStop()
    }

    override fun showMessage(stockReward: String) {
        // Hands the reward string to the router with the activity context; this screen does not
        // show the string itself.
        router.openReferral(requireContext(), stockReward)
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not Cell are dropped, so a list with no Cell in it gives the adapter
        // an empty list.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Pads the main list by the footer's height once the footer has been laid out.
        binding.footerRecyclerView.apply {
            // A footer that is laid out with no layout pending already has its final height, so
            // the padding is applied at once; for example, a 160 px footer gives the main list 160
            // px of bottom padding, and left, top and right stay as they were.
            if (isLaidOut && !isLayoutRequested) {
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    binding.recyclerView.paddingTop,
                    binding.recyclerView.paddingRight,
                    binding.footerRecyclerView.height
                )
            } else {
                // Otherwise the height is read after the next layout pass, because before it the
                // height may be 0 or stale.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // One-shot: the listener removes itself on its first call, so later footer
                        // layout changes do not re-pad the list.
                        v?.removeOnLayoutChangeListener(this)
                        binding.recyclerView.apply {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                binding.footerRecyclerView.height
                            )
                        }
                    }
                })
            }
        }
    }

    override fun setLayout(model: BottomSheetModel) {
        // Shown through childFragmentManager, so the dialog is tied to this fragment.
        bottomSheetViewNew.showDialog(childFragmentManager, model)
    }

    override fun dismiss() {
        // Dismissing this screen ends the whole hosting activity.
        requireActivity().finish()
    }

    companion object {
        /**
         * Computed once from the class name and returned by getFragmentTag.
         */
        private val TAG = StockRewardOpeningFragment::class.getKClassName()
        fun getFragmentTag(): String = TAG

        fun newInstance() = StockRewardOpeningFragment()
    }
}
