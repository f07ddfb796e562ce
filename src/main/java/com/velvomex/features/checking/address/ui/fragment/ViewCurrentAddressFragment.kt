/*
 * Displays the current address as a list of cells rendered by an injected DiffAdapter, which the
 * presenter fills through showItems once the fragment attaches itself in onViewCreated. The
 * presenter can also ask the fragment to open a link through the router or to retry, which here
 * goes back through the activity. Lifecycle events are forwarded to the presenter from onStart,
 * onStop and onDestroyView.
 */
package com.velvomex.features.checking.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.address.ui.mvp.contract.AddressScreenView
import com.velvomex.features.checking.address.ui.mvp.presenter.ViewCurrentAddressPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ViewCurrentAddressFragment : Hilt_ViewCurrentAddressFragment(), AddressScreenView {

    companion object {
        val tag: String = ViewCurrentAddressFragment::class.getKClassName()

        fun newInstance(): ViewCurrentAddressFragment = ViewCurrentAddressFragment()
    }

    @Inject
    lateinit var presenter: ViewCurrentAddressPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    override fun navigateTo(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun retry() {
        // Retry does not reload anything; it hands off to the activity's back handling, which pops
        // the back stack or finishes the activity.
        requireActivity().onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.recyclerView, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply a bare adapter or context would resolve to the RecyclerView's own
        // properties, so the fragment qualifier is needed to assign the injected adapter and the
        // fragment's context.
        view.requireViewById<RecyclerView>(IdResources.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ViewCurrentAddressFragment.context)
            adapter = this@ViewCurrentAddressFragment.adapter
        }
        // Attached after the adapter is set, so items pushed by the presenter have an adapter to
        // render them.
        presenter.attachView(this)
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

    /**
     * Entries that are not CellModel are filtered out before the adapter diffs the new list.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
