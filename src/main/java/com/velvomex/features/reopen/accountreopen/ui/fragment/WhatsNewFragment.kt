/*
 * Shows the what's-new step of the reopen flow as a plain list and acts as the ReOpenSimpleView
 * for WhatsNewPresenter. Instead of a binding, it inflates a shared recycler view layout and looks
 * the list up by AccountReOpenIds.recyclerView. It attaches the presenter only once the list has
 * its adapter and layout manager, and rows arrive only through showItems.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.reopen.accountreopen.AccountReOpenIds
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenSimpleView
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.WhatsNewPresenter
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import javax.inject.Inject

internal class WhatsNewFragment :
    Hilt_WhatsNewFragment(),
    ReOpenSimpleView {

    @Inject lateinit var presenter: WhatsNewPresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var keyboardUtils: KeyboardUtils

    /**
     * Set in onViewCreated by id lookup; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * The shared LayoutResources.recyclerViewFragment layout must contain a view with the id
     * AccountReOpenIds.recyclerView for onViewCreated to find.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutResources.recyclerViewFragment, container, false)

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
        recyclerView = view.findViewById(AccountReOpenIds.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Attaching after the adapter is set means the presenter's first showItems call reaches a
        // list that is ready to render.
        presenter.attachView(this)
    }

    /**
     * Replaces the rows by handing the presenter's cells to updateCells.
     */
    override fun showItems(cellModels: List<CellModel>) = adapter.updateCells(cellModels)

    companion object {
        // Creates the fragment with no arguments; TAG is derived from the class through
        // getKClassName.
        fun newInstance() = WhatsNewFragment()
        val TAG: String = getKClassName(WhatsNewFragment::class)
    }
}
