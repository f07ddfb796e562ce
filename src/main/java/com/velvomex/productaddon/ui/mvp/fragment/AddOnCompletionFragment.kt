/*
 * Displays presenter-supplied cells in a recycler view with one call-to-action button, acting as
 * the view side of AddOnEsigContract for AddOnCompletionPresenter. The adapter and button are
 * bound in onViewCreated, and only then is the presenter attached, so its callbacks find them
 * ready. Lifecycle calls pass through to the presenter: onStart to onStart, onStop to onDestroy,
 * and onDestroyView to onStop.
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
import com.velvomex.productaddon.ui.mvp.mvp.contract.AddOnEsigContract
import com.velvomex.productaddon.ui.mvp.presenter.AddOnCompletionPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddOnCompletionFragment : Hilt_AddOnCompletionFragment(), AddOnEsigContract {

    companion object {
        /**
         * Derived from the class name and shared by all instances through tag().
         */
        private val TAG = AddOnCompletionFragment::class.getKClassName()

        fun tag() = TAG

        /**
         * No arguments are bundled, so nothing needs restoring when the system recreates the
         * fragment.
         */
        fun newInstance() = AddOnCompletionFragment()
    }
    @Inject
    lateinit var presenter: AddOnCompletionPresenter
    /**
     * Receives cell lists only through showItems.
     */
    @Inject
    lateinit var adapter: DiffAdapter
    /**
     * Set in onViewCreated; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is returned unattached; the fragment manager places it in the container.
        return inflater.inflate(LayoutResources.fragmentRecyclerViewWithCta, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById fails fast with IllegalArgumentException if the layout lacks this id.
        recyclerView = view.requireViewById(ViewIds.recycler_view)
        ctaButton = view.requireViewById(ViewIds.cta_button)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Called after both views and the adapter are set, so the presenter can push items and the
        // button action immediately.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Non-Cell models are silently filtered out before the diff, so the adapter only ever sees
        // Cell instances.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        // setText(Int) looks the string up as a resource, so the id must name a string resource.
        ctaButton.setText(stringId)
        // Replaces any earlier listener; repeated calls keep only the latest action.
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
