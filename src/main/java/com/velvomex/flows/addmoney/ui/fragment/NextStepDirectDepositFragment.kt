/*
 * Shows the next steps for direct deposit as a list of cells that NextStepDirectDepositPresenter
 * supplies through showItems. The view is inflated from a plain layout, and the list is found by
 * id and given its layout manager and adapter before the presenter is attached. Presenter start
 * and stop follow the same fragment lifecycle mapping as the other screens in this flow.
 */
package com.velvomex.flows.addmoney.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.flows.addmoney.AddMoneyIdRes
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyToolbarView
import com.velvomex.flows.addmoney.ui.mvp.presenter.NextStepDirectDepositPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The screen that lists the next steps for direct deposit.
 */
@AndroidEntryPoint
class NextStepDirectDepositFragment : Hilt_NextStepDirectDepositFragment(), AddMoneyToolbarView {
    companion object {

        /**
         * [String] tag used to identify this fragment class
         */
        val TAG: String = getKClassName(NextStepDirectDepositFragment::class)

        /**
         * Create a new instance of this fragment
         */
        fun newInstance(): NextStepDirectDepositFragment = NextStepDirectDepositFragment()
    }

    @Inject
    internal lateinit var presenter: NextStepDirectDepositPresenter

    /**
     * The adapter belongs to the current view lifecycle and is rebuilt for each new view.
     */
    private var adapter: DiffAdapter
            by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(LayoutResources.fragment_next_step_direct_deposit, container, false)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * The presenter's onDestroy runs on every fragment stop, while its onStop waits for
     * onDestroyView.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup relies on the layout containing a RecyclerView with this id; without one, the
        // next call would fail.
        val recyclerView = view.findViewById<RecyclerView>(AddMoneyIdRes.recycler_view)

        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(adapter)

        // The presenter is attached last, so any list it sends arrives after the adapter is
        // connected.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Only Cell instances reach the adapter; any other entries in the list are ignored.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }
}
