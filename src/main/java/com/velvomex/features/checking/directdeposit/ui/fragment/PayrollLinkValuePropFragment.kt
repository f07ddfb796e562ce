/*
 * Shows the payroll-link value proposition screen, a disclosure list in a recycler view plus one
 * call-to-action button, driven by an injected presenter. The fragment is the presenter's
 * DirectDepositListView, so presenter callbacks arrive here and are passed to the bottom-sheet
 * controller, the app router, the button binding or the list adapter. The view binding is held by
 * a LateInitProperty tied to lifecycleRegistry, and the presenter is attached only after the view
 * exists, so callbacks that touch binding belong between onViewCreated and onDestroyView.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.checking.directdeposit.databinding.CheckingAtomicValuePropFragmentBinding
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositListView
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.PayrollLinkValuePropPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayrollLinkValuePropFragment : Hilt_PayrollLinkValuePropFragment(), DirectDepositListView {

    companion object {
        /**
         * Computed once from the class reference and returned unchanged by getTag, so callers can
         * find or add the fragment under one fixed tag.
         */
        private val TAG = getKClassName(PayrollLinkValuePropFragment::class)
        fun getTag(): String = TAG
        /**
         * Takes no arguments and sets no Bundle, so the screen gets all of its content from the
         * presenter.
         */
        fun newInstance(): PayrollLinkValuePropFragment {
            return PayrollLinkValuePropFragment()
        }
    }

    private val lifecycleRegistry = DelegateHolder()

    /**
     * Backed by lifecycleRegistry, which onDestroyView resets, so binding is only meant to be read
     * while a view exists.
     */
    private var binding: CheckingAtomicValuePropFragmentBinding by LateInitProperty(lifecycleRegistry)

    @Inject
    lateinit var presenter: PayrollLinkValuePropPresenter

    @Inject
    lateinit var disclosureAdapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var router: AppRouter

    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    /**
     * Bottom sheets are shown and dismissed through childFragmentManager, which scopes them to
     * this fragment rather than to the activity.
     */
    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showAccount(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun injectViewModel(cta: Cta) {
        binding.valuePropButton.bindCta(cta)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            CheckingAtomicValuePropFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        lifecycleRegistry.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set on the list before attachView, so a showItems call made while the
        // presenter attaches already has a bound adapter.
        binding.disclosureRecyclerView.setupRecyclerView(disclosureAdapter)
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    /**
     * Entries that are not CellModel are dropped, so [cellA, null, cellB] becomes [cellA, cellB].
     */
    override fun showItems(cells: List<*>) {
        disclosureAdapter.updateCells(cells.filterIsInstance<CellModel>())
    }
}
