/*
 * A loading step of the signup flow that shows presenter-supplied cells in one vertical list. The
 * layout is a shared recycler-view resource, and the list is found by
 * AccountSignupIds.recyclerViewId rather than through a binding. In onViewCreated the adapter is
 * attached before presenter.attachView(this), so showItems always has an adapter to update. The
 * presenter is started in onStart, and its onDestroy and onStop hooks run from onStop and
 * onDestroyView.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountBaseView
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountLoaderPresenterImpl
import com.velvomex.flows.accountsignup.AccountSignupIds
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateRoboAccountLoaderFragment : Hilt_CreateRoboAccountLoaderFragment(), RoboAccountBaseView {

    @Inject
    lateinit var presenter: CreateRoboAccountLoaderPresenterImpl

    @Inject
    lateinit var adapter: DiffAdapter

    override fun showItems(cellModels: List<*>) {
        // Non-Cell elements are skipped by filterIsInstance, so only Cell values reach the
        // adapter.
        adapter.updateCells(cellModels.filterIsInstance<com.velvomex.android.recyclerview.Cell<*>>())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)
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
        // The shared layout must contain a RecyclerView with this id for the lookup and the calls
        // after it to succeed.
        val recyclerView: RecyclerView = view.findViewById(AccountSignupIds.recyclerViewId)
        recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        recyclerView.setAdapter(adapter)
        presenter.attachView(this)
    }

    companion object {
        val TAG: String = ClassNameUtils.getCanonicalName(
            CreateRoboAccountLoaderFragment::class.java
        )

        fun newInstance(): CreateRoboAccountLoaderFragment {
            return CreateRoboAccountLoaderFragment()
        }
    }
}
