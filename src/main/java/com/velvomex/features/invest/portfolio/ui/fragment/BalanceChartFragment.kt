/*
 * A screen that draws an account's balance graph through view binding and routes navigation
 * callbacks from BalanceChartPresenter. The presenter gets the account in onCreate, from the
 * "account_id" argument that newInstance sets, and is attached only in onViewCreated after the
 * three button listeners are in place. showEmptyList and showRetry toggle firstButton's
 * visibility, and tapping it calls presenter.onRetry. Lifecycle forwarding pairs onStart with
 * presenter.onStart, onStop with presenter.onDestroy, and onDestroy with presenter.onStop.
 */
package com.velvomex.features.invest.portfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.invest.portfolio.databinding.PortfolioFragmentBalanceBinding
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioListView
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.BalanceChartPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment displaying the account balance chart.
 */
@AndroidEntryPoint
internal class BalanceChartFragment : PortfolioListView, Hilt_BalanceChartFragment() {

    /**
     * binding is delegated to LateInitProperty over viewHolder and is assigned in onCreateView, so
     * the callbacks that read it depend on the view having been created.
     */
    private val viewHolder = DelegateHolder()
    private var binding by LateInitProperty<PortfolioFragmentBalanceBinding>(viewHolder)

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var stashAccountIdMapper: InternalModelMapper

    @Inject
    lateinit var presenter: BalanceChartPresenter

    /**
     * These callbacks use requireActivity(), which throws if the fragment is not attached to an
     * activity.
     */
    override fun hideLoading() = router.openAddMoney(requireActivity(), "BalanceChart", null)

    override fun showSecurity(accountId: StashAccountId2) {
        router.openAccountWithType(
            requireActivity(),
            stashAccountIdMapper.toDomainModel(accountId)
        )
    }

    override fun showEmptyList() {
        // firstButton is shown here and hidden by showRetry; it is the control wired to
        // presenter.onRetry.
        binding.firstButton.visibility = View.VISIBLE
    }

    override fun showBalances(
        startingMonth: Int,
        balanceValues: List<Int>,
        totalTransactions: List<Int>
    ) {
        // The three values go to the graph unchanged; the fragment does no scaling or validation.
        binding.balanceGraph.setData(
            startingMonth,
            balanceValues,
            totalTransactions
        )
    }

    /**
     * Opens the link described by the WebViewModel; this is reached from secondButton through
     * presenter.openWebView.
     */
    override fun navigate(model: WebViewModel) = router.openResolvedLink(requireActivity(), model)

    override fun showRetry() {
        binding.firstButton.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account is set before any view exists, so the presenter already has it when
        // attachView runs.
        presenter.setAccount(requireArguments().getParcelable("account_id")!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigning here is what makes binding readable in onViewCreated and in the view
        // callbacks.
        binding = PortfolioFragmentBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set before attaching, so the buttons work as soon as the presenter starts
        // driving the view.
        binding.firstButton.setOnClickListener { presenter.onRetry() }
        binding.secondButton.setOnClickListener { presenter.openWebView() }
        binding.thirdButton.setOnClickListener { presenter.onRefresh() }

        presenter.attachView(this)
    }

    override fun onDestroy() {
        // presenter.onStop is reached only at fragment destruction.
        presenter.onStop()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // presenter.onDestroy runs on every stop, and a later onStart may follow it.
        presenter.onDestroy()
        super.onStop()
    }

    companion object Factory {

        private val TAG = ClassNameUtils.getClassName(BalanceChartFragment::class.java)
        fun getTag() = TAG

        /**
         * Writes the id under "account_id", the key onCreate reads with a non-null assertion.
         */
        fun newInstance(accountId: StashAccountId2): BalanceChartFragment {
            return BalanceChartFragment().apply {
                arguments = bundleOf("account_id" to accountId)
            }
        }
    }
}
