package com.velvomex.flows.banklink.ui.fragment

import com.velvomex.android.recyclerview.Cell
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositRetryView
import com.velvomex.flows.banklink.ui.mvp.presenter.CrossSellPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.handleBackKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the cross-sell cells. System back and the toolbar home arrow both end in
 * presenter.onDismiss(), so the presenter decides where the user goes.
 */
@AndroidEntryPoint
internal class CrossSellFragment :
    Hilt_CrossSellFragment(),
    MicroDepositRetryView {

    private val delegateHolder = DelegateHolder()
    private var binding: FragmentBaseRecyclerViewBinding by LateInitProperty(delegateHolder)

    @Inject
    lateinit var presenter: CrossSellPresenter

    @Inject
    lateinit var diffAdapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var snackbarView: SnackbarView

    override fun showItems(cellModels: List<*>) {
        diffAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showMessage(
        origin: String,
    ) {
        router.openAddMoney(requireActivity(), origin, null)
    }

    override fun dismissScreen() {
        router.openCreditsCenter(requireContext())
    }

    override fun renderSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow is handled here rather than by the default up navigation, so it behaves
        // the same as the back key.
        return if (item.itemId == android.R.id.home) {
            presenter.onDismiss()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, after onViewCreated has already attached this view.
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleBackPress returns true, which consumes the back key so the default pop never
        // happens.
        view.handleBackKey(::handleBackPress)

        // A missing argument becomes "" (or false for the flag), so the presenter never receives
        // null. The keys must match those written in newInstance.
        val origin: String = arguments?.getString("origin")
            .orEmpty()

        val bankName: String = arguments?.getString("bankName")
            .orEmpty()

        val accountMask: String = arguments?.getString("accountMask")
            .orEmpty()

        val isPendingState = arguments
            ?.getBoolean("isPendingState") ?: false

        // The arguments are set before attachView, so they are already in place when the presenter
        // first gets the view.
        presenter.setArguments(origin, bankName, accountMask, isPendingState)
        presenter.attachView(this)

        binding.recyclerView.adapter = diffAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun handleBackPress(): Boolean {
        presenter.onDismiss()
        return true
    }

    companion object {
        val TAG: String = CrossSellFragment::class.getKClassName()

        fun newInstance(
            origin: String,
            bankName: String,
            accountMask: String,
            isPendingState: Boolean,
        ): Fragment = CrossSellFragment().apply {
            // These keys must stay in sync with the reads in onViewCreated.
            arguments = bundleOf(
                "origin" to origin,
                "bankName" to bankName,
                "accountMask" to accountMask,
                "isPendingState" to isPendingState,
            )
        }
    }
}
