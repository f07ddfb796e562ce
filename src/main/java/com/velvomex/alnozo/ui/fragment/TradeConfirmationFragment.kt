/*
 * Lists an account's trade confirmations, acting as TradeConfirmationPresenter's view. newInstance
 * puts the account id in the arguments, and onCreate hands it to the presenter. onViewCreated
 * attaches the view to a list, and onStart starts the presenter, which sends rows to showItems and
 * document links to openLink. The presenter's onDestroy runs at every onStop; the view is detached
 * only in onDestroyView.
 */
package com.velvomex.alnozo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.alnozo.ui.mvp.contract.InvestmentLinkView
import com.velvomex.alnozo.ui.mvp.presenter.TradeConfirmationPresenter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.AppRouter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

/**
 * The account's trade confirmations, one row each; a tapped row opens its document in the PDF viewer.
 */
@AndroidEntryPoint
class TradeConfirmationFragment : Hilt_TradeConfirmationFragment(), InvestmentLinkView {

    @Inject lateinit var router: AppRouter
    @Inject lateinit var presenter: TradeConfirmationPresenter

    /**
     * Created with the fragment rather than injected, so it outlives a destroyed view and is set
     * on each new RecyclerView.
     */
    private val adapter = DiffAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if there are no arguments, and the !! throws
        // NullPointerException if "account_id" is missing, so the fragment must be created through
        // newInstance.
        presenter.setupAccount(requireArguments().getParcelable<StashAccountId>("account_id")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.recyclerViewLayout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@TradeConfirmationFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // onDestroy runs on every stop, and onStart starts the presenter again when the fragment
        // comes back.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showItems(item: List<*>) = adapter.updateCells(item.filterIsInstance<Cell<*>>())

    /**
     * The URI comes from the presenter. requireContext throws if the fragment is not attached when
     * the link arrives.
     */
    override fun openLink(uri: URI) = router.openPdfDocument(requireContext(), uri)

    companion object {
        val tag = TradeConfirmationFragment::class.getKClassName()

        fun newInstance(accountId: StashAccountId) = TradeConfirmationFragment().apply {
            arguments = bundleOf("account_id" to accountId)
        }
    }
}
