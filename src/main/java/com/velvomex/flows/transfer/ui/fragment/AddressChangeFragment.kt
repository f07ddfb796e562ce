/*
 * Runs an address-change step made of three stacked lists and a button, all driven by an injected
 * presenter through the TransferStepView callbacks. Each list gets its own DiffAdapter, and
 * onViewCreated links firstList, secondList and thirdList to their adapters before it attaches the
 * presenter. The presenter then pushes cell lists into the adapters and toggles which of the
 * second and third lists is visible. It also enables or disables the button, assigns the confirm
 * click and hides the keyboard. Start and stop events are forwarded to the presenter.
 */
package com.velvomex.flows.transfer.ui.fragment

import com.velvomex.android.recyclerview.Cell
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.flows.transfer.databinding.TransferButtonListBinding
import com.velvomex.flows.transfer.ui.mvp.contract.TransferStepView
import com.velvomex.flows.transfer.ui.mvp.presenter.AddressChangePresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AddressChangeFragment : Hilt_AddressChangeFragment(), TransferStepView {

    @Inject
    lateinit var presenter: AddressChangePresenter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    /**
     * Assigned in onCreateView; every view method reads its lists and button through this binding.
     */
    private var binding by FragmentViewProperty<TransferButtonListBinding>()

    /**
     * Adapter for firstList, built by the factory lambda handed to FragmentViewProperty; showItems
     * and setSubmitEnabled use it.
     */
    private var mainCellsAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Adapter for secondList, filled by showOptions.
     */
    private var addressPredictionAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Adapter for thirdList, filled by showAccounts and refreshed by navigateBack.
     */
    private var topViewContainerAdapter by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = TransferButtonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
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

        binding.thirdList.layoutManager = LinearLayoutManager(context)
        binding.thirdList.adapter = topViewContainerAdapter

        binding.secondList.layoutManager = LinearLayoutManager(context)
        binding.secondList.adapter = addressPredictionAdapter

        binding.firstList.layoutManager = LinearLayoutManager(context)
        binding.firstList.adapter = mainCellsAdapter

        // Attached last so that any cells or visibility changes the presenter sends already find
        // every list wired to its adapter.
        presenter.attachView(this)
    }

    // region View Methods

    /**
     * Displays a list of CellModels to the user.
     */
    override fun showItems(cellModels: List<*>) {
        // Elements that are not Cell instances are dropped without notice, so a list of [cellA,
        // "x", cellB] shows only cellA and cellB.
        mainCellsAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * Run the clickListener when the user interacts with an element in the view that will signal
     * the confirmation of user input.
     *
     * @param clickListener to trigger when a confirmation element is selected.
     */
    override fun runOnConfirm(clickListener: () -> Unit) {
        // Each call replaces the button's previous listener, so only the most recently supplied
        // clickListener runs.
        binding.button.setOnClickListener { clickListener.invoke() }
    }

    override fun showOptions(addressPredictions: List<*>) {
        addressPredictionAdapter.updateCells(addressPredictions.filterIsInstance<Cell<*>>())
    }

    override fun showAccounts(mismatchedAddresses: List<*>) {
        topViewContainerAdapter.updateCells(mismatchedAddresses.filterIsInstance<Cell<*>>())
    }

    override fun navigateBack() {
        topViewContainerAdapter.refresh()
    }

    override fun showError() {
        binding.secondList.visibility = View.GONE
    }

    override fun showEmpty() {
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun showEmptyState() {
        binding.button.isEnabled = true
    }

    /**
     * Always refreshes the main list first. With true, thirdList is hidden and secondList shown.
     * With false, dismissDialog shows thirdList and showError hides secondList, so exactly one of
     * the two lists stays visible.
     */
    override fun setSubmitEnabled(isShowMismatchedAddresses: Boolean) {
        mainCellsAdapter.refresh()
        if (isShowMismatchedAddresses) {
            hidePredictions()
            showMismatchedAddresses()
        } else {
            dismissDialog()
            showError()
        }
    }

    /**
     * Also called from setSubmitEnabled when its flag is true.
     */
    fun hidePredictions() {
        binding.thirdList.visibility = View.GONE
    }

    /**
     * Pairs with hidePredictions in setSubmitEnabled, which makes secondList visible again after
     * showError hid it.
     */
    fun showMismatchedAddresses() {
        binding.secondList.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.button.isEnabled = false
    }

    override fun dismissDialog() {
        binding.thirdList.visibility = View.VISIBLE
    }
    // endregion

    companion object Factory {

        fun newInstance() = AddressChangeFragment()

        val TAG: String = AddressChangeFragment::class.getKClassName()
    }
}
