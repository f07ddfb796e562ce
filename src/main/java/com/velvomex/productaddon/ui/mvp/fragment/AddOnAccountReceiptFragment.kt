/*
 * Shows a list of cells from an injected presenter in a recycler view, with one call-to-action
 * button below it whose label and click handler the presenter sets. Both views are bound in
 * onViewCreated before the presenter is attached, so every presenter callback can rely on them.
 * Lifecycle events are forwarded to the presenter as follows: onStart calls onStart, onStop calls
 * onDestroy, and onDestroyView calls onStop.
 */
package com.velvomex.productaddon.ui.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.productaddon.ui.mvp.contract.AddOnScreenView
import com.velvomex.productaddon.ui.mvp.presenter.AddOnAccountReceiptPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddOnAccountReceiptFragment : Hilt_AddOnAccountReceiptFragment(), AddOnScreenView {

    companion object {
        /**
         * Built from the class name, so every instance shares one tag value, which tag() returns.
         */
        private val TAG = AddOnAccountReceiptFragment::class.getKClassName()

        fun tag() = TAG

        /**
         * Takes no arguments, so the fragment needs no bundle and can be recreated from its empty
         * constructor.
         */
        fun newInstance() = AddOnAccountReceiptFragment()
    }
    @Inject
    lateinit var presenter: AddOnAccountReceiptPresenter
    /**
     * The presenter fills this adapter only through showItems; the fragment never builds cells
     * itself.
     */
    @Inject
    lateinit var adapter: DiffAdapter
    /**
     * Bound in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false keeps the inflated view unattached, because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(LayoutResources.fragmentRecyclerViewWithCta, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws IllegalArgumentException when the id is absent, so a layout
        // lacking either id fails here rather than at first use.
        recyclerView = view.requireViewById(ViewIds.recycler_view)
        ctaButton = view.requireViewById(ViewIds.cta_button)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Attached last, so any immediate presenter call to showItems or setClickAction finds the
        // adapter and button already bound.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell are dropped without error; for example, three models where one
        // is a String reach the adapter as two cells.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        // getString resolves the resource id here, so an unknown id throws
        // Resources.NotFoundException.
        ctaButton.text = getString(stringId)
        // Each call replaces the previous listener, so only the most recent action runs on tap.
        ctaButton.setOnClickListener { clickListener.invoke() }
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
