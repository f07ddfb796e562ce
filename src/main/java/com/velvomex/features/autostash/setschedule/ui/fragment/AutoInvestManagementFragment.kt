/*
 * Renders one account's auto-invest management screen from AutoInvestManagementViewModel's uiState
 * and carries out its one-shot events. The view model reads the account id and title from the
 * arguments that newInstance sets. While the view is started, each state emission goes through
 * render, which updates the cells and then consumes whatever events that state holds. Menu clicks
 * and the pause/resume action sheet report back to the view model, while pausing and snackbars go
 * to flowViewModel.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.designcomponents.components.ui.NotificationDialogAlerts
import com.velvomex.features.autostash.R
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.autostash.managestrategy.ui.fragment.ManageStrategyActionSheetFragment
import com.velvomex.features.autostash.managestrategy.ui.mvp.contract.ManageStrategyActions
import com.velvomex.features.autostash.setschedule.ui.mvvm.flow.SetScheduleViewModel
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.AutoInvestManagementUiState
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.autostash.setschedule.ui.mvvm.viewmodel.AutoInvestManagementViewModel
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.AccountId
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The schedule screen of an account: its auto-invest schedule's cells (amounts, frequency, next
 * date, funding source), from AutoInvestManagementViewModel's state, and where its events lead.
 */
@AndroidEntryPoint
internal class AutoInvestManagementFragment : Hilt_AutoInvestManagementFragment(), ManageStrategyActions {

    @Inject
    lateinit var router: AppRouter

    /**
     * Scoped to the fragment, so it outlives view recreations.
     */
    private val viewModel: AutoInvestManagementViewModel by viewModels()

    // the set-schedule flow's view model: the pause step and the snackbars go through it
    private val flowViewModel: SetScheduleViewModel by flowViewModels()

    /**
     * Created once with the fragment and kept across view recreations; onViewCreated attaches it
     * to each new RecyclerView.
     */
    private val adapter = DiffAdapter()

    private var binding: FragmentBaseRecyclerViewBinding? = null

    /**
     * Built for each view and handed to the bottom-sheet extensions in render. It is null outside
     * the view's lifetime, and render then skips the sheet calls.
     */
    private var viewBinder: FragmentViewBinder? = null

    // the more menu shows once the account has a schedule to pause or resume
    private var moreMenuEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.auto_invest, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Reads moreMenuEnabled each time the menu is prepared. findItem returns null if the menu
        // has no action_button, and the ?. skips that case.
        menu.findItem(R.id.action_button)?.isVisible = moreMenuEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Tells the view model and returns true to mark the click handled. Any other item gets the
        // default handling.
        R.id.action_button -> true.also { viewModel.onPauseToggleClick() }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBaseRecyclerViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
        viewBinder = FragmentViewBinder(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view stops and restarts when it starts, so render only
                // runs while the screen is at least started.
                viewModel.uiState.collect(::render)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        viewBinder = null
        super.onDestroyView()
    }

    private fun render(state: AutoInvestManagementUiState) {
        // A non-null progress model dims the list to HALF; otherwise the list is fully opaque.
        binding?.recyclerView?.alpha = if (state.progressModel != null) HALF else 1f
        adapter.updateCells(state.cellModels)
        // Each event runs once and is then marked consumed, so rendering the same state again
        // doesn't repeat it. The cells are updated first, so events act on the new list.
        state.notifyCellsChanged?.consume { adapter.refresh() }
        state.alertModel?.consume { model -> model?.let { NotificationDialogAlerts().showAlert(this, it) } }
        // Shows a sheet from showBottomSheet and dismisses one from onBottomSheetClose. Both calls
        // are skipped when there is no view binder.
        viewBinder?.showBottomSheet(state.showBottomSheet)?.dismissBottomSheet(state.onBottomSheetClose)
        state.showSnackBar?.consume(flowViewModel::showSnackBar)
        state.enableMoreMenu?.consume { enabled ->
            moreMenuEnabled = enabled
            // Rebuilds the menu so that onPrepareOptionsMenu reads the new flag.
            requireActivity().invalidateOptionsMenu()
        }
        // the more menu's sheet: pause when the schedule runs, resume when it is paused
        state.showActionSheet?.consume { isPaused ->
            ManageStrategyActionSheetFragment.newInstance(isPaused)
                .also { it.actionClickListener = this }
                .show(childFragmentManager, ManageStrategyActionSheetFragment.TAG)
        }
        // A null date is consumed without sending a pause.
        state.pauseSetSchedule?.consume { date -> date?.let(flowViewModel::pauseSchedule) }
        state.navigateBack?.consume { requireActivity().onBackPressedDispatcher.onBackPressed() }
        state.navigateToManageExternalBank?.consume { router.openEmptyState(requireContext()) }
        // Opens the funding-source screen with the account's uuid wrapped in the router's
        // AccountId and with ORIGIN naming this screen. A null payload still marks the event
        // consumed.
        state.navigateToSetAutoInvest?.consume { data ->
            data?.let { router.openFundingSource(requireContext(), it.source, AccountId(it.accountId.uuid), ORIGIN) }
        }
    }

    override fun performAction() {
        // Called by the action sheet, which render registers with this fragment as its
        // actionClickListener.
        viewModel.onToggleScheduleState()
    }

    /**
     * Runs the action with the event's value and only then marks the event consumed. If the action
     * throws, the event stays unconsumed.
     */
    private fun <T> ConsumableEvent<T>.consume(action: (T) -> Unit) {
        action(value)
        onEventConsumed()
    }

    companion object {
        private const val HALF = 0.5f
        private const val ORIGIN = "AutoInvestManagement"

        val TAG = getKClassName(AutoInvestManagementFragment::class)

        // The view model reads these two from its SavedStateHandle.
        fun newInstance(accountId: StashAccountId2, toolbarTitle: CharSequence) = AutoInvestManagementFragment().apply {
            // These key names are what the view model looks up. toString() drops any styling spans
            // of the title.
            arguments = bundleOf("account_id" to accountId, "title" to toolbarTitle.toString())
        }
    }
}
