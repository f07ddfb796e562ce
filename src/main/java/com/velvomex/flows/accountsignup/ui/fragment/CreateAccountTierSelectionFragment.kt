/*
 * Shows a presenter-driven list of cells with a continue button whose enabled state the presenter
 * sets, and opens a bottom sheet on request. The injected presenter is attached in onViewCreated
 * and drives the view through the contract: showItems updates the DiffAdapter, setContinueEnabled
 * toggles the button, setLayout shows a BottomSheetModel, and showMessage turns on an options menu
 * whose header item leads to the presenter's back callback. The binding delegate is tied to a
 * DelegateHolder reset in onDestroyView, so methods that read binding belong between onCreateView
 * and that reset.
 */
package com.velvomex.flows.accountsignup.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.flows.accountsignup.AccountSignupIds
import com.velvomex.flows.accountsignup.databinding.AccountSignUpFragmentCreateAccountTierSelectionBinding
import com.velvomex.flows.accountsignup.ui.mvp.contract.CreateAccountTierSelectionContract
import com.velvomex.flows.accountsignup.ui.mvp.presenter.CreateAccountTierSelectionPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.extension.consume
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class CreateAccountTierSelectionFragment :
    Hilt_CreateAccountTierSelectionFragment(),
    CreateAccountTierSelectionContract {

    /**
     * Owner given to the binding delegate; its reset in onDestroyView closes the span in which
     * binding is read.
     */
    private val viewLifecycle = DelegateHolder()
    private val bindingDelegate =
        LateInitProperty<AccountSignUpFragmentCreateAccountTierSelectionBinding>(viewLifecycle)
    private var binding by bindingDelegate

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    internal lateinit var presenter: CreateAccountTierSelectionPresenter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    /**
     * Zero until showMessage stores the menu resource that onCreateOptionsMenu inflates.
     */
    private var menuResId = 0

    override fun setContinueEnabled(isButtonEnabled: Boolean) {
        binding.actionButton.isEnabled = isButtonEnabled
    }

    override fun setLayout(model: BottomSheetModel) {
        // childFragmentManager ties the sheet to this fragment rather than to the hosting
        // activity.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showMessage(menuId: Int) {
        // Enabling the options menu makes the framework call onCreateOptionsMenu, which inflates
        // menuResId.
        setHasOptionsMenu(true)
        menuResId = menuId
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuResId, menu)

        val closeItem = menu.findItem(AccountSignupIds.headerId)
        // A tap on an action view bypasses onOptionsItemSelected, so it is forwarded by hand; the
        // !! expects this item to carry an action view.
        closeItem.actionView!!.setOnClickListener {
            onOptionsItemSelected(closeItem)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountSignUpFragmentCreateAccountTierSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        viewLifecycle.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * The header item goes to the presenter's back callback; any other id gets the framework
     * default.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == AccountSignupIds.headerId) {
            consume(presenter::onBackClicked)
        } else {
            super.onOptionsItemSelected(item)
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

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Attached after the list is wired, so cells pushed through showItems have an adapter to
        // land in.
        presenter.attachView(this)
        binding.actionButton.setOnClickListener {
            presenter.onContinueClicked()
        }
    }

    /**
     * Non-CellModel entries are filtered out; three entries where one is null give two cells.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        /**
         * Computed once from the class and returned by getTag.
         */
        private val TAG: String = getKClassName(CreateAccountTierSelectionFragment::class)

        fun newInstance(): CreateAccountTierSelectionFragment {
            return CreateAccountTierSelectionFragment()
        }

        fun getTag(): String {
            return TAG
        }
    }
}
