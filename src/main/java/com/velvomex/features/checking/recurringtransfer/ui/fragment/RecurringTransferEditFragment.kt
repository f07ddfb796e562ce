/*
 * Hosts two recycler lists, a main one and a footer, each with its own injected DiffAdapter, and
 * lets RecurringTransferEditPresenter fill them through showItems and updateItems. It adds a
 * toolbar status action that asks the presenter to render the status. At the presenter's request
 * it also shows the status action sheet, date and option pickers, bottom sheets and snackbars,
 * putting the pickers and sheets on childFragmentManager. The binding lives in a delegate tied to
 * viewLifecycle, which onDestroyView resets after the presenter is stopped.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferStatusView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferEditPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.Defaults
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Editing the account's recurring transfer: its amount, frequency and next date above, the footer's button (confirm
 * the changes, or resume a paused transfer) below; the status sheet pauses or resumes it.
 */
@AndroidEntryPoint
class RecurringTransferEditFragment :
    Hilt_RecurringTransferEditFragment(),
    RecurringTransferStatusView {

    companion object Factory {
        val tag: String = getKClassName(RecurringTransferEditFragment::class)

        fun newInstance() = RecurringTransferEditFragment()

        /**
         * STATUS_ITEM is the menu item id that onCreateMenu adds and onMenuItemSelected matches,
         * so both places must use this same value.
         */
        private const val STATUS_ITEM = 1
    }

    @Inject
    lateinit var presenter: RecurringTransferEditPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * updateItems fills this adapter and submit refreshes it. The main adapter is filled by
     * showItems and refreshed by closeScreen.
     */
    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var bottomSheetViewNew: BottomSheetDialogView

    @Inject
    lateinit var snackbarView: SnackbarView

    @Inject
    lateinit var inline: Defaults

    @Inject
    lateinit var dialogLauncher: DialogShower

    private val viewLifecycle = DelegateHolder()
    /**
     * The binding is delegated to a LateInitProperty on viewLifecycle. onCreateView sets it for
     * each new view, and onDestroyView resets viewLifecycle.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(viewLifecycle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists get their adapters before attachView, so cells the presenter sends on attach
        // have a list to land in.
        binding.recyclerView.setupRecyclerView(adapter)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter)
        presenter.attachView(this)
        // The toolbar's status action opens the status sheet, where the transfer is paused or resumed.
        requireActivity().addMenuProvider(object : MenuProvider {
            // The provider is registered on viewLifecycleOwner with Lifecycle.State.RESUMED, so
            // the status action is in the menu only while the view is resumed and is removed on
            // pause.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, STATUS_ITEM, Menu.NONE, RecurringTransferStringIds.statusMenu).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            // Returns true and calls renderStatus only for STATUS_ITEM. Any other id returns false
            // and is left to other menu handlers: for example, id 1 renders the status, while id 2
            // does nothing here.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                (menuItem.itemId == STATUS_ITEM).also { if (it) presenter.renderStatus() }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        // reset runs after presenter.onStop and before super.onDestroyView.
        viewLifecycle.reset()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun submit() {
        footerAdapter.refresh()
    }

    override fun showStatus(status: RecurringTransferStatus) {
        // The sheet receives the status through newInstance and is shown as a child of this
        // fragment under logTag, so it is destroyed along with this fragment.
        RecurringTransferEditActionSheetFragment.newInstance(status)
            .show(childFragmentManager, RecurringTransferEditActionSheetFragment.logTag)
    }

    /**
     * Both pickers are shown on childFragmentManager, and the holder that DialogShower returns is
     * handed back to the caller unchanged.
     */
    override fun map(model: DatePickerModel): MaybeSubjectHolder = dialogLauncher.showDatePicker(childFragmentManager, model)

    override fun convert(pickerModel: OptionPickerModel): SecondMaybeSubjectHolder =
        dialogLauncher.showOptionPicker(childFragmentManager, pickerModel)

    override fun renderSnackbar(model: SnackbarViewModel) {
        // requireActivity throws if the fragment is detached, so a snackbar can only be shown
        // while it is attached.
        snackbarView.showSnackbar(requireActivity(), model)
    }

    override fun setLayout(layout: BottomSheetModel) {
        bottomSheetViewNew.showDialog(childFragmentManager, layout)
    }

    override fun dismiss() {
        bottomSheetViewNew.dismissDialog(childFragmentManager)
    }
}
