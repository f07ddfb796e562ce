/*
 * Shows a loading screen with a progress bar, driven by the relink loading presenter. The
 * presenter can hide the bar through refresh, dismiss child alerts through showError, or send the
 * user back through retry. The lifecycle wiring is the same as in the confirm screen: the view is
 * attached in onViewCreated, the presenter's onStart and onDestroy are tied to the fragment's
 * start and stop, and the presenter's onStop runs on view teardown.
 */
package com.velvomex.flows.banklink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.flows.banklink.databinding.BanklinkLoadingBinding
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkToolbarView
import com.velvomex.flows.banklink.ui.mvp.presenter.PlaidRelinkLoadingPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class PlaidRelinkLoadingFragment : Hilt_PlaidRelinkLoadingFragment(), BankLinkToolbarView {

    @Inject
    lateinit var presenter: PlaidRelinkLoadingPresenter

    private val delegateHolder = DelegateHolder()

    /**
     * The binding lives in delegateHolder and is reset in onDestroyView, so refresh must be called
     * while the view exists.
     */
    private var binding: BanklinkLoadingBinding by LateInitProperty(delegateHolder)

    override fun showError() {
        alertUtils.dismissAlerts(
            childFragmentManager
        )
    }

    override fun refresh() {
        // GONE takes the bar out of layout entirely; no method in this fragment makes it visible
        // again.
        binding.progressBar.visibility = VISIBILITY_GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BanklinkLoadingBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // The binding holder is cleared first, then the presenter's onStop runs, then the
        // superclass tears down the view.
        delegateHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter's onDestroy is called from the fragment's onStop, so it can run several
        // times over one fragment instance.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // The view is attached after inflation, so a refresh call from the presenter finds the
        // binding set.
        presenter.attachView(this)
    }

    /**
     * Retrying goes through the activity's back handling, as the bank link flow view does.
     */
    override fun retry() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {

        private const val VISIBILITY_GONE: Int = View.GONE

        val TAG: String = PlaidRelinkLoadingFragment::class.getKClassName()

        /**
         * No arguments bundle is set, unlike the confirm screen.
         */
        fun create(): PlaidRelinkLoadingFragment = PlaidRelinkLoadingFragment()
    }
}
