/*
 * Shows an investment's transactions page, a RecyclerView list that CardTransactionsPresenter
 * builds from the accounts and card id in the page's arguments. Factory.create stores both;
 * onCreate passes them to the presenter. onViewCreated sets the adapter and then calls
 * presenter.onCreate with this fragment as the CardLimitsView. Taps come back as showLimit, which
 * maps a history item to the router's type and opens it, or as showLimitDetails, which maps an
 * account id and opens that account's history. The injected mappers convert this feature's models
 * into the router's types.
 */
package com.velvomex.features.invest.card.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.invest.card.domain.model.Account2
import com.velvomex.features.invest.card.domain.model.AccountHistoryItem2
import com.velvomex.features.invest.card.domain.model.AccountId2
import com.velvomex.features.invest.card.domain.model.CardId
import com.velvomex.features.invest.card.integration.mapper.router.AccountHistoryItemMapper
import com.velvomex.features.invest.card.integration.mapper.router.CardAccountIdMapper
import com.velvomex.features.invest.card.integration.mapper.router.CardIdMapper
import com.velvomex.features.invest.card.ui.mvp.contract.CardLimitsView
import com.velvomex.features.invest.card.ui.mvp.presenter.CardTransactionsPresenter
import com.velvomex.router.AppRouter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The transactions page of an investment's details: each account's history items for the card, from the page's
 * arguments; an item opens its history detail, "all transactions" the account's history.
 */
@AndroidEntryPoint
internal class CardTransactionsFragment : Hilt_CardTransactionsFragment(), CardLimitsView {

    @Inject
    internal lateinit var presenter: CardTransactionsPresenter
    /**
     * Injected as a fragment field, so it persists across view recreation; each new RecyclerView
     * is pointed at it in onViewCreated.
     */
    @Inject
    internal lateinit var adapter: DiffAdapter
    @Inject
    internal lateinit var accountHistoryItemMapper: AccountHistoryItemMapper
    @Inject
    internal lateinit var router: AppRouter
    @Inject
    internal lateinit var accountIdMapper: CardAccountIdMapper
    @Inject
    internal lateinit var cardIdMapper: CardIdMapper

    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing accounts become an empty list, while a missing card id makes the !! throw during
        // onCreate.
        presenter.initAccounts(requireArguments().getParcelableArrayList<Account2>(ACCOUNTS).orEmpty())
        presenter.initCardId(requireArguments().getParcelable<CardId>(CARD_ID)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CardTransactionsFragment.context)
            adapter = this@CardTransactionsFragment.adapter
        }
        // Called after the adapter is set, so the presenter's first cells have a list to fill; it
        // runs again whenever the view is recreated.
        presenter.onCreate(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        // Presenter teardown follows the view's lifetime, matching the presenter.onCreate call in
        // onViewCreated.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Only CellModel entries are kept; anything else in the presenter's list is silently
        // skipped.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showLimit(limit: AccountHistoryItem2) {
        // The feature's AccountHistoryItem2 is converted by accountHistoryItemMapper into the
        // router's history item before the detail screen opens.
        router.openHistoryItem(requireContext(), accountHistoryItemMapper.toAccountHistoryItem(limit))
    }

    override fun showLimitDetails(accountId: AccountId2, cardId: CardId) {
        // The account id is converted by accountIdMapper before the router opens that account's
        // history list.
        router.openAccountHistory(requireContext(), accountIdMapper.toAccountId(accountId))
    }

    /** Builds the transactions' pager page. */
    class Factory {
        /**
         * The accounts are copied into a new ArrayList for the arguments, and the card id is
         * stored beside them under its own key.
         */
        fun create(accounts: List<Account2>, title: String, cardId: CardId): PageDescriptor = PageDescriptor(
            clazz = CardTransactionsFragment::class.java,
            args = bundleOf(ACCOUNTS to ArrayList(accounts), CARD_ID to cardId),
            fragmentName = TAG,
            title = title,
        )
    }

    companion object {
        /**
         * Keys read back by onCreate; each must match what Factory.create writes.
         */
        private const val ACCOUNTS = "accounts"
        private const val CARD_ID = "card_id"

        /**
         * The fragment's class name, used as the pager page's fragment name.
         */
        private val TAG: String = CardTransactionsFragment::class.getKClassName()

        val factory = Factory()
    }
}
