/*
 * Lists the ways to add money as cells from DestinationPresenter and carries out the presenter's
 * follow-up requests. A resolved link opens through AppRouter. Bottom sheets are shown in one of
 * two ways, depending on which model type the presenter sends. The presenter is attached once the
 * list is ready, and it follows the same lifecycle mapping as the sibling fragments.
 */
package com.velvomex.flows.addmoney.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.flows.addmoney.AddMoneyIdRes
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyBottomSheetView
import com.velvomex.flows.addmoney.ui.mvp.presenter.DestinationPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The screen where the various ways to add money are displayed.
 */
@AndroidEntryPoint
class DestinationFragment: Hilt_DestinationFragment(),
    AddMoneyBottomSheetView {

    companion object {

        /**
         * [String] tag used to identify this fragment class
         */
        val TAG: String = getKClassName(DestinationFragment::class)

        /**
         * Create a new instance of this fragment
         */
        fun newInstance(): DestinationFragment = DestinationFragment()
    }

    @Inject
    lateinit var presenter: DestinationPresenter

    /**
     * This presenter renders the features-package BottomSheetModel, which arrives through
     * showModel.
     */
    @Inject
    lateinit var bottomSheetMenu: BottomSheetPresenter

    /**
     * This controller shows the components-package BottomSheetModel, which arrives through
     * setLayout.
     */
    @Inject
    lateinit var bottomSheetMenuNew: BottomSheetDialogController

    @Inject
    lateinit var router: AppRouter

    /**
     * A new adapter is created for each view lifecycle, through the same property delegate as the
     * binding-based screens.
     */
    private var adapter: DiffAdapter
            by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A plain layout is inflated with no binding, so views are looked up by id in
        // onViewCreated.
        return inflater.inflate(LayoutResources.fragment_destination, container, false)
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
        val recyclerView = view.findViewById<RecyclerView>(AddMoneyIdRes.recycler_view)

        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(adapter)

        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Non-Cell entries are filtered out before the diff update.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun navigateTo(model: WebViewModel) {
        // requireActivity throws if the fragment is not attached when the presenter asks for
        // navigation.
        router.openResolvedLink(requireActivity(), model)
    }

    override fun setLayout(model: BottomSheetModel) {
        // The sheet goes into the child fragment manager, which ties it to this fragment rather
        // than to the activity.
        bottomSheetMenuNew.show(childFragmentManager, model)
    }

    override fun showModel(model: com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel) {
        bottomSheetMenu.render(childFragmentManager, model)
    }

}
