/*
 * Shows agreement content as a list of cells from CustomerAgreementPresenter, after giving that
 * presenter the AddressModel passed in the fragment's arguments. newInstance stores the address
 * under ARG_ADDRESS, and onCreate reads it back into presenter.updateAddress. onViewCreated
 * attaches the view once the list has its adapter. From then on, the presenter pushes cells
 * through showItems and asks for links through showDetails, which the router opens. Lifecycle
 * callbacks are passed on to the presenter up to onDestroy.
 */
package com.velvomex.features.checking.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationDetailsView
import com.velvomex.features.checking.registration.ui.mvp.presenter.CustomerAgreementPresenter
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName

/**
 * The customer agreement (it stood only as its Hilt base, injector and members): the agreement
 * cells that CustomerAgreementPresenter builds for the address the review confirmed, with its
 * check boxes and the accept and decline buttons.
 */
class CustomerAgreementFragment : Hilt_CustomerAgreementFragment(), RegistrationDetailsView {

    /**
     * The presenter, router and cellAdapter must be assigned before onCreate and onViewCreated use
     * them, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CustomerAgreementPresenter

    lateinit var router: AppRouter

    lateinit var cellAdapter: DiffAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when there are no arguments, and the !!
        // throws NullPointerException when no address is stored. So the fragment has to be created
        // through newInstance.
        presenter.updateAddress(requireArguments().getParcelable(ARG_ADDRESS)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout has no view with the recyclerView id.
        view.findViewById<RecyclerView>(IdResources.recyclerView)!!.also {
            it.adapter = cellAdapter
            it.layoutManager = LinearLayoutManager(context)
        }
        // Attaching comes after the adapter is set, so the first showItems call has a list to
        // fill.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Does nothing, so a presenter request to show loading leaves the screen as it is.
     */
    override fun showLoading() = Unit

    override fun showItems(item: List<*>) {
        // Keeps only Cell elements, whatever their type argument, and drops anything else, nulls
        // included.
        cellAdapter.updateCells(item.filterIsInstance<Cell<*>>())
    }

    /** The presenter calls this after it swaps the accept button's action: the cells are bound again. */
    override fun closeScreen() {
        // Nothing is removed and no navigation happens here. notifyDataSetChanged only makes the
        // adapter rebind all current cells with their present data.
        cellAdapter.notifyDataSetChanged()
    }

    override fun showDetails(webViewModel: WebViewModel) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // presenter asks for a link.
        router.openResolvedLink(requireContext(), webViewModel)
    }

    companion object {
        val tag = CustomerAgreementFragment::class.getKClassName()
        /**
         * Both newInstance and onCreate use this key, so renaming it on one side only makes the
         * read in onCreate fail.
         */
        private const val ARG_ADDRESS = "address"

        fun newInstance(address: AddressModel) =
            CustomerAgreementFragment().apply { arguments = bundleOf(ARG_ADDRESS to address) }
    }
}
