package com.velvomex.features.autostash.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.features.autostash.R
import com.velvomex.features.autostash.managestrategy.ui.fragment.ManageStrategyActionSheetFragment
import com.velvomex.features.autostash.managestrategy.ui.mvp.contract.ManageStrategyActions
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleSheetView
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.RoboManagePresenter
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.SetAutoInvestData
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel as BottomSheetMenuModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.AccountId
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment represent management screen of the Robo auto-invest of a given account
 */
@AndroidEntryPoint
class RoboManageFragment : Hilt_RoboManageFragment(), SetScheduleSheetView, ManageStrategyActions {

    /**
     * Fragment showing the Robo auto-invest management screen for the account passed in its
     * arguments; it also receives the strategy sheet's actions through ManageStrategyActions.
     */
    @Inject lateinit var router: AppRouter
    @Inject lateinit var dialogLauncher: DialogShower
    @Inject lateinit var snackbarView: SnackbarView

    @Inject internal lateinit var presenter: RoboManagePresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var bottomSheetMenu: BottomSheetPresenter
    @Inject lateinit var bottomSheetMenuNew: BottomSheetDialogController

    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account id must be stored under ARG_ACCOUNT_ID; `!!` throws if the fragment was
        // built without createArguments. It is handed to the presenter before onViewCreated
        // attaches the view.
        presenter.setAccountIdOrDefault(requireArguments().getParcelable(ARG_ACCOUNT_ID)!!)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Reassigned whenever the options menu is recreated, so it holds only the latest Menu.
        this.menu = menu
        inflater.inflate(R.menu.auto_invest, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the holder backing binding, so binding is only usable between onCreateView and
        // this call.
        delegateHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Both handled items return true so the selection is consumed here; other ids fall through
        // to the default handling.
        android.R.id.home -> requireActivity()::onBackPressed.returnTrueAfter()
        R.id.action_button -> presenter::updatePauseState.returnTrueAfter()
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Paired with presenter.onStart in onStart, so presenter work runs only while the fragment
        // is started.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Attached after the adapter is set, so the first showItems from the presenter reaches a
        // wired RecyclerView.
        presenter.setView(this)
    }

    override fun performAction() {
        // Called back by the strategy action sheet registered in setSubmitEnabled.
        presenter.toggleAutoSave()
    }

    override fun showSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    override fun showItems(cellModels: List<CellModel>) {
        adapter.updateCells(cellModels)
    }

    override fun navigateBack() {
        bottomSheetMenu.onSheetShown(childFragmentManager)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenuNew.show(childFragmentManager, model)
    }

    override fun showProgress() {
        router.openDebitHome(requireContext())
    }

    override fun hideProgress() {
        // finish() only schedules the activity's end, so requireContext() still returns it for
        // opening the profile.
        requireActivity().finish()
        router.openProfile(requireContext())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun map(model: DatePickerModel): MaybeSubjectHolder =
        dialogLauncher.showDatePicker(childFragmentManager, model)

    override fun showModel(model: BottomSheetMenuModel) {
        bottomSheetMenu.render(childFragmentManager, model)
    }

    override fun showScheduleDetails(setAutoInvestData: SetAutoInvestData) {
        router.openFundingSource(
                requireActivity(),
                setAutoInvestData.source,
                AccountId(setAutoInvestData.accountId.uuid),
                "RoboAutoInvestManagement"
        )
    }

    override fun setSubmitEnabled(isPaused: Boolean) {
        // Each call shows a new sheet under the same tag, with this fragment as its action
        // listener.
        ManageStrategyActionSheetFragment
                .newInstance(
                        isPaused = isPaused,
                    ).also { sheet ->
                        sheet.actionClickListener = this
                    }.show(childFragmentManager, ManageStrategyActionSheetFragment.TAG)
    }

    companion object {

        val logTag = getKClassName(RoboManageFragment::class)

        /**
         * Key shared by createArguments and onCreate; both must use it for the account id to be
         * found.
         */
        private const val ARG_ACCOUNT_ID = "account_id"
        /**
         * Create new instance of fragment
         *
         * @return fragment itself
         */
        fun newInstance(
            accountId: StashAccountId2,
        ): RoboManageFragment {

            return RoboManageFragment().apply { arguments = createArguments(accountId) }
        }

        /**
         * Builds the Bundle onCreate reads; an instance without it fails in onCreate.
         */
        fun createArguments(accountId: StashAccountId2) : Bundle {
            return bundleOf(ARG_ACCOUNT_ID to accountId)
        }
    }

    /**
     * Must be declared before binding: initializers run in declaration order, and binding's
     * delegate needs this holder.
     */
    private val delegateHolder = DelegateHolder()

    private var binding: FragmentBaseRecyclerViewBinding by LateInitProperty(delegateHolder)
}
