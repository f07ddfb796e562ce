/*
 * Shows the payroll link success screen as one list fed by an injected DiffAdapter, plus a
 * call-to-action button whose Cta the presenter supplies through injectViewModel. The presenter is
 * attached in onViewCreated after the list has its adapter. onStart and onStop forward to the
 * presenter's onStart and onDestroy, and onDestroyView resets the binding holder before calling
 * the presenter's onStop.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaBinding
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositToolbarView
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.PayrollLinkSuccessPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayrollLinkSuccessFragment : Hilt_PayrollLinkSuccessFragment() ,
    DirectDepositToolbarView {
    @Inject lateinit var presenter: PayrollLinkSuccessPresenter
    @Inject lateinit var adapter: DiffAdapter
    private val disposables = DelegateHolder()
    /**
     * Assigned in onCreateView through a LateInitProperty registered with disposables, which is
     * reset in onDestroyView.
     */
    private var binding : FragmentBaseRecyclerViewWithCtaBinding by LateInitProperty(disposables)

    /**
     * Reads binding, so it relies on onCreateView having run; the presenter only gets this view in
     * onViewCreated, after that.
     */
    override fun injectViewModel(cta: Cta) {
        binding.apply {
            ctaButton.bindCta(cta)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Reset before the presenter is stopped, so the binding holder is cleared before
        // super.onDestroyView runs.
        disposables.reset()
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
        binding.apply {
            recyclerView.setupRecyclerView(adapter)
        }
        // Attached after the adapter is set, so the first showItems has a list to fill.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Non-CellModel entries are dropped; an empty result still replaces the list's cells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        val TAG = PayrollLinkSuccessFragment::class.getKClassName()

        /**
         * Takes no arguments, so the screen's content comes from the presenter and not from a
         * Bundle.
         */
        fun newInstance() = PayrollLinkSuccessFragment()
    }
}
