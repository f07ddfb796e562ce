/*
 * Shows the auto-invest home list and turns its presenter's view calls into navigation, dialogs
 * and bottom sheets. The injected AutoStashHomePresenter drives the screen: it is attached in
 * onViewCreated, told onStart and onScreenView on each start, asked refreshIfPending on each
 * resume, stopped on stop and destroyed with the view. Cells arrive through showItems into the
 * injected DiffAdapter. Choices made in the bank-link entry sheet come back on BankLinkEntryFlow's
 * results flow and are handed to the presenter. Progress is shown by dimming the list to half
 * opacity, not with a dialog.
 */
package com.velvomex.features.autostash.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel as BottomSheetLayoutModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.designcomponents.components.ui.NotificationDialogAlerts
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeView
import com.velvomex.features.autostash.home.ui.mvp.presenter.AutoStashHomePresenter
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The auto-saving home: a cell per account with its schedule (tapping one opens its schedule),
 * the recurring transfer, and the banners that link or confirm the funding bank.
 */
@AndroidEntryPoint
internal class AutoStashHomeFragment : Hilt_AutoStashHomeFragment(), AutoStashHomeView {

    @Inject
    lateinit var presenter: AutoStashHomePresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var bankLinkEntryFlowRouter: BankLinkEntryFlow

    @Inject
    lateinit var bottomSheetController: BottomSheetPresenter

    @Inject
    lateinit var bottomSheetView: BottomSheetDialogView

    @Inject
    lateinit var chatExperiment: AiChatExperimentChecker

    @Inject
    lateinit var checkingRouter: RouteLauncher

    @Inject
    lateinit var dialogLauncher: DialogShower

    @Inject
    lateinit var router: AppRouter

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists. The
     * ?. calls below make presenter callbacks in that window do nothing.
     */
    private var binding: FragmentBaseRecyclerViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBaseRecyclerViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having just set binding. The adapter is in place before
        // attachView, so cells the presenter sends once attached land in a bound list.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
        presenter.attachView(this)
        // The bank-link entry sheet's choice comes back on its flow while the screen is started.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection at each stop and restarts it at each start,
            // so results are handled only while the screen is at least started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bankLinkEntryFlowRouter.results()
                    .filterIsInstance<BankLinkEntryEvent>()
                    .collect { presenter.onBankLinkEntryResult(it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
        // Both run on every start, including returns to this screen from the ones it opens.
        presenter.onScreenView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after onStart; the presenter decides what counts as pending.
        presenter.refreshIfPending()
    }

    override fun onStop() {
        // The presenter is stopped before the fragment's own onStop runs.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        // Cleared after the presenter is destroyed, so the fragment no longer holds the old view
        // tree.
        binding = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(item: List<*>) {
        // The contract types the list as List<*>. The generic cast is not checked at run time, so
        // it assumes the presenter sends only Cell instances.
        adapter.updateCells(item as List<Cell<*>>)
    }

    override fun onEvent(appBarModel: AppBarModel) {}

    override fun showAlert(alertModel: AlertModel) {
        NotificationDialogAlerts().showAlert(this, alertModel)
    }

    override fun showProgress(viewModel: ProgressViewModel) {
        // The progress model itself is not read. Progress only dims the list to HALF, and
        // hideDialog restores full opacity.
        binding?.recyclerView?.alpha = HALF
    }

    override fun hideDialog() {
        binding?.recyclerView?.alpha = 1f
    }

    override fun refresh() {
        // Asks the adapter to rebind the cells it already holds, without a new list.
        adapter.refresh()
    }

    override fun closeScreen() {
        requireActivity().finish()
    }

    override fun showModel(bottomSheetModel: BottomSheetModel) {
        // Sheets and pickers go through childFragmentManager, so they belong to this fragment and
        // go away with it.
        bottomSheetController.render(childFragmentManager, bottomSheetModel)
    }

    override fun dismiss() {
        bottomSheetView.dismissDialog(childFragmentManager)
    }

    override fun setLayout(layout: BottomSheetLayoutModel) {
        bottomSheetView.showDialog(childFragmentManager, layout)
    }

    /**
     * Returns the holder the dialog shower gives back, so the presenter can read the picked option
     * from it.
     */
    override fun convert(pickerModel: OptionPickerModel): SecondMaybeSubjectHolder =
        dialogLauncher.showOptionPicker(childFragmentManager, pickerModel)

    override fun showContent() {
        router.openEmptyState(requireContext())
    }

    // The new-link banner: the bank-link entry sheet asks how to link.
    override fun showEmptyState() {
        // Passes false as startFlow's second argument. The choice made in the sheet returns
        // through results(), which onViewCreated collects.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.AUTOSTASH_HOME, false)
    }

    override fun showMessage(message: String) {
        chatExperiment.isAiChatEnabled(message)
    }

    override fun showSetupPrompt() {
        router.openAccountList(requireContext())
    }

    // The recurring transfer's cell: the checking transfers.
    override fun clearContent() {
        // TAG names this screen to the checking transfer launcher.
        checkingRouter.openTransfer(requireContext(), TAG)
    }

    // The confirm-bank banner: link the bank again.
    override fun hideProgress() {
        router.openEmptyState(requireContext())
    }

    companion object {
        private const val HALF = 0.5f

        /**
         * Built from this class by getKClassName. It also names this screen when the checking
         * transfer is opened.
         */
        val TAG = getKClassName(AutoStashHomeFragment::class)

        fun newInstance() = AutoStashHomeFragment()
    }
}
