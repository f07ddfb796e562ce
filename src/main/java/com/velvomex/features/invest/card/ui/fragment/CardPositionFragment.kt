/*
 * Shows an investment's position page as a RecyclerView list built by CardPositionPresenter.
 * Factory.create stores the card and the holding accounts in the page's arguments. onCreate hands
 * both to the presenter. onViewCreated then installs the adapter and calls presenter.onCreate with
 * this fragment as the CardSettingsView. The presenter answers through showItems, setLayout for
 * bottom sheets, and showSettings, which opens the card screen for an account through AppRouter.
 */
package com.velvomex.features.invest.card.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.card.domain.model.Account2
import com.velvomex.features.invest.card.domain.model.Card2
import com.velvomex.features.invest.card.ui.mvp.contract.CardSettingsView
import com.velvomex.features.invest.card.ui.mvp.presenter.CardPositionPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.router.domain.model.TransactionCard
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The position page of an investment's details: the user's accounts holding the card, from the page's arguments.
 */
@AndroidEntryPoint
internal class CardPositionFragment : Hilt_CardPositionFragment(), CardSettingsView {

    @Inject
    internal lateinit var presenter: CardPositionPresenter
    @Inject
    internal lateinit var router: AppRouter
    /**
     * Injected as a fragment field, so the same adapter outlives each view, and every
     * onViewCreated points the new RecyclerView at it again.
     */
    @Inject
    internal lateinit var adapter: DiffAdapter
    @Inject
    internal lateinit var bottomSheetMenu: BottomSheetDialogController

    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing card argument throws at the !!; missing accounts become an empty list.
        presenter.initCard(requireArguments().getParcelable<Card2>(CARD)!!)
        presenter.initAccounts(requireArguments().getParcelableArrayList<Account2>(ACCOUNTS).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CardPositionFragment.context)
            adapter = this@CardPositionFragment.adapter
        }
        // Runs on every view creation, after the adapter is installed, so a recreated view starts
        // the presenter again.
        presenter.onCreate(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        // The presenter is torn down with the view rather than the fragment, pairing with the
        // presenter.onCreate call in onViewCreated.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Non-CellModel entries from the presenter are dropped before the adapter sees them.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showSettings(accountCash: StashAccountId, card: TransactionCard) {
        // Opens the card screen for the given account, with TAG passed as the origin.
        router.openCard(requireContext(), card, accountCash, origin = TAG)
    }

    /** Builds the position's pager page. */
    class Factory {
        /**
         * ArrayList(accounts) copies the list, so later changes to the caller's list do not reach
         * the stored arguments.
         */
        fun create(card: Card2, accounts: List<Account2>, title: String): PageDescriptor = PageDescriptor(
            clazz = CardPositionFragment::class.java,
            args = bundleOf(CARD to card, ACCOUNTS to ArrayList(accounts)),
            fragmentName = TAG,
            title = title,
        )
    }

    companion object {
        /**
         * Keys shared by Factory.create and onCreate; they must stay identical on both sides.
         */
        private const val CARD = "card"
        private const val ACCOUNTS = "accounts"

        /**
         * Used both as the pager page's fragment name and as the router origin.
         */
        private val TAG: String = CardPositionFragment::class.getKClassName()

        val factory = Factory()
    }
}
