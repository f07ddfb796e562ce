/*
 * Displays a presenter-supplied list of settings cells in a RecyclerView, with divider decorations
 * between rows. onViewCreated sets the injected adapter, adds one decoration from the factory and
 * sets a linear layout, then attaches the fragment to the presenter, which pushes cells through
 * showItems. The lifecycle callbacks forward start and stop events to the presenter.
 */
package com.velvomex.alnozo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.alnozo.ui.mvp.contract.InvestmentTrackingView
import com.velvomex.alnozo.ui.mvp.presenter.UserProfileSettingsPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the user profile settings.
 */
@AndroidEntryPoint
class UserProfileSettingsFragment : Hilt_UserProfileSettingsFragment(), InvestmentTrackingView {

    @Inject
    lateinit var presenter: UserProfileSettingsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * Creates the divider that onViewCreated adds to each newly inflated RecyclerView.
     */
    @Inject
    lateinit var decorationFactory: DividerDecorationFactory

    /**
     * Inflates a fresh view each time, so onViewCreated configures a new RecyclerView after every
     * view recreation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.recyclerViewLayout, container, false)
    }

    /**
     * Forwards to presenter.onStop before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * Each start calls presenter.onStart and each stop calls presenter.onDestroy, before
     * super.onStop.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@UserProfileSettingsFragment.adapter
            addItemDecoration(decorationFactory.createDecoration())
            layoutManager = LinearLayoutManager(this@UserProfileSettingsFragment.context)
        }

        // The fragment attaches only after the adapter, decoration and layout manager are in
        // place.
        presenter.attachView(this)
    }

    /**
     * Drops any element that is not a CellModel, nulls included, before the adapter updates.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        fun getTag(): String = TAG

        fun newInstance() = UserProfileSettingsFragment()

        /**
         * Computed once from the class with getKClassName and returned by getTag.
         */
        private val TAG = getKClassName(UserProfileSettingsFragment::class)
    }
}
