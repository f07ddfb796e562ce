/*
 * Hosts the legal screen as a passive view. It inflates a shared recycler-view layout, gives the
 * injected DiffAdapter to the list, and forwards lifecycle callbacks to LegalPresenter. The
 * presenter sends cell lists and navigation requests back through the LegalView methods. The
 * presenter is attached in onViewCreated, before onStart triggers its first render, and is torn
 * down in onDestroyView. Links open through AppRouter, either as a PDF document with a title or as
 * a resolved web destination.
 */
package com.velvomex.features.checking.legal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.legal.ui.mvp.contract.LegalView
import com.velvomex.features.checking.legal.ui.mvp.presenter.LegalPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

@AndroidEntryPoint
class LegalFragment : Hilt_LegalFragment(), LegalView {

    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var presenter: LegalPresenter

    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)

    override fun onDestroyView() {
        // The presenter's onDestroy runs before the superclass teardown, while this fragment's
        // view still exists.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.requireViewById(IdResources.recyclerView)
        recyclerView.adapter = cellAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Attaching comes last here. presenter.onStart, which follows in the fragment lifecycle,
        // reads the view property to emit the toolbar and the cells.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Any item that is not a Cell is dropped silently rather than failing the update.
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun openLink(title: String, uri: URI) {
        router.openPdfDocument(context = requireContext(), uri, title)
    }

    override fun navigateTo(model: WebViewModel) {
        router.openResolvedLink(context = requireContext(), model)
    }

    companion object {
        val TAG = LegalFragment::class.getKClassName()
        fun newInstance() = LegalFragment()
    }
}
