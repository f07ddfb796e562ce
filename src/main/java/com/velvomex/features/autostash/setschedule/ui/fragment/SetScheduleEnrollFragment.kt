/*
 * Shows the enrollment step of the schedule setup as a list of cells that
 * SetScheduleEnrollPresenter fills. The presenter is attached in onViewCreated, after the
 * RecyclerView gets its layout manager and adapter, and is started in onStart. Its onDestroy and
 * onStop run from onStop and onDestroyView. Through the SetScheduleBottomSheetView methods it
 * pushes cells, bottom sheet layouts, retry requests and close requests.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleBottomSheetView
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.SetScheduleEnrollPresenter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment implementation of
 * [SetScheduleBottomSheetView].
 */
@AndroidEntryPoint
class SetScheduleEnrollFragment : Hilt_SetScheduleEnrollFragment(), SetScheduleBottomSheetView
{

    @Inject internal lateinit var presenter: SetScheduleEnrollPresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var bottomSheetMenu: BottomSheetDialogController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The holder that binding's LateInitProperty uses is reset when the view goes away;
        // onCreateView assigns binding again.
        delegateHolder.reset()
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
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The view is attached only after the adapter is in place, so the first pushed cells have
        // a list to land in.
        presenter.attachView(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(items: List<*>) {
        // The cast is unchecked, so the presenter must send only CellModel items.
        val cellModels = items as List<CellModel>
        adapter.updateCells(cellModels)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun retry() {
        // A retry request leaves this step through the activity's back handling.
        requireActivity().onBackPressed()
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    companion object {

        val logTag = getKClassName(SetScheduleEnrollFragment::class)

        /**
         * Create new instance of fragment
         * @return fragment itself
         */
        fun newInstance() = SetScheduleEnrollFragment()

    }

    // delegateHolder must be declared above binding, because property initializers run in order
    // and the delegate is built with it.
    private val delegateHolder = DelegateHolder()

    private var binding: FragmentBaseRecyclerViewBinding by LateInitProperty(delegateHolder)
}
