/*
 * Shows the about screen as a list. The presenter pushes cell models through `showCellModels` into
 * the injected `DiffAdapter`, and `openUri` hands links to the router as external URIs.
 * `onViewCreated` sets up the `RecyclerView` with a vertical linear layout, dividers without
 * gutter margins and the adapter, then attaches itself to the presenter. The presenter's start and
 * stop follow the fragment's `onStart` and `onStop`, and it is destroyed with the view rather than
 * the fragment.
 */
package com.velvomex.features.about.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.decoration.RecyclerDecorationFactory
import com.velvomex.features.about.R
import com.velvomex.features.about.ui.mvp.contract.AboutStashListView
import com.velvomex.features.about.ui.mvp.presenter.AboutStashPresenter
import com.velvomex.router.Router
import com.velvomex.utils.LogTags as LogUtils
import java.net.URI
import javax.inject.Inject

internal class AboutStashFragment : Hilt_AboutStashFragment(), AboutStashListView {

    @Inject lateinit var presenter: AboutStashPresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var recyclerDecorationFactory: RecyclerDecorationFactory
    @Inject lateinit var router: Router

    /**
     * Assigned in `onViewCreated`, so reading it before then throws.
     */
    lateinit var recyclerView: RecyclerView

    override fun showCellModels(cellModels: List<CellModel>) {
        adapter.submitList(cellModels)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about_stash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.AboutStashRecyclerView)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(recyclerDecorationFactory.createDividerDecoration())
            // The qualified `this` is needed because a bare `adapter` inside `apply` would refer
            // to the `RecyclerView`'s own adapter property.
            adapter = this@AboutStashFragment.adapter
        }

        presenter.attachView(this)
    }

    override fun openUri(uri: URI) {
        router.openExternalUri(requireContext(), uri, false)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Stops the presenter before `super.onStop`, mirroring `onStart`, where it starts after
        // `super`.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Destroys the presenter along with the view, since `attachView` runs again on the next
        // `onViewCreated`.
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * The activity passes this as the tag when it adds the fragment.
         */
        val tag: String = LogUtils.logTag(AboutStashFragment::class.java)
        fun newInstance() = AboutStashFragment()
    }
}
