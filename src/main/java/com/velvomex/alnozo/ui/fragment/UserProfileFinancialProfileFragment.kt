/*
 * Displays a presenter-supplied list of cells in a RecyclerView and opens
 * EditSuitabilityQuestionsActivity when the presenter calls for it. onViewCreated sets the
 * injected DiffAdapter and a linear layout on the list, then attaches the fragment to the
 * presenter, which pushes cells back through showItems. The lifecycle callbacks forward start and
 * stop events to the presenter.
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
import com.velvomex.alnozo.ui.activity.EditSuitabilityQuestionsActivity
import com.velvomex.alnozo.ui.mvp.contract.InvestmentHelpView
import com.velvomex.alnozo.ui.mvp.presenter.UserProfileFinancialProfilePresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the user's financial profile as a list.
 */
@AndroidEntryPoint
class UserProfileFinancialProfileFragment : Hilt_UserProfileFinancialProfileFragment(),
    InvestmentHelpView {

    /**
     * Starts EditSuitabilityQuestionsActivity with false as its second argument; showFooter
     * differs only in passing true.
     */
    override fun showHelp() {
        EditSuitabilityQuestionsActivity.start(requireActivity(), false)
    }

    override fun showFooter() {
        EditSuitabilityQuestionsActivity.start(requireActivity(), true)
    }

    @Inject
    lateinit var presenter: UserProfileFinancialProfilePresenter

    /**
     * One instance serves two places: onViewCreated sets it on the list, and showItems replaces
     * its cells.
     */
    @Inject
    lateinit var adapter: DiffAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.financialProfileLayout, container, false)
    }

    /**
     * Forwards to presenter.onStop before super.onDestroyView runs, so the presenter is told while
     * the view hierarchy still exists.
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
     * Each fragment start calls presenter.onStart and each stop calls presenter.onDestroy, in both
     * cases before super.onStop.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@UserProfileFinancialProfileFragment.adapter
            layoutManager = LinearLayoutManager(this@UserProfileFinancialProfileFragment.context)
        }

        // The fragment attaches only after the adapter and layout manager are set, so cells the
        // presenter pushes go into a ready list.
        presenter.attachView(this)
    }

    /**
     * Keeps only CellModel elements and drops nulls and other types; for example, [cellA, null,
     * "x"] becomes [cellA]. An empty input is passed on as an empty list.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        fun getTag(): String = TAG

        fun newInstance() = UserProfileFinancialProfileFragment()

        /**
         * Computed once from the class with getKClassName and returned by getTag.
         */
        private val TAG = getKClassName(UserProfileFinancialProfileFragment::class)
    }
}
