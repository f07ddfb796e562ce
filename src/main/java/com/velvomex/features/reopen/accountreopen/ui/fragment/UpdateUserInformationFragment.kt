/*
 * Hosts the update-user-information step of the reopen flow: a list of cell models with an action
 * button, plus a bottom sheet shown in the child fragment manager. It acts as the
 * ReOpenBottomSheetView for UpdateUserInformationPresenter, which attaches after onViewCreated
 * prepares itemsList and the button. The presenter feeds rows through showItems, sets the button
 * label through showMessage, and opens or dismisses the sheet through BottomSheetDialogView.
 * Continue clicks return to presenter.onContinueClicked.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.reopen.accountreopen.databinding.AccountreopenFragmentReopenUpdateUserInformationBinding
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenBottomSheetView
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.UpdateUserInformationPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

internal class UpdateUserInformationFragment :
    Hilt_UpdateUserInformationFragment(),
    ReOpenBottomSheetView {

    @Inject
    lateinit var presenter: UpdateUserInformationPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var bottomSheetViewNew: BottomSheetDialogView

    private val delegateHolder = DelegateHolder()
    private var binding: AccountreopenFragmentReopenUpdateUserInformationBinding by LateInitProperty(delegateHolder)

    override fun dismiss() {
        // Uses childFragmentManager, the same manager showBottomSheet passes, so the dialog shown
        // there is the one looked up here.
        bottomSheetViewNew.dismissDialog(childFragmentManager)
    }

    override fun showBottomSheet(model: BottomSheetModel) {
        // The sheet lives in this fragment's child fragment manager, so it is tied to this
        // fragment rather than to the activity.
        bottomSheetViewNew.showDialog(childFragmentManager, model)
    }

    override fun showMessage(text: String) = binding.actionButton.setText(text)

    /**
     * closeScreen here only tells the adapter that its whole data set changed; it does not remove
     * the fragment.
     */
    override fun closeScreen() {
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AccountreopenFragmentReopenUpdateUserInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is notified before super, while the view and its binding still exist.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is wired before attachView, so items pushed during attach have an adapter to go
        // into.
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.itemsList.adapter = adapter
        binding.actionButton.setOnClickListener {
            presenter.onContinueClicked()
        }
        presenter.attachView(this)
    }

    /**
     * Each call hands the presenter's full cell list to updateCells.
     */
    override fun showItems(cellModels: List<CellModel>) = adapter.updateCells(cellModels)

    companion object {
        // Creates the fragment with no arguments; TAG is derived from the class through
        // getKClassName.
        fun newInstance() = UpdateUserInformationFragment()
        val TAG: String = getKClassName(UpdateUserInformationFragment::class)
    }
}
