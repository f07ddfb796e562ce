/*
 * Shows the schedule step as one list and reads no arguments. The presenter is attached in
 * onViewCreated, fills the cells through showItems, and opens bottom sheets through setLayout.
 * After changing cells in place it calls closeScreen so the adapter redraws them. showStep does
 * nothing on this screen.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboSetScheduleConfirmView
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboSetSchedulePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The schedule step: the amount and frequency controls, the growth chart and the CTAs, as one list the presenter
 * fills and updates in place.
 */
@AndroidEntryPoint
class CreateRoboSetScheduleFragment : Hilt_CreateRoboSetScheduleFragment(), RoboSetScheduleConfirmView {

    @Inject
    internal lateinit var presenter: CreateRoboSetSchedulePresenter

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

    /** A control changed a cell in place: the list shows it again. */
    override fun closeScreen() {
        // Rebinds every row rather than only the one that changed.
        adapter.notifyDataSetChanged()
    }

    override fun setLayout(model: BottomSheetModel) {
        // The child fragment manager makes the sheet belong to this fragment.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showStep(stepCount: Int) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // With no arguments to read, the presenter is attached straight away and supplies all of
        // its cells itself.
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
        val TAG = getKClassName(CreateRoboSetScheduleFragment::class)

        /**
         * Needs no arguments bundle; everything this screen shows comes from the presenter.
         */
        fun newInstance() = CreateRoboSetScheduleFragment()
    }
}
