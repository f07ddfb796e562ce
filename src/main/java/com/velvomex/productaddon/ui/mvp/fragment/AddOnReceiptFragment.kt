/*
 * Shows a read-only list of presenter-supplied cells in a recycler view, with no action button.
 * The recycler view is found and wired in onViewCreated, and then the presenter is attached and
 * may call showItems at once. Lifecycle forwarding follows the sibling fragments: onStart calls
 * presenter.onStart, onStop calls presenter.onDestroy, and onDestroyView calls presenter.onStop.
 */
package com.velvomex.productaddon.ui.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.productaddon.ui.mvp.contract.AddOnToolbarView
import com.velvomex.productaddon.ui.mvp.presenter.AddOnReceiptPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddOnReceiptFragment : Hilt_AddOnReceiptFragment(), AddOnToolbarView {

    companion object {
        /**
         * Taken from the class name and returned by tag().
         */
        private val TAG = AddOnReceiptFragment::class.getKClassName()

        fun tag() = TAG

        fun newInstance() = AddOnReceiptFragment()
    }

    /**
     * Injected by Hilt before onCreate completes, so it is usable from onViewCreated onward.
     */
    @Inject
    internal lateinit var presenter: AddOnReceiptPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This layout has only the recycler view, unlike the layout with a call-to-action button
        // used by the other fragments.
        return inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws NullPointerException right here if the layout has no recycler_view id.
        view.findViewById<RecyclerView>(ViewIds.recycler_view)!!
            .apply {
                // The qualifier is needed because, inside apply, a bare adapter refers to the
                // RecyclerView's own property and would assign it to itself.
                adapter = this@AddOnReceiptFragment.adapter
                layoutManager = LinearLayoutManager(this@AddOnReceiptFragment.context)
            }
        // Attached after the adapter is set, so items pushed immediately are displayed.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Models that are not Cell instances are discarded; an empty result simply clears the
        // list.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }
}
