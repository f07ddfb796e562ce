/*
 * Shows a data-sharing settings screen: its labels ask the presenter for an opt-out or opt-in
 * prompt, and the presenter calls back through the view interface to switch label visibility, show
 * dialogs and snackbars, open account or empty-state screens, or start the bank-link flow. The
 * presenter is attached in onViewCreated and released in onDestroyView, so callbacks that touch
 * the binding run between those two points. Bank-link entry results are collected on the view
 * lifecycle and forwarded to the presenter. The refresh menu item reruns the presenter's
 * onViewShown.
 */
package com.velvomex.alnozo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.applegacy.R
import com.velvomex.applegacy.databinding.ConstraintTextsBinding
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.alnozo.ui.mvp.contract.InvestmentOverviewView
import com.velvomex.alnozo.ui.mvp.presenter.DataSharingPresenter
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Screen driven by DataSharingPresenter through the InvestmentOverviewView callbacks below; bank-link
 * results are fed back to the presenter while the view is started.
 */
@AndroidEntryPoint
internal class DataSharingFragment :
    Hilt_DataSharingFragment(),
    InvestmentOverviewView {

    @Inject lateinit var presenter: DataSharingPresenter
    @Inject lateinit var router: AppRouter
    @Inject lateinit var helpDialogLauncher: HelpDialogLauncher
    @Inject lateinit var dialogLauncher: DialogShower
    @Inject lateinit var snackbarView: SnackbarView
    @Inject lateinit var bankLinkEntryFlowRouter: BankLinkEntryFlow

    private val delegateHolder = DelegateHolder()

    /**
     * The binding is held through a LateInitProperty backed by delegateHolder; it is assigned in
     * onCreateView and read by the view callbacks after that.
     */
    private var binding: ConstraintTextsBinding by LateInitProperty(delegateHolder)

    /**
     * Holds the current collection of bank-link results; it is cancelled before a new one is
     * launched and when the view is destroyed, so at most one collector runs at a time.
     */
    private var collectJob: Job? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu callbacks below are only invoked after this call, so without it the refresh
        // item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.page_refresh_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ConstraintTextsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops forwarding bank-link results before the presenter is torn down.
        collectJob?.cancel()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.refresh) {
            // Refresh reuses the presenter's onViewShown entry point; returning true marks the
            // click as handled.
            presenter.onViewShown()
            true
        } else {
            // invoke the superclass to handle it.
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding.secondLabel.setOnClickListener { presenter.showOptMeOutPrompt() }
        binding.firstLabel.setOnClickListener { presenter.showOptMeInPrompt() }
        subscribeForBankLinkEntryFlowResult()
    }

    override fun hideLoading() {
        // hideLoading and hideSnackbar set opposite states: this one shows only firstLabel, while
        // hideSnackbar hides firstLabel and shows secondLabel and thirdLabel.
        binding.firstLabel.visibility = View.VISIBLE
        binding.secondLabel.visibility = View.GONE
        binding.thirdLabel.visibility = View.GONE
    }

    override fun showRetry() {
        helpDialogLauncher.showHelpDialog(requireActivity(), childFragmentManager)
    }

    override fun hideSnackbar() {
        binding.firstLabel.visibility = View.GONE
        binding.secondLabel.visibility = View.VISIBLE
        binding.thirdLabel.visibility = View.VISIBLE
    }

    override fun renderSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    override fun createModel(model: NotificationDialogModel): NotificationDialogSubjects {
        return dialogLauncher.showNotification(childFragmentManager, model)
    }

    override fun showRefresh() {
        // The outcome of this flow comes back through resultFlow, which
        // subscribeForBankLinkEntryFlowResult collects.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.SETTINGS_DATA_SHARING, false)
    }

    override fun showAccountList() {
        router.openAccountList(requireContext())
    }

    override fun showEmptyState() {
        router.openEmptyState(requireContext())
    }

    fun subscribeForBankLinkEntryFlowResult() {
        collectJob?.cancel()
        // Launched in the view lifecycle scope, so the job also ends when the view is destroyed.
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when it drops
            // below, so results are only delivered while the screen is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Cancels this block's coroutine scope when the host activity is finishing.
                if (requireActivity().isFinishing) {
                    cancel()
                }
                // Only BankLinkEntryEvent values, imported here as BankLinkEntryFlowResult, reach
                // the presenter; other emissions are dropped.
                bankLinkEntryFlowRouter
                    .resultFlow()
                    .filterIsInstance<BankLinkEntryFlowResult>()
                    .collect(presenter::onBankLinkEntryFlowResult)
            }
        }
    }

    companion object {
        /**
         * The tag is computed once from the class through ClassNameUtils.
         */
        val TAG: String = ClassNameUtils.getClassName(DataSharingFragment::class.java)

        fun newInstance(): DataSharingFragment {
            return DataSharingFragment()
        }
    }
}
