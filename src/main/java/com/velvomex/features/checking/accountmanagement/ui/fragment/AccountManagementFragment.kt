/*
 * Hosts the account management list: it inflates a layout holding a RecyclerView, connects the
 * injected DiffAdapter to it, and gives the presenter the origin string and itself as the page
 * view. The presenter then calls back through the AccountManagementPageView methods to set the
 * toolbar, push cells and open other screens or links. Fragment lifecycle callbacks are forwarded
 * to the presenter, so the presenter's start runs only after the view is attached.
 */
package com.velvomex.features.checking.accountmanagement.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.accountmanagement.AccountManagementResources
import com.velvomex.features.checking.accountmanagement.ui.mvp.contract.AccountManagementPageView
import com.velvomex.features.checking.accountmanagement.ui.mvp.presenter.AccountManagementPresenter
import com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivity
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountManagementFragment : Hilt_AccountManagementFragment(), AccountManagementPageView {

    companion object {

        val TAG = AccountManagementFragment::class.getKClassName()

        /**
         * onViewCreated reads this "origin" value back with a non-null assertion, so a fragment
         * built without this factory fails there.
         */
        fun newInstance(origin: String) = AccountManagementFragment().apply {
            arguments = bundleOf("origin" to origin)
        }
    }

    @Inject
    lateinit var webViewModels: DestinationRegistry

    @Inject
    lateinit var presenter: AccountManagementPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var toolbarBinderFactory: ToolbarBinderFactory

    @Inject
    lateinit var router: AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.accountManagementFragment, container, false)
    }

    /**
     * Forwards to the presenter's onStop, not its onDestroy, which resets the presenter's view
     * state as the view hierarchy goes away.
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
     * Forwards to the presenter's onDestroy, which disposes any held subscription each time the
     * fragment stops.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.requireViewById<RecyclerView>(IdResources.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // init must run before the presenter's onStart because card activation clicks read origin;
        // Android calls onViewCreated before onStart, which keeps that order.
        presenter.init(requireArguments().getString("origin")!!)
        // Attaching here makes view available when the presenter's onStart sets the toolbar and
        // shows the cells.
        presenter.attach(this)
    }

    /**
     * Builds an animated app bar with the account management title and passes it to onEvent; the
     * presenter calls this on every start, before the cells are bound.
     */
    override fun showEmptyMessage() {
        onEvent(toolbarBinderFactory.makeAnimatedAppBar(
            AccountManagementResources.accountManagementTitle
        ))
    }

    /**
     * The list arrives untyped, and any element that is not a CellModel is dropped before the
     * adapter diffs the cells.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun showSubtitle(origin: String) {
        CardActivationActivity.start(requireContext(), origin)
    }

    /**
     * Opens the link the destination registry currently holds, unlike showAccountModel, which
     * opens the model the presenter passes in.
     */
    override fun showContent() {
        router.openResolvedLink(requireContext(), webViewModels.currentLink)
    }

    override fun showAccountModel(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

}
