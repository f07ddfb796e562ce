/*
 * Implements BankLinkInfoView for MicroDepositRoutingNumberPresenter. Cells go to the injected
 * DiffAdapter, bottom sheet models open a dialog in the child fragment manager, showEmpty hides
 * the keyboard, and showInfo sets the CTA's text. onViewCreated first finds the CTA and sets up
 * the recycler, and only then attaches and starts the presenter. That order matters because the
 * presenter's callbacks write to both views. onDestroyView stops the presenter before the view is
 * torn down.
 */
package com.velvomex.flows.banklink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.flows.banklink.BankLinkLayoutIds
import com.velvomex.flows.banklink.BankLinkViewIds
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkInfoView
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositRoutingNumberPresenter
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Routing-number step of the micro-deposit flow: the presenter fills the list with the routing
 * number field, and the CTA (or the keyboard's done key) submits it.
 */
@AndroidEntryPoint
internal class MicroDepositRoutingNumberFragment :
    Hilt_MicroDepositRoutingNumberFragment(),
    BankLinkInfoView {

    @Inject
    lateinit var presenter: MicroDepositRoutingNumberPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var bottomSheetView: BottomSheetDialogView

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    /**
     * Assigned in onViewCreated. A showInfo call before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ctaButton: Button

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell instances are dropped. A list of three models with one
        // non-Cell entry gives the adapter two cells.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun setLayout(model: BottomSheetModel) {
        // Uses the child fragment manager, so the dialog belongs to this fragment rather than to
        // the activity.
        bottomSheetView.showDialog(childFragmentManager, model)
    }

    override fun showEmpty() {
        // requireView throws if the view does not exist, so this must only be called while the
        // view is alive.
        keyboardUtils.hideKeyboard(requireView())
    }

    /**
     * Closing the screen is a no-op for this view.
     */
    override fun closeScreen() = Unit

    override fun showInfo(message: String) {
        ctaButton.text = message
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(BankLinkLayoutIds.fragmentMicroDepositAccountNumber, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctaButton = view.findViewById(BankLinkViewIds.ctaButton)
        view.findViewById<RecyclerView>(BankLinkViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because, inside apply, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@MicroDepositRoutingNumberFragment.adapter
        }
        // A click only asks the presenter to submit, so any validation and navigation live in the
        // presenter.
        ctaButton.setOnClickListener { presenter.submitRoutingNumber() }
        // The view is attached only after the CTA and adapter are ready, because the presenter may
        // call showItems or showInfo as soon as it starts.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroyView() {
        // The presenter is shut down before super.onDestroyView, while the view and ctaButton
        // still exist.
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    companion object {
        val tag: String = MicroDepositRoutingNumberFragment::class.getKClassName()

        fun newInstance(): Fragment = MicroDepositRoutingNumberFragment()
    }
}
