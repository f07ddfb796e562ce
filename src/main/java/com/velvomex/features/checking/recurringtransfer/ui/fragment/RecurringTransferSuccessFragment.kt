/*
 * Shows the recurring transfer confirmation as a list of cells with one call-to-action button, and
 * takes all of its content from an injected RecurringTransferSuccessPresenter. onCreateView
 * inflates the layout. onViewCreated connects the list to the injected DiffAdapter and then
 * attaches this fragment to the presenter. The presenter fills the screen through showItems and
 * onAction, and lifecycle callbacks are passed on to it from onStart through onDestroyView.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferEmptyView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSuccessPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The scheduled recurring transfer's confirmation, with the button that ends the flow. */
@AndroidEntryPoint
class RecurringTransferSuccessFragment :
    Hilt_RecurringTransferSuccessFragment(),
    RecurringTransferEmptyView {

    companion object Factory {
        /**
         * A string name for this fragment, taken from its class through getKClassName, for callers
         * that need a key to find or add it.
         */
        val tag: String = getKClassName(RecurringTransferSuccessFragment::class)

        fun newInstance() = RecurringTransferSuccessFragment()
    }

    @Inject
    lateinit var presenter: RecurringTransferSuccessPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * Set in onViewCreated. A call to onAction before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ctaButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.recurringTransferConfirmFragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById(IdResources.recyclerView)
        ctaButton = view.findViewById(IdResources.ctaButton)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Attaching comes after the adapter and button are in place, so content the presenter
        // pushes right away has views to land on.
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
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops every element that is not a CellModel, nulls included. For
        // example, [cellA, "x", null] becomes [cellA].
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        // Each call replaces the previous listener and label, so only the latest clickListener
        // runs on a tap.
        ctaButton.setOnClickListener { clickListener.invoke() }
    }
}
