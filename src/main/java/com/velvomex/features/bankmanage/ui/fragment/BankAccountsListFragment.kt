/*
 * Shows the user's linked bank accounts as a list of cells, with one optional call-to-action
 * button underneath, and hands all decisions to BankAccountsListPresenter. A boolean passed to
 * newInstance travels through the fragment arguments to the presenter in onCreate. In
 * onViewCreated the list and button are wired, the view is attached and the presenter is started.
 * After that, the presenter pushes rows through showItems, the button through showOption and
 * bottom sheets through setLayout and dismiss. Each onResume asks the presenter to reload the
 * accounts, and onStop and onDestroyView forward to the presenter's matching teardown calls.
 */
package com.velvomex.features.bankmanage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.bankmanage.ui.mvp.presenter.BankAccountsListPresenter
import com.velvomex.flows.banklink.BankLinkViewIds
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkOptionView
import com.velvomex.router.AppRouter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BankAccountsListFragment : Hilt_BankAccountsListFragment(), BankLinkOptionView {

    internal companion object {
        private val TAG = BankAccountsListFragment::class.getKClassName()
        fun getLogTag() = TAG

        /**
         * The bundle key here must match the one read in onCreate. A fragment built without this
         * factory has no arguments, and requireArguments throws there.
         */
        fun newInstance(showBottomNav: Boolean) =
            BankAccountsListFragment().apply {
                arguments = bundleOf(
                    "show_bank_link_bottom_sheet_menu" to showBottomNav
                )
            }

    }

    @Inject internal lateinit var presenter: BankAccountsListPresenter
    @Inject internal lateinit var adapter: DiffAdapter
    @Inject internal lateinit var bottomSheetViewNew: BottomSheetDialogView
    @Inject internal lateinit var router: AppRouter

    /**
     * These are assigned only in onViewCreated, so a presenter callback that arrives before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: MaterialButton

    /**
     * The dialog is shown and dismissed through childFragmentManager, so it is tied to this
     * fragment rather than to the activity.
     */
    override fun dismiss() =
        bottomSheetViewNew.dismissDialog(childFragmentManager)

    override fun setLayout(model: BottomSheetModel) = bottomSheetViewNew.showDialog(childFragmentManager, model)

    /**
     * The button is shown only when both the text and the listener are non-null. For example,
     * showOption(id, null) hides it. Each call replaces the previous label and click listener.
     */
    override fun showOption(stringId: Int?, clickListener: (() -> Unit)?) {
        if (stringId != null && clickListener != null) {
            ctaButton.run {
                visibility = View.VISIBLE
                setText(stringId)
                setOnClickListener {
                    clickListener()
                }
            }
        } else {
            ctaButton.run { visibility = View.GONE }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false when the key is absent, so new links are then disallowed.
        presenter.setNewLinkAllowed(requireArguments().getBoolean("show_bank_link_bottom_sheet_menu"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater
        .inflate(LayoutResources.fragmentRecyclerViewWithCta, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById<RecyclerView>(BankLinkViewIds.recyclerView)
            .apply {
                layoutManager = LinearLayoutManager(this@BankAccountsListFragment.context)
                adapter = this@BankAccountsListFragment.adapter
            }

        ctaButton = view.findViewById(
            BankLinkViewIds.ctaButton
        )

        // The view is attached before onStart so that callbacks fired while the presenter starts
        // already have a view to draw into.
        presenter.run {
            attachView(view = this@BankAccountsListFragment)
            onStart()
        }
    }

    /**
     * Entries that are not Cell are dropped silently. For example, a list of two cells and one
     * string updates the adapter with two cells.
     */
    override fun showItems(cellModels: List<*>) =
        cellModels.filterIsInstance<Cell<*>>().run(adapter::updateCells)

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another screen, so the account list
        // is refreshed each time the fragment comes back.
        presenter.getManageExternalBankAccountAndActiveBankAccount()
    }

    /**
     * The presenter is torn down before super, while the views it may touch still exist.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

}
