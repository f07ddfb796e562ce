/*
 * Shows the advice center as a vertical list of cells that the presenter supplies. The presenter
 * drives the fragment through the view contract: showCells feeds the injected DiffAdapter, and the
 * navigation callbacks go to Router, or to CheckingRouter for checking routes. Lifecycle order
 * matters: onViewCreated wires the RecyclerView and then attaches the view, onStart starts the
 * presenter and onStop clears its subscription, and onDestroyView notifies the presenter. The
 * lateinit fields are filled by Hilt injection, and reading them earlier throws
 * UninitializedPropertyAccessException.
 */
package com.velvomex.features.advicecenter.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.resources.LayoutResources as BaseLayouts
import com.velvomex.base.resources.BaseResourceIds
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.advicecenter.ui.mvp.contract.AdviceCenterView2
import com.velvomex.features.advicecenter.ui.mvp.presenter.AdviceCenterHomePresenter
import com.velvomex.router.Router
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.CheckingRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint
internal class AdviceCenterHomeFragment : Hilt_AdviceCenterHomeFragment(), AdviceCenterView2 {

    @Inject
    lateinit var presenter: AdviceCenterHomePresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var checkingRouter: CheckingRouter

    companion object {
        /**
         * The tag is computed once from the class through ClassNameUtils and shared by every
         * instance.
         */
        private val TAG = ClassNameUtils.nameOf(AdviceCenterHomeFragment::class)

        fun getTag() = TAG
        fun newInstance() = AdviceCenterHomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(
            BaseLayouts.fragment_recycler_view, container, false
        )
    }

    override fun onDestroyView() {
        // The presenter is notified before super runs the view teardown.
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Starting after super and clearing in onStop pairs each start with a clear, so every
        // start/stop cycle subscribes again.
        presenter.start()
    }

    override fun onStop() {
        presenter.clearSubscription()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = view.findViewById<RecyclerView>(BaseResourceIds.recycler_view)
        rv.layoutManager = LinearLayoutManager(context)
        // The adapter is set before attachView, so cells the presenter pushes on attach reach an
        // adapter already bound to the list.
        rv.adapter = adapter
        presenter.attachView(this)
    }

    override fun navigateBack() {
        requireActivity().onBackPressed()
    }

    override fun showCells(cellModels: List<CellItem>) {
        // All displayed cells go through the adapter's submitCells.
        adapter.submitCells(cellModels)
    }

    override fun openRouterModel(model: WebViewModel) {
        // requireContext throws IllegalStateException if a presenter callback arrives while the
        // fragment is detached; this applies to openPdf and openDeeplink too.
        router.openWebView(requireContext(), model)
    }

    override fun openPdf(pdfUri: URI) {
        router.openPdf(requireContext(), pdfUri)
    }

    override fun openCheckingRoute(route: CheckingRoute) {
        checkingRouter.navigate(route)
    }

    override fun openDeeplink(deeplink: URL) {
        // URL.toURI throws URISyntaxException when the URL is not a valid URI.
        router.openDeeplink(requireContext(), deeplink.toURI())
    }
}
