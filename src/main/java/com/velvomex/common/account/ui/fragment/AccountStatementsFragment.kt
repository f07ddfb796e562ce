/*
 * Shows an account's statements in a RecyclerView driven by an injected presenter. The account id
 * travels in the fragment arguments, is read in onCreate and goes to the presenter before the view
 * is attached. The presenter pushes cell models through showItems into the DiffAdapter, which
 * onViewCreated later wires to the list. The presenter can also ask for a URL to be opened in the
 * browser, and retry goes back through onBackPressed.
 */
package com.velvomex.common.account.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.common.account.ui.mvp.contract.AccountStatementsView
import com.velvomex.common.account.ui.mvp.presenter.AccountStatementsPresenter
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.AppRouter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject

/**
 * This fragment displays all relevant statements that are available for the clearing account.
 */
@AndroidEntryPoint
class AccountStatementsFragment : Hilt_AccountStatementsFragment(), AccountStatementsView {

    companion object {
        val TAG = getKClassName(AccountStatementsFragment::class)

        fun newInstance(accountId: StashAccountId): AccountStatementsFragment {
            val fragment =  AccountStatementsFragment()
            fragment.arguments = createArguments(accountId)
            return fragment
        }

        /**
         * This key must match the one read in onCreate.
         */
        fun createArguments(accountId: StashAccountId) = bundleOf("account_id" to accountId)
    }

    @Inject
    lateinit var presenter: AccountStatementsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    /**
     * toURI throws URISyntaxException when the URL is not a valid URI.
     */
    override fun openUrl(url: URL) {
        router.openInBrowser(requireActivity(), url.toURI())
    }

    override fun retry() {
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments are set, and the !! throws when the account_id
        // entry is absent, so build this fragment through newInstance or createArguments.
        val stashAccountId = requireArguments().getParcelable<StashAccountId>("account_id")!!
        // initAccount runs before attachView, so the presenter holds the id before it first sees
        // the view.
        presenter.initAccount(stashAccountId)
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragment_account_statements, container, false)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(ViewIds.recyclerView)

        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@AccountStatementsFragment.context)
            adapter = this@AccountStatementsFragment.adapter
        }
    }

    /**
     * Elements that are not Cell instances are dropped: a list of three models where one is not a
     * Cell sends two cells to the adapter. Items can arrive before onViewCreated, because the
     * adapter is injected and is not tied to the view.
     */
    override fun showItems(cellModels: List<*>) {
         adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }
}
