/*
 * Shows an address for confirmation as a list of cells with one call-to-action button. The address
 * travels as a parcelable fragment argument and is handed to the presenter in onCreate, before any
 * view exists. Once attachView runs at the end of onViewCreated, the presenter can fill the list
 * through showItems and the button through showDialog. Lifecycle events are forwarded to the
 * presenter from onStart, onStop and onDestroyView.
 */
package com.velvomex.features.checking.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.address.ui.mvp.contract.AddressSelectionView
import com.velvomex.features.checking.address.ui.mvp.presenter.ConfirmAddressPresenter
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmAddressFragment : Hilt_ConfirmAddressFragment(), AddressSelectionView {

    companion object {
        val tag: String = ConfirmAddressFragment::class.getKClassName()

        /**
         * The same "address" key is read back in onCreate; a fragment built any other way crashes
         * there.
         */
        fun newInstance(address: AddressModel) = ConfirmAddressFragment().apply {
            arguments = bundleOf("address" to address)
        }
    }

    private lateinit var ctaButton: Button

    private lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var presenter: ConfirmAddressPresenter

    @Inject
    lateinit var cellAdapter: DiffAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException without arguments and !! throws
        // NullPointerException if the key is missing; this also runs again on recreation, since
        // arguments survive a configuration change.
        presenter.onAddressChanged(requireArguments().getParcelable<AddressModel>("address")!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(LayoutResources.recyclerViewWithButton, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.requireViewById(IdResources.recyclerView)
        // The shared recycler-with-button layout's button is its done button (as the buy confirmation finds it).
        ctaButton = view.requireViewById(IdResources.done)
        // Turns off the overscroll edge effect on the list.
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.adapter = cellAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * A later call replaces both the button text and its listener.
     */
    override fun showDialog(ctaStringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(ctaStringId)
        ctaButton.setOnClickListener { clickListener() }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    /**
     * The list arrives untyped, so entries that are not CellModel are dropped silently, e.g.
     * [cellA, null, "x", cellB] reaches the adapter as [cellA, cellB].
     */
    override fun showItems(cellModels: List<*>) {
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
