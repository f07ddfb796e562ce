/*
 * Lists incomplete accounts in a RecyclerView whose cells the presenter supplies through the
 * MarkerView callbacks. Unlike the other fragments here, it starts the presenter in onViewCreated
 * right after attachView, and onStart only sets a back toolbar with a title. onDestroyView ends
 * the presenter with onDestroy and then onStop.
 */
package com.velvomex.features.custodian.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.MarkerView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianIncompleteAccountsPresenter
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustodianIncompleteAccountsFragment : Hilt_CustodianIncompleteAccountsFragment(), MarkerView {

    @Inject lateinit var cellAdapter: DiffAdapter
    @Inject internal lateinit var presenter: CustodianIncompleteAccountsPresenter
    @Inject lateinit var toolbarBinderFactory: ToolbarModelFactory

    /**
     * Inflates without attaching to the container, so the fragment manager adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(CustodianLayoutIds.incompleteAccountsFragment, container, false)

    override fun onDestroyView() {
        presenter.onDestroy()
        // Both presenter calls run before super, while the list is still attached.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter is not started here, so returning to this fragment without a new view does
        // not restart it.
        onEvent(toolbarBinderFactory.makeBackTitleFromRes(CustodianStringIds.incompleteAccountsTitle))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept local, because after setup only the adapter is used.
        val recyclerView: RecyclerView = view.findViewById(CustodianViewIds.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = cellAdapter
        presenter.attachView(this)
        // Runs once per view creation, straight after attachView, so the first showItems call can
        // reach the adapter.
        presenter.onStart()
    }

    /**
     * Elements that are not CellModel are dropped, so a list with none of them clears the
     * adapter's cells.
     */
    override fun showItems(cellModels: List<*>) = cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())

    /**
     * A close request from the presenter refreshes the adapter rather than leaving the screen.
     */
    override fun closeScreen() = cellAdapter.refresh()

    companion object {

        val TAG = ClassNameUtils.getClassName(CustodianIncompleteAccountsFragment::class.java)

        val tag get() = TAG

        // Needs no arguments, because the presenter needs no input from this fragment's Bundle.
        fun newInstance(): CustodianIncompleteAccountsFragment = CustodianIncompleteAccountsFragment()
    }
}
