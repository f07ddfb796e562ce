/*
 * Shows a list of address cells for a custodian account and hands user actions to
 * CustodianAddressSelectorPresenter, which answers through the ConfirmationView methods.
 * newInstance stores the account id under "account_id", and onCreate passes it to the presenter
 * before any view exists. onViewCreated gives the RecyclerView its layout manager and the injected
 * DiffAdapter before attaching the presenter, so the list is already bound to the adapter that
 * showItems updates. The presenter is shut down again in onDestroyView.
 */
package com.velvomex.features.custodian.registration.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.ConfirmationView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianAddressSelectorPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustodianAddressSelectorFragment : Hilt_CustodianAddressSelectorFragment(), ConfirmationView {
    @Inject
    internal lateinit var presenter: CustodianAddressSelectorPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var toolbarBinderFactory: ToolbarBinderFactory

    @Inject
    lateinit var dialogLauncher: HelpDialogLauncher

    companion object {
        val TAG = ClassNameUtils.getClassName(CustodianAddressSelectorFragment::class.java)

        /**
         * onCreate reads this same "account_id" key. A fragment made with the plain constructor
         * has no arguments, so requireArguments would throw there.
         */
        fun newInstance(accountId: StashAccountId2): CustodianAddressSelectorFragment {
            val bundle = Bundle()
            bundle.putParcelable("account_id", accountId)
            val fragment = CustodianAddressSelectorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)

        // The !! throws if the key is missing, and the cast throws if another Parcelable type was
        // stored, so the presenter never receives a null or wrong-typed id.
        presenter.setAccountId(requireArguments().getParcelable<Parcelable>("account_id")!! as StashAccountId2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(CustodianLayoutIds.addressSelectorFragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(CustodianViewIds.addressList)
        recyclerView.layoutManager = LinearLayoutManager(getContext())
        recyclerView.adapter = adapter
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        onEvent(toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK))
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(StringResources.optionsMenu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The item with this id works as a back action and consumes the event by returning
            // true. Any other id goes to the default handling.
            IdResources.optionsMenuItem -> {
                presenter.onBackClick()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops every element that is not a CellModel, nulls included, so a list
        // of [cellA, null, "x"] reaches the adapter as [cellA].
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    override fun showConfirmation() {
        dialogLauncher.showHelpDialog(requireContext(), childFragmentManager)
    }
}
