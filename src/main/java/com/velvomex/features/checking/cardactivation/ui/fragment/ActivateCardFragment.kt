/*
 * Hosts the card activation screen, which shows cells supplied by the presenter in two recycler
 * views: a main list and a footer list beneath it. It also opens bottom sheets and glossary sheets
 * when the presenter asks for them. newInstance stores the payment instrument id and an optional
 * activation policy as arguments, and each onStart reads them back to initialize and start the
 * presenter. The presenter is attached in onViewCreated, so the view is in place before onStart.
 * The lifecycle is mapped onto the presenter as onStart to onStart, onStop to onDestroy, and
 * onDestroyView to onStop.
 */
package com.velvomex.features.checking.cardactivation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.DualRecyclerBinding
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.checking.cardactivation.R
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationView
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.ActivateCardPresenter
import com.velvomex.features.checking.integration.model.ActivationPolicy
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.domain.model.PaymentInstrumentId
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivateCardFragment : Hilt_ActivateCardFragment(), CardActivationView {

    companion object {

        val tag = ActivateCardFragment::class.getKClassName()

        fun newInstance(
            paymentInstrumentId: PaymentInstrumentId,
            policy: ActivationPolicy?
        ): ActivateCardFragment {
            return ActivateCardFragment().apply {
                // These keys must match the ones onStart reads. A null policy is stored as null,
                // and bundleOf throws IllegalArgumentException for a value type a Bundle cannot
                // hold.
                arguments = bundleOf(
                    "payment_instrument_id" to paymentInstrumentId,
                    "activation_policy" to policy
                )
            }
        }
    }

    private val delegateHolder = DelegateHolder()

    /**
     * Assigned in onCreateView and held through the delegate registered with delegateHolder.
     */
    private var binding: DualRecyclerBinding by LateInitProperty(delegateHolder)

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var presenter: ActivateCardPresenter

    /**
     * Two separate adapter instances: this one feeds the main list (secondRecyclerView), and
     * footerCellAdapter feeds firstRecyclerView.
     */
    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var footerCellAdapter: DiffAdapter

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject lateinit var glossaryViewController:GlossaryBottomSheetController
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DualRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showLoading() {
        onEvent(
            toolbarBinderFactory.makeAnimatedAppBar(
                titleRes = R.string.card_activation_toolbar_title
            )
        )
    }

    override fun showEmpty() {
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun onStart() {
        super.onStart()
        // The !! throws NullPointerException when the fragment was built without newInstance and
        // the id argument is missing.
        val id = requireArguments().getParcelable<PaymentInstrumentId>("payment_instrument_id")!!

        // Runs on every start, so returning from the background initializes the presenter again
        // with the same arguments. The safe cast turns a missing or wrongly typed policy into
        // null.
        presenter.initialize(
            paymentInstrumentId = id,
            activationPolicy = requireArguments().get("activation_policy") as? ActivationPolicy
        )

        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not CellModel, including nulls, are dropped; for example [cellA, "x",
        // null] becomes [cellA].
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerCellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
        // Keep the last cells of the main list from being hidden behind the footer.
        binding.firstRecyclerView.doOnLayout {
            binding.secondRecyclerView.updatePadding(
                bottom = binding.firstRecyclerView.height
            )
        }
    }

    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun closeScreen() {
        cellAdapter.refresh()
    }

    override fun showCardActivation() {
        alertUtils.showAlert(
            this, createErrorAlert()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second recycler shows the main cells and the first shows the footer, matching the
        // padding logic in updateItems.
        binding.secondRecyclerView.setupRecyclerView(cellAdapter)
        binding.firstRecyclerView.setupRecyclerView(footerCellAdapter)
        // Attached after both adapters are wired, so presenter calls to showItems or updateItems
        // reach adapters that are already set up.
        presenter.attachView(this)
    }

    override fun onResult(viewModel: GlossaryState) {
        glossaryViewController.showGlossary(fragmentManager = childFragmentManager, viewModel)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    /**
     * A cancelable alert built from failure strings. Its single positive CTA has an empty action,
     * so tapping it runs no extra code here.
     */
    private fun createErrorAlert() = AlertModel(
        title = UiText.ResourceText(R.string.card_activation_failure_title),
        message = UiText.ResourceText(R.string.card_activation_failure_message),
        positive = Cta(
            UiText.ResourceText(R.string.card_activation_failure_cta)
        ) {},
        cancelable = true
    )
}
