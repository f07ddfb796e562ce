/*
 * Shows UserProfileAccessibilityPresenter's cells in a list and carries out its showSummary
 * request. The presenter is attached in onViewCreated, started at each onStart, and gets onDestroy
 * at each onStop. showSummary opens the profile settings from the host activity and then finishes
 * that activity.
 */
package com.velvomex.alnozo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.alnozo.ui.mvp.contract.InvestmentSummaryView
import com.velvomex.alnozo.ui.mvp.presenter.UserProfileAccessibilityPresenter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.router.AppRouter
import com.velvomex.router.userprofile.UserProfileNavigator
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The profile's accessibility screen: one switch between the accessible and the default theme. Once the user confirms a
 * change, the profile opens again so that it shows in the theme chosen.
 */
@AndroidEntryPoint
class UserProfileAccessibilityFragment : Hilt_UserProfileAccessibilityFragment(), InvestmentSummaryView {

    @Inject lateinit var presenter: UserProfileAccessibilityPresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var router: AppRouter
    @Inject lateinit var profileRouter: UserProfileNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.recyclerViewLayout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@UserProfileAccessibilityFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        // Runs the presenter's onDestroy at each stop; onStart starts it again on return.
        super.onStop()
    }

    override fun showItems(cellModels: List<*>) {
        // Only Cell instances reach the adapter; every other element in the list is dropped.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showSummary() {
        // Settings are opened before finish, so the new screen is started from this activity
        // before the activity closes.
        profileRouter.openSettings(requireActivity())
        requireActivity().finish()
    }

    companion object {
        /**
         * Computed once from the class name when the companion object loads; getTag returns it.
         */
        private val TAG = UserProfileAccessibilityFragment::class.getKClassName()

        fun newInstance() = UserProfileAccessibilityFragment()

        fun getTag(): String = TAG
    }
}
