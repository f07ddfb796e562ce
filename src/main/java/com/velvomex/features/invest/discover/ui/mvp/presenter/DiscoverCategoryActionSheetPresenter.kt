/*
 * Drives a category-filter sheet. onStart sets up a clear action and a done button from string
 * resources, then renders chips for filterOptions. Every dependency is a lateinit field the caller
 * assigns, so resources, discoverCellFactory, investmentCategoriesPublisher and the options (via
 * bindFilterOptions) must all be set before onStart. Clear deselects the options and re-renders,
 * while Done publishes the current selection and dismisses the sheet.
 */
package com.velvomex.features.invest.discover.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.model.CategoryFilterOptions
import com.velvomex.features.invest.discover.model.DiscoverFilterOption
import com.velvomex.features.invest.discover.ui.factory.DiscoverCellFactory
import com.velvomex.features.invest.discover.ui.mvp.contract.DiscoverCategoriesView
import com.velvomex.features.invest.discover.util.PublishSubjectHolder
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class DiscoverCategoryActionSheetPresenter : BasePresenter {

    private val viewStore = DelegateHolder()

    var view: DiscoverCategoriesView by LateInitProperty(viewStore)

    lateinit var resources: Resources

    lateinit var discoverCellFactory: DiscoverCellFactory

    lateinit var investmentCategoriesPublisher: PublishSubjectHolder

    lateinit var filterOptions: List<DiscoverFilterOption>

    fun attachView(view: DiscoverCategoriesView) {
        this.view = view
    }

    internal fun onClearClick() {
        // Mutates the bound option objects in place, so any holder of the same list sees them
        // deselected too.
        filterOptions.forEach { it.selected = false }
        renderOptions()
    }

    /**
     * Stores the caller's list by reference; the sheet edits and publishes that same instance.
     */
    fun bindFilterOptions(options: List<DiscoverFilterOption>) {
        filterOptions = options
    }

    fun renderOptions() {
        view.showItems(discoverCellFactory.createFilterChips(filterOptions))
    }

    fun onCtaClick() {
        // The selection is emitted only on Done, with each option's selected flag as the user left
        // it.
        investmentCategoriesPublisher.subject.onNext(CategoryFilterOptions(filterOptions))
        view.dismissDialog()
    }

    override fun onStart() {
        view.showActionDialog(
            resources.getString(DiscoverStringIds.clear),
            resources.getString(DiscoverStringIds.reset_categories),
            ::onClearClick
        )
        view.showConfirmDialog(resources.getString(DiscoverStringIds.done), ::onCtaClick)
        renderOptions()
    }

    override fun onDestroy() {
        /* no-op */
    }

    override fun onStop() {
        viewStore.reset()
    }
}
