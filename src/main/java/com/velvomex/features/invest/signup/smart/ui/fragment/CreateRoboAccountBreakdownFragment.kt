/*
 * A signup screen that shows presenter-supplied cells in two stacked lists: a scrolling main list
 * and a footer list below it. It can also open a bottom sheet and show an options menu whose
 * action item routes to the presenter's back handler. onCreateView inflates the binding, and
 * onViewCreated wires both RecyclerViews before calling presenter.attachView(this), so every later
 * showItems or updateItems call finds its adapter in place. The presenter's hooks follow the
 * fragment's lifecycle: start in onStart, onDestroy in onStop, and onStop in onDestroyView.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.signup.smart.SmartSignupViewIds
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountBreakdownView
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountBreakdownPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateRoboAccountBreakdownFragment : Hilt_CreateRoboAccountBreakdownFragment(), RoboAccountBreakdownView {

    @Inject
    internal lateinit var presenter: CreateRoboAccountBreakdownPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController
    /**
     * Menu resource chosen by the presenter through showStep; it stays 0 until then, and
     * onCreateOptionsMenu inflates whatever value it holds.
     */
    private var menuResId: Int = 0

    private val lifecycleHelper = DelegateHolder()
    /**
     * The binding is read and written through this delegate, which is registered with
     * lifecycleHelper; onDestroyView calls lifecycleHelper.reset() before anything else.
     */
    private val viewBindingProperty =
        LateInitProperty<FragmentBaseRecyclerViewWithFooterBinding>(lifecycleHelper)
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by viewBindingProperty

    override fun setLayout(model: BottomSheetModel) {
        // Using childFragmentManager attaches the sheet to this fragment rather than to the host
        // activity.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance keeps only Cell elements, so other values are dropped without error;
        // for example, a list of three items where one is a String yields two cells.
        adapter.updateCells(cellModels.filterIsInstance<com.velvomex.android.recyclerview.Cell<*>>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<com.velvomex.android.recyclerview.Cell<*>>())
        // Pad the list by the footer's height so its last items stay visible above the footer
        if (binding.footerRecyclerView.isLaidOut && !binding.footerRecyclerView
                .isLayoutRequested
        ) {
            // A laid-out footer with no pending layout request already has its final height, so
            // the padding can be applied at once. Only the bottom padding changes, and the other
            // three sides are copied from the list's current values.
            val paddingLeft = binding.recyclerView.getPaddingLeft()
            val paddingTop = binding.recyclerView.getPaddingTop()
            val paddingRight = binding.recyclerView.getPaddingRight()
            binding.recyclerView.setPadding(
                paddingLeft, paddingTop, paddingRight, binding.footerRecyclerView.getHeight()
            )
        } else {
            // Otherwise the footer's height is not yet known, so the padding waits for its next
            // layout pass.
            binding.footerRecyclerView
                .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // One-shot: only the first layout of the footer is needed
                        v.removeOnLayoutChangeListener(this)
                        val paddingLeft = binding.recyclerView.getPaddingLeft()
                        val paddingTop = binding.recyclerView.getPaddingTop()
                        val paddingRight = binding.recyclerView.getPaddingRight()
                        binding.recyclerView.setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            binding.footerRecyclerView.getHeight()
                        )
                    }
                })
        }
    }

    /**
     * Turns the options menu on and stores the resource that onCreateOptionsMenu will inflate.
     */
    override fun showStep(menuResId: Int) {
        setHasOptionsMenu(true)
        this.menuResId = menuResId
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuResId, menu)
        // The inflated menu must contain an item with id SmartSignupViewIds.actionLayout that has
        // an action view; otherwise the !! throws.
        val item = menu.findItem(SmartSignupViewIds.actionLayout)
        // A custom action view consumes its own clicks, so this listener forwards them to
        // onOptionsItemSelected to reach the same handling as a normal item tap.
        item.getActionView()!!
            .setOnClickListener(View.OnClickListener { view: View? ->
                onOptionsItemSelected(
                    item!!
                )
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        lifecycleHelper.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the action item is handled here; every other id falls through to the default
        // handling.
        if (item.getItemId() == SmartSignupViewIds.actionLayout) {
            return returnTrueAfter(presenter::onBackClick)
        }
        return super.onOptionsItemSelected(item)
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
        // Both lists are wired before the presenter is attached, so its first callbacks already
        // have adapters to update.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        binding.recyclerView.setAdapter(adapter)
        binding.footerRecyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        binding.footerRecyclerView.setAdapter(footerAdapter)
        presenter.attachView(this)
    }

    companion object {
        val TAG = getKClassName(CreateRoboAccountBreakdownFragment::class)

        fun newInstance(): CreateRoboAccountBreakdownFragment {
            return CreateRoboAccountBreakdownFragment()
        }
    }
}
