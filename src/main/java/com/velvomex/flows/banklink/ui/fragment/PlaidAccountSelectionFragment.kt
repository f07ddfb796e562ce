package com.velvomex.flows.banklink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.flows.banklink.databinding.BanklinkListBinding
import com.velvomex.flows.banklink.model.PlaidAccountModel
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkHintView
import com.velvomex.flows.banklink.ui.mvp.presenter.PlaidAccountSelectionPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The accounts Plaid returned, as single-select rows with a continue button; the chosen account goes
 * to the bank-link flow through the presenter.
 *
 * money: written for the first commit's injector (adapter, presenter, bottomSheetView) and the flow
 * view that opens it (newInstance(accounts), tag); its layout is the unused BanklinkListBinding
 * (list and action button).
 */
@AndroidEntryPoint
class PlaidAccountSelectionFragment : Hilt_PlaidAccountSelectionFragment(), BankLinkHintView {

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var presenter: PlaidAccountSelectionPresenter

    @Inject
    lateinit var bottomSheetView: BottomSheetDialogView

    private var binding: BanklinkListBinding by FragmentViewProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        presenter.setCells(requireArguments().getParcelableArrayList<PlaidAccountModel>(ACCOUNTS).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BanklinkListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.actionButton.setOnClickListener { presenter.onContinueClicked() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun showItems(item: List<*>) {
        adapter.updateCells(item.filterIsInstance<Cell<*>>())
    }

    /** A row was chosen: the list re-renders with the new selection (the screen stays for Continue). */
    override fun closeScreen() {
        adapter.notifyDataSetChanged()
    }

    override fun setHint(subtitle: CharSequence) {
        binding.recyclerView.contentDescription = subtitle
    }

    override fun setLayout(layout: BottomSheetModel) {
        bottomSheetView.showDialog(childFragmentManager, layout)
    }

    override fun dismiss() {
        bottomSheetView.dismissDialog(childFragmentManager)
    }

    companion object {
        private const val ACCOUNTS = "accounts"

        val tag: String = PlaidAccountSelectionFragment::class.getKClassName()

        fun newInstance(accounts: List<Any>) = PlaidAccountSelectionFragment().apply {
            arguments = bundleOf(ACCOUNTS to ArrayList(accounts.filterIsInstance<PlaidAccountModel>()))
        }
    }
}
