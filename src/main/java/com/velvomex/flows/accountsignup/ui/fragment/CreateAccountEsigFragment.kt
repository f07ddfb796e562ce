/*
 * Shows a presenter-driven list of cells with a continue button, and opens web content through the
 * router when the presenter asks. The injected presenter is attached in onViewCreated and calls
 * back through the contract: showItems feeds the DiffAdapter, showMessage turns on an options
 * menu, and showPlatformTier hands a WebViewModel to the router. The binding sits in a delegate
 * tied to a DelegateHolder that is reset in onDestroyView, so binding is read only between
 * onCreateView and that reset.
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
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.flows.accountsignup.AccountSignupIds
import com.velvomex.flows.accountsignup.databinding.AccountSignUpFragmentCreateAccountEsigBinding
import com.velvomex.flows.accountsignup.ui.mvp.contract.CreateAccountTierContract
import com.velvomex.flows.accountsignup.ui.mvp.presenter.CreateAccountEsigPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.extension.consume
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class CreateAccountEsigFragment :
    Hilt_CreateAccountEsigFragment(),
    CreateAccountTierContract {

    /**
     * Owner given to the binding delegate; resetting it in onDestroyView ends the span in which
     * binding is read.
     */
    private val viewLifecycle = DelegateHolder()
    private val bindingDelegate = LateInitProperty<AccountSignUpFragmentCreateAccountEsigBinding>(viewLifecycle)
    private var binding by bindingDelegate

    @Inject
    internal lateinit var presenter: CreateAccountEsigPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    /**
     * Holds zero until showMessage stores a menu resource; onCreateOptionsMenu inflates whatever
     * value is here.
     */
    private var menuResId = 0

    override fun showPlatformTier(model: WebViewModel) {
        // requireActivity throws when the fragment has no hosting activity.
        router.openResolvedLink(requireActivity(), model)
    }

    override fun showMessage(menuId: Int) {
        // Turning the options menu on makes the framework call onCreateOptionsMenu, which reads
        // menuResId.
        setHasOptionsMenu(true)
        menuResId = menuId
    }

    override fun closeScreen() {
        adapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuResId, menu)

        val closeItem = menu.findItem(AccountSignupIds.headerId)
        // A tap on an action view does not reach onOptionsItemSelected by itself, so the listener
        // forwards it; the !! expects the inflated menu to give this item an action view.
        closeItem.actionView!!.setOnClickListener {
            onOptionsItemSelected(closeItem)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountSignUpFragmentCreateAccountEsigBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        viewLifecycle.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * The header item goes to the presenter's back handling; any other id falls through to the
     * framework default.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == AccountSignupIds.headerId) {
            consume(presenter::onBackPressed)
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

        val recyclerView = view.findViewById<RecyclerView>(AccountSignupIds.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Attached after the adapter and layout manager are set, so cells pushed through showItems
        // land in a list that is ready.
        presenter.attachView(this)
        binding.actionButton.setOnClickListener {
            presenter.onContinueClick()
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel are dropped: a list holding two cells and one String
        // hands two cells to the adapter.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        private val TAG: String = getKClassName(CreateAccountEsigFragment::class)

        fun newInstance(): CreateAccountEsigFragment {
            return CreateAccountEsigFragment()
        }

        fun getTag(): String {
            return TAG
        }
    }
}
