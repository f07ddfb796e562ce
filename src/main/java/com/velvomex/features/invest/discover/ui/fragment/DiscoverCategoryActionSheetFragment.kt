/*
 * Shows a list of filter options in a dismissible sheet whose contents and buttons are driven by a
 * presenter. The options are stored in the arguments under "filter_options" by newInstance, read
 * back in onCreate and passed to the presenter before any view exists. After onViewCreated looks
 * up the recycler, button and header views, the fragment attaches itself to the presenter. The
 * presenter then calls back through the DiscoverCategoriesView methods to fill rows, set texts and
 * click handlers, and close the sheet.
 */
package com.velvomex.features.invest.discover.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.DiscoverViewIds
import com.velvomex.features.invest.discover.model.DiscoverFilterOption
import com.velvomex.features.invest.discover.ui.mvp.contract.DiscoverCategoriesView
import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverCategoryActionSheetPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A bottom sheet dialog fragment to provide actions relating to the categories for browsing tabs.
 */
@AndroidEntryPoint
class DiscoverCategoryActionSheetFragment : Hilt_DiscoverCategoryActionSheetFragment(), DiscoverCategoriesView {
    companion object {

        /**
         * Defines the tag used for the [DiscoverCategoryActionSheetFragment].
         */
        val TAG = DiscoverCategoryActionSheetFragment::class.getKClassName()

        /**
         * Creates a new instance of the [DiscoverCategoryActionSheetFragment].
         *
         * @param options The current set of [DiscoverFilterOption] to show as changeable categories within
         * the fragment.
         */
         fun newInstance(
             options: List<DiscoverFilterOption>
         ): DiscoverCategoryActionSheetFragment = DiscoverCategoryActionSheetFragment()
             .apply {
                 // The key must match the one onCreate reads, and onCreate reads it back with
                 // getSerializable and casts it to a list.
                 arguments = bundleOf("filter_options" to options)
             }
    }

    /**
     * Provides an instance of the [DiscoverCategoryActionSheetPresenter].
     */
    @Inject
    internal lateinit var presenter: DiscoverCategoryActionSheetPresenter

    /**
     * Provides an instance of an [DiffAdapter] for the dialog.
     */
    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * Defines the CTA button for action of the dialog.
     */
    lateinit var ctaButton: Button

    /**
     * Defines the dialog header if shown.
     */
    lateinit var headerText: TextView

    /**
     * Defines the supplementary button in the header.
     */
    lateinit var clearText: TextView

    /**
     * Each call replaces both the button label and its listener, so only the latest callback runs
     * on a tap.
     */
    override fun showConfirmDialog(text: CharSequence, clickListener: () -> Unit) {
        ctaButton.text = text
        ctaButton.setOnClickListener { clickListener() }
    }

    /**
     * The clearText parameter shadows the field of the same name, which is why the view is reached
     * through this.
     */
    override fun showActionDialog(title: CharSequence, clearText: CharSequence, listener: () -> Unit) {
        this.headerText.text = title
        this.clearText.text = clearText
        this.clearText.setOnClickListener { listener() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The options reach the presenter here, before attachView in onViewCreated, so it already
        // holds them once it has a view to draw into. The cast is unchecked.
        presenter.bindFilterOptions(
            requireArguments().getSerializable("filter_options") as List<DiscoverFilterOption>
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(DiscoverLayoutIds.discoverCategoryActionSheet, container, false)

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

        // The !! throws if the inflated layout has no view with this id. The same holds for the
        // three lookups below.
        with(view.findViewById<RecyclerView>(DiscoverViewIds.recyclerView)!!) {
            layoutManager = LinearLayoutManager(this@DiscoverCategoryActionSheetFragment.context)
            // The qualified this is needed because inside with, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@DiscoverCategoryActionSheetFragment.adapter
        }

        ctaButton = view.findViewById<Button>(DiscoverViewIds.ctaButton)!!
        headerText = view.findViewById<TextView>(DiscoverViewIds.headerText)!!
        clearText = view.findViewById<TextView>(DiscoverViewIds.clearText)!!

        // Attaching comes last so that any presenter callback finds ctaButton, headerText and
        // clearText already assigned.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // The cast is unchecked, so each element is assumed to be a Cell.
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    override fun dismissDialog() {
        dismiss()
    }
}
