/*
 * A screen that shows a list of cells from AccountSettingsPresenter and turns each PortfolioView
 * callback into a router navigation. The account id travels in the arguments bundle under
 * "account_id": newInstance writes it, and onCreate hands it to presenter.loadAccount before any
 * view exists. onViewCreated connects the RecyclerView to the injected DiffAdapter and only then
 * attaches the presenter, and every onStart calls presenter.onStart. Callbacks that carry a
 * StashAccountId2 convert it with stashAccountIdMapper before the router receives it.
 */
package com.velvomex.features.invest.portfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.portfolio.PortfolioViewIds
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioView
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.AccountSettingsPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment displaying the account settings list.
 */
@AndroidEntryPoint
internal class AccountSettingsFragment : PortfolioView, Hilt_AccountSettingsFragment() {

    /**
     * Hilt fills these fields when the fragment attaches, so they can be used from onCreate onward
     * but not from a constructor or field initializer.
     */
    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var stashAccountIdMapper: InternalModelMapper

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var presenter: AccountSettingsPresenter

    /**
     * Each navigation callback calls requireContext(), so it throws IllegalStateException if the
     * presenter invokes it while the fragment is detached.
     */
    override fun hideLoading() = router.openAddMoney(requireContext(), "Account", null)

    override fun showAccountDetails(accountId: StashAccountId2) = router.openAccountSettings(
        requireContext(),
        stashAccountIdMapper.toDomainModel(accountId)
    )

    override fun showPositionDetails(accountId: StashAccountId2) = router.openAccountWithType(
        requireContext(),
        stashAccountIdMapper.toDomainModel(accountId)
    )

    override fun showEmptyState() = router.openTaxCenter(requireContext(), "AccountList")

    override fun showContent() = router.openPaymentHub(requireContext())

    override fun refreshPortfolio() = router.openSecurityCenter(requireContext(), true)

    override fun showChart() = router.openBudget(requireContext())

    override fun hideChart() = router.openLogin(requireContext())

    override fun showTransactions(accountId: StashAccountId2) {
        router.openAccountSummary(
            requireContext(),
            stashAccountIdMapper.toDomainModel(accountId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opts this fragment into options-menu callbacks from its host.
        setHasOptionsMenu(true)

        // getParcelable returns null when "account_id" is absent, and the !! turns that into a
        // NullPointerException, so the fragment must be built through newInstance.
        presenter.loadAccount(requireArguments().getParcelable("account_id")!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutResources.accountSettingsLayout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from the back stack.
        presenter.onStart()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById returns null if the layout lacks this id, and the !! makes that fail
        // immediately instead of at first use.
        view.findViewById<RecyclerView>(PortfolioViewIds.recyclerView)!!.apply {
            this.adapter = this@AccountSettingsFragment.adapter
            layoutManager = LinearLayoutManager(this@AccountSettingsFragment.context)
        }
        // The adapter is set before the presenter is attached, so cells pushed through showItems
        // reach a list that is already wired.
        presenter.attach(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels as List<CellModel>)

    override fun showDividends(accountId: StashAccountId2) {
        router.openAccountBalance(requireContext(), stashAccountIdMapper.toDomainModel(accountId))
    }

    companion object Factory {

        private val TAG = getKClassName(AccountSettingsFragment::class)
        fun getTag() = TAG

        /**
         * Stores the id under the same "account_id" key that onCreate reads.
         */
        fun newInstance(accountId: StashAccountId2): AccountSettingsFragment {
            return AccountSettingsFragment().apply {
                arguments = bundleOf("account_id" to accountId)
            }
        }
    }
}
