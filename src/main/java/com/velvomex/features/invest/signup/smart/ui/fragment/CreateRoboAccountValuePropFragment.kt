/*
 * A value-proposition step of the signup flow that shows presenter-supplied cells in one list,
 * opens a bottom sheet on request, and adds a menu whose action item goes to the presenter's back
 * handler. The binding is created in onCreateView, and onViewCreated gives its RecyclerView the
 * injected footerAdapter before attaching the presenter. As a result, the presenter's updateItems
 * calls fill the screen's only list. The presenter's hooks follow the fragment's lifecycle: start
 * in onStart, onDestroy in onStop, and onStop in onDestroyView.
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
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.signup.smart.SmartSignupViewIds
import com.velvomex.features.invest.signup.smart.databinding.InvestSignupSmartFragmentCreateRoboAccountValuePropBinding
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountValuePropView
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountValuePropPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateRoboAccountValuePropFragment : Hilt_CreateRoboAccountValuePropFragment(), RoboAccountValuePropView {

    @Inject
    internal lateinit var presenter: CreateRoboAccountValuePropPresenter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController
    /**
     * Menu resource stored by showStep; it is 0 until the presenter calls it.
     */
    private var menuResId: Int = 0

    private val lifecycleHelper = DelegateHolder()
    /**
     * The binding goes through this delegate, which lifecycleHelper holds; reset() on the holder
     * is the first step of onDestroyView.
     */
    private val viewBindingProperty =
        LateInitProperty<InvestSignupSmartFragmentCreateRoboAccountValuePropBinding>(lifecycleHelper)
    private var binding: InvestSignupSmartFragmentCreateRoboAccountValuePropBinding by viewBindingProperty

    override fun setLayout(model: BottomSheetModel) {
        // Using childFragmentManager ties the shown sheet to this fragment.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun updateItems(cellModels: List<*>) {
        // This adapter backs the main recyclerView, so these cells fill the whole list; elements
        // that are not a Cell are dropped.
        footerAdapter.updateCells(cellModels.filterIsInstance<com.velvomex.android.recyclerview.Cell<*>>())
    }

    override fun showStep(menuResId: Int) {
        setHasOptionsMenu(true)
        this.menuResId = menuResId
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuResId, menu)
        // The inflated menu must contain an item with this id that has an action view, or the !!
        // throws.
        val item = menu.findItem(SmartSignupViewIds.actionLayout)
        // Clicks on an action view don't reach onOptionsItemSelected by themselves, so the
        // listener forwards them.
        item.actionView!!
            .setOnClickListener { view: View? ->
                onOptionsItemSelected(
                    item!!
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InvestSignupSmartFragmentCreateRoboAccountValuePropBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        lifecycleHelper.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the action item goes to presenter.onBackClick; other ids use the default handling.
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
        binding.recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        // The adapter is set before attachView, so cells pushed by the presenter right away have a
        // place to go.
        binding.recyclerView.setAdapter(footerAdapter)
        presenter.attachView(this)
    }

    companion object {
        val TAG = getKClassName(CreateRoboAccountValuePropFragment::class)

        fun newInstance(): CreateRoboAccountValuePropFragment {
            return CreateRoboAccountValuePropFragment()
        }
    }
}
