/*
 * Shows the purchase summary for one quote as a list with a buy button, driven by an injected
 * presenter. newInstance stores the quote id, the amount's raw value and the coverage type in the
 * arguments. onCreate passes those values to the presenter before any view exists. onViewCreated
 * wires the list and the button and then attaches this fragment as the presenter's view. Through
 * the quote contract the presenter then replaces or appends cells, raises alerts, and opens the
 * payment entry dialog with a completion listener.
 */
package com.velvomex.features.homeinsurance.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.homeinsurance.databinding.HomeInsuranceActionListBinding
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEmptyContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceQuoteContract
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceConfirmationPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.MoneyLegacy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeInsurancePurchaseFragment : Hilt_HomeInsurancePurchaseFragment(), HomeInsuranceQuoteContract {

    @Inject
    lateinit var presenter: HomeInsuranceConfirmationPresenter

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var adapter: DiffAdapter

    private val viewState = DelegateHolder()

    private var binding: HomeInsuranceActionListBinding by LateInitProperty(viewState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(presenter) {
            // The quote id and coverage type must be in the arguments, or the !! throws.
            onQuoteIdChanged(requireArguments().getString(QUOTE_ID_TAG)!!)
            // getFloat yields 0f when the amount key is absent or holds a value that is not a
            // Float.
            onPremiumChanged(requireArguments().getFloat(AMOUNT_TAG))
            onCoverageTypeChanged(requireArguments().getString(COVERAGE_TYPE_TAG)!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeInsuranceActionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        viewState.reset()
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
        with(binding) {
            itemsList.apply {
                layoutManager = LinearLayoutManager(this@HomeInsurancePurchaseFragment.context)
                adapter = this@HomeInsurancePurchaseFragment.adapter
            }
            // The buy button forwards each tap to the presenter.
            actionButton.setOnClickListener { presenter.onBuyInsuranceCta() }
        }
        // The view is attached only after the list has its adapter, so cells the presenter sends
        // right away have somewhere to go.
        presenter.attachView(this@HomeInsurancePurchaseFragment)
    }

    override fun loadState(cell: Cell<*>) {
        adapter.addCell(cell)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    override fun showItems(cellModels: List<*>) {
        // Non-cell elements are dropped: [cellA, 3, cellB] reaches the adapter as [cellA, cellB].
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun setEmptyContract(listener: HomeInsuranceEmptyContract) {
        // Each call builds a new dialog and sets the listener before show, so onCreateDialog can
        // pass it to the dialog's presenter; the dialog is added to childFragmentManager under the
        // tag "dialog".
        HomeInsurancePaymentEntryDialog.newInstance().apply { setListener(listener) }
            .show(childFragmentManager, "dialog")
    }

    companion object {
        private const val QUOTE_ID_TAG = "insurance_home_quote_id"
        private const val AMOUNT_TAG = "amount"
        private const val COVERAGE_TYPE_TAG = "insurance_home_coverage_type"
        val TAG: String = ClassNameUtils.getClassName(HomeInsurancePurchaseFragment::class.java)

        fun newInstance(quoteId: String, amount: MoneyLegacy, insuranceType: String) = HomeInsurancePurchaseFragment()
            .apply {
                // Only amount.value is stored, so onCreate rebuilds nothing but the number, read
                // back with getFloat.
                arguments = bundleOf(
                    QUOTE_ID_TAG to quoteId,
                    AMOUNT_TAG to amount.value,
                    COVERAGE_TYPE_TAG to insuranceType
                )
            }
    }
}
