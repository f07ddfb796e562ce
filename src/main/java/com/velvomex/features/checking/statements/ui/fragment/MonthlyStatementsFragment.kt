package com.velvomex.features.checking.statements.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsViewContract
import com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenter
import com.velvomex.features.pdf.ui.fragment.PdfViewFragment
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/**
 * Shows the monthly statements as a pull-to-refresh list. newInstance stores the origin in the
 * arguments, onCreate passes it to the presenter, and onViewCreated builds the recycler view with
 * the injected adapter and divider before attaching itself to the presenter. The presenter then
 * drives the view through the contract: reload turns the refresh spinner on, showItems pushes
 * cells to the adapter, and navigateBack turns the spinner off.
 */
class MonthlyStatementsFragment : Hilt_MonthlyStatementsFragment(), StatementsViewContract {

    @Inject
    lateinit var presenter: MonthlyStatementsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var decorationFactory: DividerDecorationFactory

    /**
     * Assigned in onViewCreated. reload and navigateBack throw if they are called before the view
     * exists.
     */
    lateinit var swipeRefresh: SwipeRefreshLayout

    override fun reload() {
        swipeRefresh.isRefreshing = true
    }

    override fun showAlert(model: AlertModel) = alertUtils.showAlert(this, model)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! fails if the fragment was created without an "origin" argument, so create it
        // through newInstance.
        val origin = requireArguments().getString("origin")!!
        presenter.setOriginArgument(origin)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutResources.fragment_monthly_statements, container, false)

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
        val recyclerView = view.findViewById<RecyclerView>(IdResources.recycler_view)
        swipeRefresh = view.findViewById<SwipeRefreshLayout>(IdResources.swipe_refresh)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(decorationFactory.createDefaultDecoration())
        // A pull gesture asks the presenter to reload. The spinner is turned off only when the
        // presenter calls navigateBack.
        swipeRefresh.setOnRefreshListener { presenter.refreshMonthlyStatements() }
        // Attached last, after the list and swipeRefresh are ready, so presenter callbacks into
        // the view can use them.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Items that are not Cell instances are dropped rather than causing a cast failure.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())

    }

    override fun navigateBack(){
        swipeRefresh.isRefreshing = false
    }

    companion object {
        private val TAG = getKClassName(MonthlyStatementsFragment::class)
        val tag get() = TAG
        val combinedTag get() = COMBINED_TAG
        /**
         * Built from the already initialized TAG joined to the PDF fragment's tag by a plus sign.
         * If they were "A" and "B", the result is "A+B".
         */
        private val COMBINED_TAG = "$tag+${PdfViewFragment.getTag()}"

        /**
         * The only factory that sets the "origin" argument that onCreate requires.
         */
        fun newInstance(origin: String) = MonthlyStatementsFragment().apply {
            arguments = bundleOf(
                "origin" to origin
            )
        }
    }
}
